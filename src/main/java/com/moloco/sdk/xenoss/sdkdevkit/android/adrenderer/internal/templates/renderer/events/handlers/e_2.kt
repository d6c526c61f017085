package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

/** Media playback policy of a template web view: a requires a user gesture, b does not, c keeps the setting. */
enum class e_2 { a, b, c }
