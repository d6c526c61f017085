package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

/** A rendered VAST ad as the native-ad parser names it; a loaded VAST ad (a_2) with the extra content loaded beside it. */
class VastRenderResult(a: Media) : a_2(a) {
    @JvmField var extraContent: Any? = null

    companion object {
        /** A copy of [ad] carrying [extra]. */
        @JvmStatic
        fun withExtraContent(ad: VastRenderResult, extra: Any?) = VastRenderResult(ad.a).also { it.extraContent = extra }
    }
}
