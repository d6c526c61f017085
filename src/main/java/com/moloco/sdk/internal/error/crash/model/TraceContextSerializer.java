/*
 * Encodes and decodes TraceContext as two string elements, trace_id at index 0 and span_id at
 * index 1. Both values are read with input.l and written with output.y directly, with no nested
 * serializer or null check. deserialize collects the two strings, records bits 1 and 2, and leaves
 * the required-field check to TraceContext's mask constructor.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t7.a2_2;

import zh.l1_2;
import zh.z0_2;

public final class TraceContextSerializer implements zh.b0_2 {
    public static final TraceContextSerializer INSTANCE = new TraceContextSerializer();
    public static final z0_2 descriptor;

    static {
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.TraceContext", INSTANCE, 2);
        // The names given to j are trace_id and span_id, not the Java field names, and their order
        // sets indices 0 and 1.
        serialDescriptor.j("trace_id", false);
        serialDescriptor.j("span_id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // childSerializers lists l1_2.a for both slots, while deserialize and serialize bypass it
        // by using input.l and output.y.
        KSerializer stringSerializer = l1_2.a;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        yh.a_2 input = decoder.b(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        String traceId = null;
        String spanId = null;
        while (reading) {
            int index = input.o(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                traceId = input.l(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                spanId = input.l(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                // Unknown element index
                a2_2.a(index);
                return null;
            }
        }
        input.c(serialDescriptor);
        // Example: input that yields only index 0, then -1, gives seenFields 1, which
        // TraceContext's mask constructor rejects.
        return new TraceContext(seenFields, traceId, spanId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        TraceContext value = (TraceContext) obj;
        z0_2 serialDescriptor = descriptor;
        yh.b_2 output = encoder.b(serialDescriptor);

        String traceId = value.traceId;
        String spanId = value.spanId;

        output.y(serialDescriptor, 0, traceId);
        output.y(serialDescriptor, 1, spanId);
        output.c(serialDescriptor);
    }
}
