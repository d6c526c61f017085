/*
 * Converts OsContext to and from kotlinx.serialization form as a string "version" and "api_level",
 * both optional. Decoding keeps each field null until its element arrives and makes no required
 * check, so absent input gives null fields. Encoding writes each field only when it is non-null or
 * output.o(descriptor) returns true.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t7.a2_2;

import zh.l1_2;
import zh.z0_2;

/**
 * Handles OsContext: "version" and "api_level", both optional.
 */
public final class OsContextSerializer implements zh.b0_2 {
    public static final OsContextSerializer INSTANCE = new OsContextSerializer();
    public static final z0_2 descriptor;

    static {
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.OsContext", INSTANCE, 2);
        serialDescriptor.j("version", true);
        serialDescriptor.j("api_level", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 serves version and index 1 apiLevel, in descriptor order.
        return new KSerializer[]{zg.a_2.h0(l1_2.a), zg.a_2.h0(zh.i0_2.a)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        yh.a_2 input = decoder.b(serialDescriptor);
        Object version = null;
        Object apiLevel = null;
        // The two elements may come in either order. An index other than 0 or 1 calls a2_2.a and
        // ends decoding with null.
        for (int index = input.o(serialDescriptor); index != -1; index = input.o(serialDescriptor)) {
            if (index == 0) {
                version = input.B(serialDescriptor, 0, l1_2.a, version);
            } else if (index == 1) {
                apiLevel = input.B(serialDescriptor, 1, zh.i0_2.a, apiLevel);
            } else {
                // Unknown element index
                a2_2.a(index);
                return null;
            }
        }
        input.c(serialDescriptor);
        // For example, input holding only "version" yields OsContext(version, null).
        return new OsContext((String) version, (Integer) apiLevel);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        OsContext value = (OsContext) obj;
        yh.b_2 output = encoder.b(descriptor);
        // Each field is tested on its own, so an OsContext with only apiLevel set writes just
        // element 1.
        if (output.o(descriptor) || value.version != null) {
            output.i(descriptor, 0, l1_2.a, value.version);
        }
        if (output.o(descriptor) || value.apiLevel != null) {
            output.i(descriptor, 1, zh.i0_2.a, value.apiLevel);
        }
        output.c(descriptor);
    }
}
