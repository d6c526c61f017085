package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * The frames of one exception or thread, outermost first.
 */
@vh.e_2
public final class SentryStacktrace {
    public final List frames;
    /**
     * Entry 0 wraps SentryStackFrameSerializer.INSTANCE and is read by SentryStacktraceSerializer.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new zh.c_2(SentryStackFrameSerializer.INSTANCE, 0)};

    public SentryStacktrace(List frames) {
        this.frames = frames;
    }
}
