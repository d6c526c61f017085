/*
 * Wraps the list of threads of a crash event; decoding through ThreadValuesSerializer must supply
 * the values element, or the mask constructor does not complete.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import zh.x0_2;

@vh.e_2
public final class ThreadValues {
    public final List values;
    public static final KSerializer[] serializers;
    @NotNull
    public static final ThreadValuesCompanion Companion;

    static {
        Companion = new ThreadValuesCompanion();
        // Slot 0 is a zh.c_2 built on SentryThreadSerializer.INSTANCE, and ThreadValuesSerializer
        // uses it for values.
        serializers = new KSerializer[]{new zh.c_2(SentryThreadSerializer.INSTANCE, 0)};
    }

    public ThreadValues(List values) {
        this.values = values;
    }

    // Used by the serializer; the bits of seenFields mark which fields were read.
    public ThreadValues(int seenFields, List values) {
        if (1 != (seenFields & 1)) {
            x0_2.j(seenFields, 1, ThreadValuesSerializer.descriptor);
            throw null;
        }
        this.values = values;
    }
}
