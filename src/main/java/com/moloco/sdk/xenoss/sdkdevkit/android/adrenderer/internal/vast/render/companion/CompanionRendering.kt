package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

/** A renderer that shows a VAST ad's companion beside it. */
interface CompanionRendering
