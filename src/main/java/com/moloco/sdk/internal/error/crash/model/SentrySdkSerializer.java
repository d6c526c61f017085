/*
 * Converts SentrySdk to and from its two string elements, with name in slot 0 and version in slot
 * 1, by handing both directions to StringElements.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import zh.l1_2;
import zh.z0_2;

/**
 * Handles SentrySdk: "name" and "version", both optional, each left out when it equals the
 * constructor's value unless defaults are encoded.
 */
public final class SentrySdkSerializer implements zh.b0_2 {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor constructor
     * receives it.
     */
    public static final SentrySdkSerializer INSTANCE = new SentrySdkSerializer();
    public static final z0_2 descriptor;

    static {
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.SentrySdk", INSTANCE, 2);
        serialDescriptor.j("name", true);
        serialDescriptor.j("version", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{l1_2.a, l1_2.a};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String[] values = new String[2];
        int seenFields = StringElements.read(decoder, descriptor, values);
        // If only version "4" arrives, seenFields is 2, so name falls back to NAME and version
        // becomes "4".
        return new SentrySdk(seenFields, values[0], values[1]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SentrySdk value = (SentrySdk) obj;
        // A SentrySdk from the no-argument constructor matches both defaults, so it writes no
        // element unless output.o returns true.
        StringElements.write(encoder, descriptor, new String[]{value.name, value.version}, new String[]{SentrySdk.NAME, SentrySdk.VERSION});
    }
}
