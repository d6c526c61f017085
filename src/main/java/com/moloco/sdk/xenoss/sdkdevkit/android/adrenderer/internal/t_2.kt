package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** Viewability state of a view: whether it was last seen visible, and how often that changed. */
class t_2 {
    @JvmField var visible = false
    @JvmField var changes = 0
}
