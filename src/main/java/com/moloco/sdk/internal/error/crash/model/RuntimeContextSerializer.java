/*
 * Converts RuntimeContext to and from kotlinx.serialization form as the single optional string
 * "version", delegating both directions to StringElements with one-slot arrays.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import zh.l1_2;
import zh.z0_2;

/**
 * Handles RuntimeContext: "version" at index 0, optional, left out when null unless defaults
 * are encoded.
 */
public final class RuntimeContextSerializer implements zh.b0_2 {
    public static final RuntimeContextSerializer INSTANCE = new RuntimeContextSerializer();
    public static final z0_2 descriptor;

    static {
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.RuntimeContext", INSTANCE, 1);
        serialDescriptor.j("version", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{zg.a_2.h0(l1_2.a)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String[] values = new String[1];
        // The seen mask is ignored: an absent version stays null in slot 0, so an empty object
        // yields RuntimeContext(null).
        StringElements.read(decoder, descriptor, values);
        return new RuntimeContext(values[0]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RuntimeContext value = (RuntimeContext) obj;
        // The null default agrees with decoding, where an absent element also comes back as null,
        // so a skipped null version reads back unchanged.
        StringElements.write(encoder, descriptor, new String[]{value.version}, new String[1]);
    }
}
