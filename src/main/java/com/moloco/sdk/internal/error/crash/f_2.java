/*
 * Adapts a two-argument Kotlin function to the store: invoke casts target to MapBackedStore, name
 * to String and values to Iterable, passes them to its i method, and returns Unit.
 */
package com.moloco.sdk.internal.error.crash;

import app.audio.MapBackedStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Appends each (name, values) pair it is handed to the store. */
public final class f_2 implements Function2<Object, Object, Object> {
    private final Object target;
    private final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name, Object values) {
        ((MapBackedStore) target).i((String) name, (Iterable) values);
        return Unit.INSTANCE;
    }
}
