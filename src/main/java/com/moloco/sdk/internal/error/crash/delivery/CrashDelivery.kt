package com.moloco.sdk.internal.error.crash.delivery

import com.moloco.sdk.internal.error.crash.data.CrashReportStore
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportStore

/** The crash reporter's delivery side: the persistent transport store and the report store. */
class CrashDelivery(@JvmField val transport: PersistentTransportStore, @JvmField val store: CrashReportStore)
