package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.google.android.gms.internal.ads.e30

/** The VAST compose companion: [a] is its controller. */
class k_2(@JvmField val a: e30)
