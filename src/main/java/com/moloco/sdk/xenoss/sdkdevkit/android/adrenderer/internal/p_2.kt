package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** The VAST ad renderer. */
class p_2 : com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e_2()
