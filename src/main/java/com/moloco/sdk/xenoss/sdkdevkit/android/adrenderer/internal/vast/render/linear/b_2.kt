package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

/** Linear (video) player events; [c] is "the player is displayed". */
enum class b_2 { a, b, c }
