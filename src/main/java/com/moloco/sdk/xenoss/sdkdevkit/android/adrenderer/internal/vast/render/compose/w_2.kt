package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import context.ContextElement
import context.ContextKey
import context.ExecutionContext
import focus.FocusNode
import functions.TwoArgFunction

/** Static UI helpers of the VAST compose renderer. */
object w_2 {
    /** Requests focus on [node]; true when it took focus. */
    @JvmStatic fun O(node: FocusNode): Boolean = node.requestFocus()

    /** A mediation AdError of the Pangle adapter's domain. */
    @JvmStatic fun w(code: Int, message: String): com.google.android.gms.ads.AdError =
        com.google.android.gms.ads.AdError(code, message, com.google.ads.mediation.pangle.PangleMediationAdapter.ERROR_DOMAIN)

    /** The empty execution context. */
    @JvmField val EMPTY: ExecutionContext = object : ExecutionContext {
        override fun fold(initial: Any?, operation: TwoArgFunction): Any? = initial
        override fun get(key: ContextKey): ContextElement? = null
        override fun minusKey(key: ContextKey): ExecutionContext = this
        override fun plus(context: ExecutionContext): ExecutionContext = context
    }

    /** [element] itself when it is stored under [key], else null. */
    @JvmStatic fun C(element: ContextElement, key: ContextKey): ContextElement? = if (element.key == key) element else null

    /** The empty context when [element] is stored under [key], else [element]. */
    @JvmStatic fun J(element: ContextElement, key: ContextKey): ExecutionContext = if (element.key == key) EMPTY else element

    /** [element] joined with [context]; an element of [context] under the same key replaces it. */
    @JvmStatic fun K(element: ContextElement, context: ExecutionContext): ExecutionContext =
        if (context === EMPTY || context.get(element.key) != null) (if (context === EMPTY) element else context)
        else Combined(element, context)

    /** Two contexts seen as one; [right]'s elements are found first. */
    private class Combined(val left: ExecutionContext, val right: ExecutionContext) : ExecutionContext {
        override fun fold(initial: Any?, operation: TwoArgFunction): Any? = right.fold(left.fold(initial, operation), operation)
        override fun get(key: ContextKey): ContextElement? = right.get(key) ?: left.get(key)
        override fun minusKey(key: ContextKey): ExecutionContext {
            val l = left.minusKey(key)
            val r = right.minusKey(key)
            return if (l === EMPTY) r else if (r === EMPTY) l else Combined(l, r)
        }
        override fun plus(context: ExecutionContext): ExecutionContext = if (context === EMPTY) this else Combined(this, context)
    }
}
