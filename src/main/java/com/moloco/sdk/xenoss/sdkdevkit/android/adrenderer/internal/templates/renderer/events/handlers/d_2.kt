package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

/** Template events handler: passes each event name to its listener [a]. */
class d_2(@JvmField val a: Listener) : CreativeEventHandler {
    override fun handle(event: String) = a.a(event)

    fun interface Listener {
        fun a(event: String)
    }
}
