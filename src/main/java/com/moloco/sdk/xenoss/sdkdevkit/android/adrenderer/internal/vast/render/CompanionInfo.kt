package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastResource

/** A VAST ad's companion: its [resource], size and click-through [url]. */
class CompanionInfo(@JvmField val resource: VastResource, @JvmField val width: Int, @JvmField val height: Int, @JvmField val url: String?)
