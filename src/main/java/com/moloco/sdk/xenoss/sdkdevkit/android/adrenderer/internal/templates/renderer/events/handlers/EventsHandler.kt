package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

/** Handles the events a template creative sends, by name. */
fun interface EventsHandler {
    fun handle(event: String)
}

/** An events handler that an EventProcessor feeds. */
fun interface CreativeEventHandler : EventsHandler
