/*
 * Converts EventContexts to and from kotlinx.serialization form as five nested objects, each
 * handled by its own context serializer at a fixed index. Decoding accepts the elements in
 * whatever order the input gives them and records each arrival as a bit in a mask. It checks that
 * all five bits are set before building the object. Encoding always writes all five, in index
 * order.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t7.a2_2;

import zh.x0_2;
import zh.z0_2;

/**
 * Handles EventContexts: app, device, os, runtime and trace at indexes 0 to 4, all required.
 */
public final class EventContextsSerializer implements zh.b0_2 {
    public static final EventContextsSerializer INSTANCE = new EventContextsSerializer();
    public static final z0_2 descriptor;

    static {
        // The element count 5 must agree with the five names added below, the five-slot array in
        // deserialize and the mask 31.
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.EventContexts", INSTANCE, 5);
        serialDescriptor.j("app", false);
        serialDescriptor.j("device", false);
        serialDescriptor.j("os", false);
        serialDescriptor.j("runtime", false);
        serialDescriptor.j("trace", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // This order must match the descriptor's, because deserialize picks serializers[index] for
        // element index.
        return new KSerializer[]{AppContextSerializer.INSTANCE, DeviceContextSerializer.INSTANCE, OsContextSerializer.INSTANCE, RuntimeContextSerializer.INSTANCE, TraceContextSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        yh.a_2 input = decoder.b(serialDescriptor);
        KSerializer[] serializers = childSerializers();
        // Slot n holds element n; element n sets bit 1 << n.
        Object[] values = new Object[5];
        int seenFields = 0;
        // Each index's slot value is passed back in and replaced by the result, so the cast in the
        // constructor call depends on the matching serializer having filled that slot.
        for (int index = input.o(serialDescriptor); index != -1; index = input.o(serialDescriptor)) {
            if (index < 0 || index > 4) {
                // Unknown element index
                a2_2.a(index);
                return null;
            }
            values[index] = input.D(serialDescriptor, index, serializers[index], values[index]);
            seenFields |= 1 << index;
        }
        input.c(serialDescriptor);
        // 31 is binary 11111, one bit per required element. For example, input without "trace"
        // leaves seenFields at 15, and 15 & 31 is 15, not 31, so x0_2.j receives the seen mask,
        // the required mask and the descriptor.
        if (31 != (seenFields & 31)) {
            x0_2.j(seenFields, 31, serialDescriptor);
        }
        return new EventContexts((AppContext) values[0], (DeviceContext) values[1], (OsContext) values[2], (RuntimeContext) values[3], (TraceContext) values[4]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EventContexts value = (EventContexts) obj;
        // No element is made conditional here, unlike the optional fields inside the child
        // serializers, because the descriptor marks all five as required and decoding checks for
        // all five bits.
        yh.b_2 output = encoder.b(descriptor);
        output.g(descriptor, 0, AppContextSerializer.INSTANCE, value.app);
        output.g(descriptor, 1, DeviceContextSerializer.INSTANCE, value.device);
        output.g(descriptor, 2, OsContextSerializer.INSTANCE, value.os);
        output.g(descriptor, 3, RuntimeContextSerializer.INSTANCE, value.runtime);
        output.g(descriptor, 4, TraceContextSerializer.INSTANCE, value.trace);
        output.c(descriptor);
    }
}
