package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

/** A pending VAST error: [a] is its tracking URL. */
class m_2(@JvmField val a: String)
