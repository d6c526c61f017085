package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

/** Type of a VAST script resource. */
enum class n_2 { JS, OTHER }
