package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

/** VAST ad display events. */
enum class a_2 { DisplayStarted }
