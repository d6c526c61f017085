/*
 * Exposes one static value, built once at class initialization by gb.x_2.b.
 */
package com.moloco.sdk.internal.error.crash.model;

public abstract class SentrySerializers {
    public static final ai.p_2 lazySerializer = gb.x_2.b(new ai.k_2(5));
}
