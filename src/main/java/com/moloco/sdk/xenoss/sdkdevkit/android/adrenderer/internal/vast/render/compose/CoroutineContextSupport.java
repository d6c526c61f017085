/*
 * Static helpers that give a single coroutine context element the standard lookup, removal and
 * combination behavior, for callers that hold an element but can't use its default methods.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.coroutines.CoroutineContext;

/** What a single coroutine context element does for lookup, removal and combination (Kotlin's own rules). */
public final class CoroutineContextSupport {
    private CoroutineContextSupport() {}

    @SuppressWarnings("unchecked")
    public static <E extends CoroutineContext.Element> E getElement(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        // Matches by key equality: an element asked for its own key returns itself, and any other
        // key gives null.
        return element.getKey().equals(key) ? (E) element : null;
    }

    public static CoroutineContext minusElement(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
