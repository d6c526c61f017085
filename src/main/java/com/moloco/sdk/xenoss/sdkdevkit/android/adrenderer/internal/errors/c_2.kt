package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/** An ad rendering error. */
interface c_2
