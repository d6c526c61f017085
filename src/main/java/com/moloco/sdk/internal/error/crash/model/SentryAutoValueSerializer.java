/*
 * Converts SentryAutoValue to and from kotlinx.serialization form as the single string element
 * "ip_address", through StringElements with one-slot arrays. Decoding hands the seen mask to the
 * SentryAutoValue constructor together with the value.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import zh.l1_2;
import zh.z0_2;

/**
 * Handles SentryAutoValue: "ip_address" at index 0, optional, left out when it is "{{auto}}"
 * unless defaults are encoded.
 */
public final class SentryAutoValueSerializer implements zh.b0_2 {
    public static final SentryAutoValueSerializer INSTANCE = new SentryAutoValueSerializer();
    public static final z0_2 descriptor;

    static {
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.SentryAutoValue", INSTANCE, 1);
        serialDescriptor.j("ip_address", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{l1_2.a};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String[] values = new String[1];
        // An absent ip_address leaves slot 0 null and bit 0 clear; the SentryAutoValue constructor
        // receives both.
        int seenFields = StringElements.read(decoder, descriptor, values);
        return new SentryAutoValue(seenFields, values[0]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SentryAutoValue value = (SentryAutoValue) obj;
        // This default must stay equal to the "{{auto}}" test in SentryEventSerializer.serialize,
        // which likewise omits the whole user element when its value is "{{auto}}".
        StringElements.write(encoder, descriptor, new String[]{value.value}, new String[]{"{{auto}}"});
    }
}
