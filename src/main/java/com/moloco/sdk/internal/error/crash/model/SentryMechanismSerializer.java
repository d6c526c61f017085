/*
 * Converts SentryMechanism to and from kotlinx.serialization form as one required string element,
 * "type", through StringElements with one-slot arrays. Unlike the RuntimeContext and
 * SentryAutoValue serializers, this one checks the seen mask itself before constructing.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import zh.l1_2;
import zh.x0_2;
import zh.z0_2;

/**
 * Handles SentryMechanism: "type" at index 0, required.
 */
public final class SentryMechanismSerializer implements zh.b0_2 {
    public static final SentryMechanismSerializer INSTANCE = new SentryMechanismSerializer();
    public static final z0_2 descriptor;

    static {
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.SentryMechanism", INSTANCE, 1);
        serialDescriptor.j("type", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{l1_2.a};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String[] values = new String[1];
        int seenFields = StringElements.read(decoder, descriptor, values);
        // Bit 0 stands for type. For an empty input the mask is 0, and 0 & 1 is 0, so x0_2.j
        // receives the mask, the required mask 1 and the descriptor.
        if (1 != (seenFields & 1)) {
            x0_2.j(seenFields, 1, descriptor);
        }
        return new SentryMechanism(values[0]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SentryMechanism value = (SentryMechanism) obj;
        // A non-null type always differs from the null default and is written, so this
        // serializer's own output carries the bit that decoding requires.
        StringElements.write(encoder, descriptor, new String[]{value.type}, new String[1]);
    }
}
