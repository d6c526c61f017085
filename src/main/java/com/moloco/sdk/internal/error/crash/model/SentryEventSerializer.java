/*
 * Converts SentryEvent to and from kotlinx.serialization form as fourteen elements. Decoding fills
 * one object slot per element, except the timestamp, which is kept as a long. It passes the
 * seen-element mask to the SentryEvent constructor and makes no required check itself. Encoding
 * always writes event_id, timestamp, release, sdk, exception and contexts. It writes the other
 * eight only when they differ from their defaults or output.o(descriptor) returns true.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t7.a2_2;

import zh.l1_2;
import zh.z0_2;

/**
 * Handles SentryEvent as fourteen elements in field order. Element index n sets bit 1 << n, which
 * SentryEvent checks against its required mask.
 */
public final class SentryEventSerializer implements zh.b0_2 {
    public static final SentryEventSerializer INSTANCE = new SentryEventSerializer();
    public static final z0_2 descriptor;

    static {
        // Names are added in index order. The eight true flags mark exactly the elements that
        // serialize may leave out.
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.SentryEvent", INSTANCE, 14);
        serialDescriptor.j("event_id", false);
        serialDescriptor.j("timestamp", false);
        serialDescriptor.j("platform", true);
        serialDescriptor.j("level", true);
        serialDescriptor.j("environment", true);
        serialDescriptor.j("release", false);
        serialDescriptor.j("sdk", false);
        serialDescriptor.j("user", true);
        serialDescriptor.j("exception", false);
        serialDescriptor.j("threads", true);
        serialDescriptor.j("debug_meta", true);
        serialDescriptor.j("contexts", false);
        serialDescriptor.j("tags", true);
        serialDescriptor.j("extra", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slots 12 and 13 come from SentryEvent.serializers, so decoding tags and extra uses the
        // same serializers that serialize writes them with.
        KSerializer[] serializers = SentryEvent.serializers;
        return new KSerializer[]{l1_2.a, zh.n0_2.a, l1_2.a, l1_2.a, l1_2.a, l1_2.a, SentrySdkSerializer.INSTANCE, SentryAutoValueSerializer.INSTANCE, ExceptionValuesSerializer.INSTANCE, zg.a_2.h0(ThreadValuesSerializer.INSTANCE), zg.a_2.h0(DebugMetaSerializer.INSTANCE), EventContextsSerializer.INSTANCE, serializers[12], serializers[13]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        yh.a_2 input = decoder.b(serialDescriptor);
        KSerializer[] serializers = childSerializers();
        // Slots 0 and 2 to 5 hold the strings; slots 6 to 13 the nested values.
        Object[] values = new Object[14];
        long timestamp = 0;
        int seenFields = 0;
        // Indexes may arrive in any order. One outside 0 to 13 calls a2_2.a and ends decoding with
        // null.
        for (int index = input.o(serialDescriptor); index != -1; index = input.o(serialDescriptor)) {
            if (index < 0 || index > 13) {
                // Unknown element index
                a2_2.a(index);
                return null;
            }
            // Index 1 goes into the primitive timestamp, and values[1] stays unused. A missing
            // timestamp stays 0, and only the clear bit 1 in the mask shows it was absent.
            if (index == 1) {
                timestamp = input.f(serialDescriptor, 1);
            } else if (index <= 5) {
                values[index] = input.l(serialDescriptor, index);
            } else if (index == 9 || index == 10) {
                values[index] = input.B(serialDescriptor, index, index == 9 ? ThreadValuesSerializer.INSTANCE : DebugMetaSerializer.INSTANCE, values[index]);
            } else {
                values[index] = input.D(serialDescriptor, index, serializers[index], values[index]);
            }
            // For example, input with every element except threads and tags sets all bits but 512
            // and 4096, so 16383 - 512 - 4096 = 11775 reaches the constructor.
            seenFields |= 1 << index;
        }
        input.c(serialDescriptor);
        // Elements never seen arrive as null slots, and the constructor gets the mask to tell them
        // apart.
        return new SentryEvent(seenFields, (String) values[0], timestamp, (String) values[2], (String) values[3], (String) values[4], (String) values[5], (SentrySdk) values[6], (SentryAutoValue) values[7], (ExceptionValues) values[8], (ThreadValues) values[9], (DebugMeta) values[10], (EventContexts) values[11], (Map) values[12], (Map) values[13]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SentryEvent value = (SentryEvent) obj;
        z0_2 serialDescriptor = descriptor;
        yh.b_2 output = encoder.b(serialDescriptor);
        // Elements 0, 1, 5, 6, 8 and 11 are written unconditionally, so their bits are always set
        // in the mask that SentryEvent checks on decoding.
        output.y(serialDescriptor, 0, value.eventId);
        output.D(serialDescriptor, 1, value.timestamp);
        // Fields equal to the constructor's values are left out unless output.o returns true.
        if (output.o(serialDescriptor) || !"java".equals(value.platform)) {
            // With defaults left out, an event with platform "java", level "fatal", environment
            // "production", user "{{auto}}", null threads and debugMeta, and empty tags and extra
            // writes only the six required elements.
            output.y(serialDescriptor, 2, value.platform);
        }
        if (output.o(serialDescriptor) || !"fatal".equals(value.level)) {
            output.y(serialDescriptor, 3, value.level);
        }
        if (output.o(serialDescriptor) || !"production".equals(value.environment)) {
            output.y(serialDescriptor, 4, value.environment);
        }
        output.y(serialDescriptor, 5, value.release);
        output.g(serialDescriptor, 6, SentrySdkSerializer.INSTANCE, value.sdk);
        // value.user is dereferenced before anything is written, so user must be non-null here
        // even though the element is optional.
        if (output.o(serialDescriptor) || !"{{auto}}".equals(value.user.value)) {
            output.g(serialDescriptor, 7, SentryAutoValueSerializer.INSTANCE, value.user);
        }
        output.g(serialDescriptor, 8, ExceptionValuesSerializer.INSTANCE, value.exception);
        if (output.o(serialDescriptor) || value.threads != null) {
            output.i(serialDescriptor, 9, ThreadValuesSerializer.INSTANCE, value.threads);
        }
        if (output.o(serialDescriptor) || value.debugMeta != null) {
            output.i(serialDescriptor, 10, DebugMetaSerializer.INSTANCE, value.debugMeta);
        }
        output.g(serialDescriptor, 11, EventContextsSerializer.INSTANCE, value.contexts);
        // tags and extra are dereferenced for isEmpty, so both must be non-null maps. An empty map
        // counts as the default and is left out.
        if (output.o(serialDescriptor) || !value.tags.isEmpty()) {
            output.g(serialDescriptor, 12, SentryEvent.serializers[12], value.tags);
        }
        if (output.o(serialDescriptor) || !value.extra.isEmpty()) {
            output.g(serialDescriptor, 13, SentryEvent.serializers[13], value.extra);
        }
        output.c(serialDescriptor);
    }
}
