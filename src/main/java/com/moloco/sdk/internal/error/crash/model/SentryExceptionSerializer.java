/*
 * Converts SentryException to and from kotlinx.serialization form as six elements. Decoding reads
 * each element into its own local: type as a string, thread_id as a long, and the rest through
 * their serializers. It builds a seen mask and checks the three required bits before constructing.
 * Encoding always writes type, thread_id and stacktrace, and writes module, value and mechanism
 * only when non-null or output.o(descriptor) returns true.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t7.a2_2;

import zh.l1_2;
import zh.x0_2;
import zh.z0_2;

/**
 * Handles SentryException: type, module, value, thread_id, mechanism and stacktrace at indexes 0
 * to 5. type, thread_id and stacktrace are required; the other three are left out when null.
 */
public final class SentryExceptionSerializer implements zh.b0_2 {
    public static final SentryExceptionSerializer INSTANCE = new SentryExceptionSerializer();
    public static final z0_2 descriptor;

    static {
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.SentryException", INSTANCE, 6);
        serialDescriptor.j("type", false);
        serialDescriptor.j("module", true);
        serialDescriptor.j("value", true);
        serialDescriptor.j("thread_id", false);
        serialDescriptor.j("mechanism", true);
        serialDescriptor.j("stacktrace", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order follows the descriptor: the three optional elements are wrapped with zg.a_2.h0 and
        // the three required ones are not.
        return new KSerializer[]{l1_2.a, zg.a_2.h0(l1_2.a), zg.a_2.h0(l1_2.a), zh.n0_2.a, zg.a_2.h0(SentryMechanismSerializer.INSTANCE), SentryStacktraceSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        yh.a_2 input = decoder.b(serialDescriptor);
        String type = null;
        Object module = null;
        Object value = null;
        // threadId is a primitive long, so it stays 0 until read; only bit 3 of the mask tells a
        // missing thread_id from a real 0.
        long threadId = 0;
        Object mechanism = null;
        Object stacktrace = null;
        int seenFields = 0;
        // Elements may arrive in any order. The object-valued locals pass their current value back
        // in and take the returned one. An index past 5 calls a2_2.a and ends decoding with null.
        for (int index = input.o(serialDescriptor); index != -1; index = input.o(serialDescriptor)) {
            switch (index) {
                case 0:
                    type = input.l(serialDescriptor, 0);
                    break;
                case 1:
                    module = input.B(serialDescriptor, 1, l1_2.a, module);
                    break;
                case 2:
                    value = input.B(serialDescriptor, 2, l1_2.a, value);
                    break;
                case 3:
                    threadId = input.f(serialDescriptor, 3);
                    break;
                case 4:
                    mechanism = input.B(serialDescriptor, 4, SentryMechanismSerializer.INSTANCE, mechanism);
                    break;
                case 5:
                    stacktrace = input.D(serialDescriptor, 5, SentryStacktraceSerializer.INSTANCE, stacktrace);
                    break;
                default:
                    // Unknown element index
                    a2_2.a(index);
                    return null;
            }
            seenFields |= 1 << index;
        }
        input.c(serialDescriptor);
        // 41 = 1 + 8 + 32: type, thread_id and stacktrace are required.
        if (41 != (seenFields & 41)) {
            // For example, input with type and stacktrace but no thread_id and no optional
            // elements gives 1 + 32 = 33. Then 33 & 41 is 33, not 41, so x0_2.j receives the seen
            // mask, the required mask and the descriptor.
            x0_2.j(seenFields, 41, serialDescriptor);
        }
        // Optional elements not seen stay null, so input with only the three required elements
        // yields null module, value and mechanism.
        return new SentryException(type, (String) module, (String) value, threadId, (SentryMechanism) mechanism, (SentryStacktrace) stacktrace);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SentryException value = (SentryException) obj;
        yh.b_2 output = encoder.b(descriptor);
        // The three required fields are written without a condition, which keeps their bits
        // present for the decode-side check against 41.
        output.y(descriptor, 0, value.type);
        // Each nullable field is tested separately, so a SentryException with only value among
        // them set writes elements 0, 2, 3 and 5.
        if (output.o(descriptor) || value.module != null) {
            output.i(descriptor, 1, l1_2.a, value.module);
        }
        if (output.o(descriptor) || value.value != null) {
            output.i(descriptor, 2, l1_2.a, value.value);
        }
        output.D(descriptor, 3, value.threadId);
        if (output.o(descriptor) || value.mechanism != null) {
            output.i(descriptor, 4, SentryMechanismSerializer.INSTANCE, value.mechanism);
        }
        output.g(descriptor, 5, SentryStacktraceSerializer.INSTANCE, value.stacktrace);
        output.c(descriptor);
    }
}
