package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

/** Companion events; [a] is "the companion is displayed". */
enum class c_2 {
    a
}
