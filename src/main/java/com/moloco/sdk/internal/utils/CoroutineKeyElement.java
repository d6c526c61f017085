package com.moloco.sdk.internal.utils;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.CoroutineContextSupport;

import ng.e_2;
import ng.f_2;

import xg.g_2;

/**
 * A context holding just this element. Lookup, removal and combination are delegated to
 * CoroutineContextSupport.
 */
public final class CoroutineKeyElement implements e_2 {
    public final ElementKey key;

    public CoroutineKeyElement(ElementKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object obj, g_2 operation) {
        // With a single element, fold calls the operation exactly once, with the initial value and
        // this.
        return operation.invoke(obj, this);
    }

    @Override
    public final e_2 get(f_2 requestedKey) {
        return CoroutineContextSupport.getElement(this, requestedKey);
    }

    @Override
    public final f_2 getKey() {
        return this.key;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(f_2 removedKey) {
        return CoroutineContextSupport.minusElement(this, removedKey);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return CoroutineContextSupport.plusContext(this, context);
    }
}
