package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** The scope an ad renders in. */
class RenderContext(@JvmField val scope: Any?)
