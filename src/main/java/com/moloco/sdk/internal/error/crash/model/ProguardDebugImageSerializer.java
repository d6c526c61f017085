/*
 * Converts ProguardDebugImage to and from kotlinx.serialization form as two string elements,
 * "type" and "uuid". Both directions go through StringElements with two-slot arrays. Decoding
 * passes the seen-element mask on to the ProguardDebugImage constructor. Encoding pairs each value
 * with a default: "proguard" for type and null for uuid.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import zh.l1_2;
import zh.z0_2;

/**
 * Handles ProguardDebugImage: "type" at index 0 (optional, left out when it is "proguard"
 * unless defaults are encoded) and "uuid" at index 1 (required).
 */
public final class ProguardDebugImageSerializer implements zh.b0_2 {
    public static final ProguardDebugImageSerializer INSTANCE = new ProguardDebugImageSerializer();
    public static final z0_2 descriptor;

    static {
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.ProguardDebugImage", INSTANCE, 2);
        serialDescriptor.j("type", true);
        serialDescriptor.j("uuid", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both slots use l1_2.a directly, without the zg.a_2.h0 wrapping that AppContext's
        // optional strings get.
        return new KSerializer[]{l1_2.a, l1_2.a};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String[] values = new String[2];
        int seenFields = StringElements.read(decoder, descriptor, values);
        // The mask goes to the constructor, so a missing type or uuid is dealt with there; this
        // method makes no required check of its own.
        return new ProguardDebugImage(seenFields, values[0], values[1]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ProguardDebugImage value = (ProguardDebugImage) obj;
        StringElements.write(encoder, descriptor, new String[]{value.type, value.uuid}, new String[]{"proguard", null});
    }
}
