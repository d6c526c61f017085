package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import android.content.Context

/** The transport that keeps events until they are sent. */
class PersistentTransportHandle(@JvmField val store: PersistentTransportStore) : c_2

/** Where the persistent transport keeps its events: the app's preferences. */
class PersistentTransportStore(context: Context) {
    @JvmField val prefs = context.getSharedPreferences("moloco_persistent_transport", Context.MODE_PRIVATE)
}

/** The transport's HTTP client. */
class TransportClient

object PersistentTransportLocator {
    @JvmField
    val transportClient = lazy { TransportClient() }
}
