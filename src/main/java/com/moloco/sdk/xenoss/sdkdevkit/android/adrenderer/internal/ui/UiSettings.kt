package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

/** The UI settings an ad renders with. */
class UiSettings
