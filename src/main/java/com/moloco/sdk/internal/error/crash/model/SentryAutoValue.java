package com.moloco.sdk.internal.error.crash.model;

import org.jetbrains.annotations.NotNull;

@vh.e_2
public final class SentryAutoValue {
    public final String value;

    public SentryAutoValue() {
        this.value = "{{auto}}";
    }

    @NotNull
    public static final SentryAutoValueCompanion Companion = new SentryAutoValueCompanion();

    // Used by the serializer; the bits of seenFields mark which fields were read.
    public SentryAutoValue(int seenFields, String value) {
        // No field is required. An absent value falls back to "{{auto}}", the same as the
        // no-argument constructor.
        if ((seenFields & 1) == 0) {
            this.value = "{{auto}}";
        } else {
            this.value = value;
        }
    }
}
