package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall

/** Handles an ad's inline install prompt. */
class InlineInstallHandler
