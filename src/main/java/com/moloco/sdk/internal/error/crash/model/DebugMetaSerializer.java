/*
 * Encodes and decodes DebugMeta as a structure with one element, images, at index 0. deserialize
 * takes indices from input.o until -1, then passes the value it read and a seen-bit mask to
 * DebugMeta's mask constructor, which rejects input that lacks images. serialize writes images on
 * every call through the same slot-0 serializer.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t7.a2_2;

import zh.z0_2;

public final class DebugMetaSerializer implements zh.b0_2 {
    public static final DebugMetaSerializer INSTANCE = new DebugMetaSerializer();
    public static final z0_2 descriptor;

    static {
        // Element indices follow the order of the j calls, so images is index 0, and the count 1
        // passed here matches that single element.
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.DebugMeta", INSTANCE, 1);
        serialDescriptor.j("images", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{DebugMeta.serializers[0]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        yh.a_2 input = decoder.b(serialDescriptor);
        KSerializer[] serializers = DebugMeta.serializers;

        Object images = null;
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
                // The earlier value is passed back in. seenFields is set to 1 rather than OR-ed
                // because there is only one bit.
                images = input.D(serialDescriptor, 0, serializers[0], images);
                seenFields = 1;
            }
        }
        input.c(serialDescriptor);
        return new DebugMeta(seenFields, (List) images);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DebugMeta value = (DebugMeta) obj;
        z0_2 serialDescriptor = descriptor;
        yh.b_2 output = encoder.b(serialDescriptor);

        List images = value.images;

        // images is written with no null check, unlike the optional fields in
        // DeviceContextSerializer.
        output.g(serialDescriptor, 0, DebugMeta.serializers[0], images);
        output.c(serialDescriptor);
    }
}
