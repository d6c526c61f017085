/*
 * Encodes and decodes ThreadValues as a structure whose single element, values, sits at index 0.
 * deserialize pulls indices from input.o until -1 and decodes each index 0 with the slot-0
 * serializer from ThreadValues. It then builds the result through the mask constructor, which
 * fails if values was never read. serialize writes values on every call.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t7.a2_2;

import zh.z0_2;

public final class ThreadValuesSerializer implements zh.b0_2 {
    public static final ThreadValuesSerializer INSTANCE = new ThreadValuesSerializer();
    public static final z0_2 descriptor;

    static {
        // The single j call fixes values at index 0. Adding an element here would also need a new
        // case in deserialize and a new bit in the mask constructor.
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.ThreadValues", INSTANCE, 1);
        serialDescriptor.j("values", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ThreadValues.serializers[0]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        yh.a_2 input = decoder.b(serialDescriptor);
        KSerializer[] serializers = ThreadValues.serializers;

        Object values = null;
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            int index = input.o(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Unknown element index
                    a2_2.a(index);
                    return null;
                }

                // A repeated index 0 passes the earlier list back into input.D, and seenFields
                // stays 1 either way.
                values = input.D(serialDescriptor, 0, serializers[0], values);
                seenFields = 1;
            }
        }
        input.c(serialDescriptor);
        return new ThreadValues(seenFields, (List) values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ThreadValues value = (ThreadValues) obj;
        z0_2 serialDescriptor = descriptor;
        yh.b_2 output = encoder.b(serialDescriptor);

        List values = value.values;

        output.g(serialDescriptor, 0, ThreadValues.serializers[0], values);
        output.c(serialDescriptor);
    }
}
