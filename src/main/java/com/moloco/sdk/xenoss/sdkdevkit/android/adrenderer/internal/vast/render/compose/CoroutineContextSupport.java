package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.coroutines.CoroutineContext;

/** What a single coroutine context element does for lookup, removal and combination (Kotlin's own rules). */
public final class CoroutineContextSupport {
    private CoroutineContextSupport() {}

    public static ng.e_2 getElement(ng.e_2 element, ng.f_2 key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static CoroutineContext minusElement(ng.e_2 element, ng.f_2 key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plusContext(ng.e_2 element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
