/*
 * Wraps the list of exceptions of a crash event; the mask constructor used by
 * ExceptionValuesSerializer refuses input that lacked the values element.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import zh.x0_2;

@vh.e_2
public final class ExceptionValues {
    public final List values;

    public ExceptionValues(List values) {
        this.values = values;
    }

    @NotNull
    public static final ExceptionValuesCompanion Companion = new ExceptionValuesCompanion();
    /**
     * Slot 0 is a zh.c_2 built on SentryExceptionSerializer.INSTANCE, and
     * ExceptionValuesSerializer uses it for the values element.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new zh.c_2(SentryExceptionSerializer.INSTANCE, 0)};

    // Used by the serializer; the bits of seenFields mark which fields were read.
    public ExceptionValues(int seenFields, List values) {
        if (1 != (seenFields & 1)) {
            x0_2.j(seenFields, 1, ExceptionValuesSerializer.descriptor);
            throw null;
        }
        this.values = values;
    }
}
