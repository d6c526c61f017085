/*
 * Encodes and decodes ExceptionValues as a one-element structure with values at index 0.
 * deserialize loops over indices from input.o until -1, keeps the last decoded list, and passes
 * seenFields to ExceptionValues' mask constructor, which fails when values never appeared.
 * serialize writes values every time through the same slot-0 serializer.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t7.a2_2;

import zh.z0_2;

public final class ExceptionValuesSerializer implements zh.b0_2 {
    public static final ExceptionValuesSerializer INSTANCE = new ExceptionValuesSerializer();
    public static final z0_2 descriptor;

    static {
        // Only one j call is made, so values gets index 0, and any other index that reaches
        // deserialize takes the unknown-index branch.
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.ExceptionValues", INSTANCE, 1);
        serialDescriptor.j("values", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ExceptionValues.serializers[0]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        yh.a_2 input = decoder.b(serialDescriptor);
        // Read once here so decoding uses the same slot-0 serializer that childSerializers
        // returns.
        KSerializer[] serializers = ExceptionValues.serializers;

        Object values = null;
        boolean reading = true;
        int seenFields = 0;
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

                values = input.D(serialDescriptor, 0, serializers[0], values);
                // Set to 1 rather than OR-ed because this is the only field bit. An empty
                // structure leaves it at 0, and the constructor then rejects the input.
                seenFields = 1;
            }
        }
        input.c(serialDescriptor);
        return new ExceptionValues(seenFields, (List) values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ExceptionValues value = (ExceptionValues) obj;
        z0_2 serialDescriptor = descriptor;
        yh.b_2 output = encoder.b(serialDescriptor);

        List values = value.values;

        output.g(serialDescriptor, 0, ExceptionValues.serializers[0], values);
        output.c(serialDescriptor);
    }
}
