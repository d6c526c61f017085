/*
 * A coroutine context element that forms a one-entry context of its own, identified by the
 * ElementKey given at construction. Lookup, removal and combination are delegated to
 * CoroutineContextSupport, with this element as the receiver.
 */
package com.moloco.sdk.internal.utils;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.CoroutineContextSupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineKeyElement implements CoroutineContext.Element {
    public final ElementKey key;

    public CoroutineKeyElement(ElementKey key) {
        this.key = key;
    }

    /**
     * With only one element, folding reduces to a single operation(initial, this) call.
     */
    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> requestedKey) {
        return CoroutineContextSupport.getElement(this, requestedKey);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> removedKey) {
        return CoroutineContextSupport.minusElement(this, removedKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContextSupport.plusContext(this, context);
    }
}
