/*
 * Converts SentryStacktrace to and from a single required element, frames. In both directions, its
 * list serializer comes from SentryStacktrace.serializers[0], the shared wrapper around
 * SentryStackFrameSerializer.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t7.a2_2;

import zh.x0_2;
import zh.z0_2;

/**
 * Handles SentryStacktrace, whose only element, "frames", sits at index 0 and is required.
 */
public final class SentryStacktraceSerializer implements zh.b0_2 {
    public static final SentryStacktraceSerializer INSTANCE = new SentryStacktraceSerializer();
    public static final z0_2 descriptor;

    static {
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.SentryStacktrace", INSTANCE, 1);
        serialDescriptor.j("frames", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // This is the same array entry that deserialize and serialize use, so all three paths
        // agree on the element type.
        return new KSerializer[]{SentryStacktrace.serializers[0]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        yh.a_2 input = decoder.b(serialDescriptor);
        Object frames = null;
        int seenFields = 0;
        // Any index other than 0 takes the unknown-element branch and returns null without calling
        // input.c.
        for (int index = input.o(serialDescriptor); index != -1; index = input.o(serialDescriptor)) {
            if (index != 0) {
                // Unknown element index
                a2_2.a(index);
                return null;
            }
            frames = input.D(serialDescriptor, 0, SentryStacktrace.serializers[0], frames);
            // With one element, the mask can only be 1 or 0. A missing frames element reaches
            // x0_2.j with 0 and the required mask 1.
            seenFields = 1;
        }
        input.c(serialDescriptor);
        if (1 != (seenFields & 1)) {
            x0_2.j(seenFields, 1, serialDescriptor);
        }
        return new SentryStacktrace((List) frames);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SentryStacktrace value = (SentryStacktrace) obj;
        yh.b_2 output = encoder.b(descriptor);
        // frames is written unconditionally, with no output.o check, because it is a required
        // element.
        output.g(descriptor, 0, SentryStacktrace.serializers[0], value.frames);
        output.c(descriptor);
    }
}
