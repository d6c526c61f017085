/*
 * Holds a trace id and a span id; the mask constructor used by TraceContextSerializer requires
 * both bits, 1 for traceId and 2 for spanId.
 */
package com.moloco.sdk.internal.error.crash.model;

import org.jetbrains.annotations.NotNull;

import zh.x0_2;

@vh.e_2
public final class TraceContext {
    public final String traceId;
    public final String spanId;

    public TraceContext(String traceId, String spanId) {
        this.traceId = traceId;
        this.spanId = spanId;
    }

    @NotNull
    public static final TraceContextCompanion Companion = new TraceContextCompanion();

    // Used by the serializer; the bits of seenFields mark which fields were read.
    public TraceContext(int seenFields, String traceId, String spanId) {
        // A mask of 1 or 2 alone fails this check and calls x0_2.j, and throw null keeps the
        // constructor from completing.
        if (3 != (seenFields & 3)) {
            x0_2.j(seenFields, 3, TraceContextSerializer.descriptor);
            throw null;
        }
        this.traceId = traceId;
        this.spanId = spanId;
    }
}
