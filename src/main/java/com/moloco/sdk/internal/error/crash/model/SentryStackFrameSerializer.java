/*
 * Converts SentryStackFrame to and from six elements. deserialize records in a bit mask which
 * elements it has read, and checks the three required ones only after the whole object is
 * consumed. serialize writes the elements in index order: it always writes the required ones and
 * writes the nullable ones only when they are set.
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
 * Handles SentryStackFrame: function, module, filename, lineno, native and in_app at indexes 0 to
 * 5. function, module and in_app are required; the other three are left out when null.
 */
public final class SentryStackFrameSerializer implements zh.b0_2 {
    public static final SentryStackFrameSerializer INSTANCE = new SentryStackFrameSerializer();
    public static final z0_2 descriptor;

    static {
        // 6 is the element count. The order of the j calls gives the indexes used by the switch
        // cases in deserialize and by the positions in childSerializers.
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.SentryStackFrame", INSTANCE, 6);
        serialDescriptor.j("function", false);
        serialDescriptor.j("module", false);
        serialDescriptor.j("filename", true);
        serialDescriptor.j("lineno", true);
        serialDescriptor.j("native", true);
        serialDescriptor.j("in_app", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries 2 to 4, the fields that may be null, go through zg.a_2.h0. The order of the
        // entries must match the element indexes.
        return new KSerializer[]{l1_2.a, l1_2.a, zg.a_2.h0(l1_2.a), zg.a_2.h0(zh.i0_2.a), zg.a_2.h0(zh.f_2.a), zh.f_2.a};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        yh.a_2 input = decoder.b(serialDescriptor);
        String function = null;
        String module = null;
        Object filename = null;
        Object lineno = null;
        Object nativeFrame = null;
        boolean inApp = false;
        int seenFields = 0;
        // input.o yields the next element index, and -1 ends the loop, so the switch accepts
        // elements in any order and visits only those present.
        for (int index = input.o(serialDescriptor); index != -1; index = input.o(serialDescriptor)) {
            switch (index) {
                case 0:
                    function = input.l(serialDescriptor, 0);
                    break;
                case 1:
                    module = input.l(serialDescriptor, 1);
                    break;
                case 2:
                    // The value read so far is passed back in, so a repeated element goes through
                    // input.B together with the earlier value.
                    filename = input.B(serialDescriptor, 2, l1_2.a, filename);
                    break;
                case 3:
                    lineno = input.B(serialDescriptor, 3, zh.i0_2.a, lineno);
                    break;
                case 4:
                    nativeFrame = input.B(serialDescriptor, 4, zh.f_2.a, nativeFrame);
                    break;
                case 5:
                    inApp = input.y(serialDescriptor, 5);
                    break;
                default:
                    // Unknown element index
                    a2_2.a(index);
                    return null;
            }
            // Each accepted element sets bit 1 << index; for example, lineno sets 8 and in_app
            // sets 32.
            seenFields |= 1 << index;
        }
        input.c(serialDescriptor);
        // 35 = 1 + 2 + 32: function, module and in_app are required.
        if (35 != (seenFields & 35)) {
            x0_2.j(seenFields, 35, serialDescriptor);
        }
        return new SentryStackFrame(function, module, (String) filename, (Integer) lineno, (Boolean) nativeFrame, inApp);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SentryStackFrame value = (SentryStackFrame) obj;
        yh.b_2 output = encoder.b(descriptor);
        output.y(descriptor, 0, value.function);
        output.y(descriptor, 1, value.module);
        // When output.o returns true, a null filename is written as well. Otherwise the element is
        // omitted, and deserialize leaves it null.
        if (output.o(descriptor) || value.filename != null) {
            output.i(descriptor, 2, l1_2.a, value.filename);
        }
        if (output.o(descriptor) || value.lineno != null) {
            output.i(descriptor, 3, zh.i0_2.a, value.lineno);
        }
        if (output.o(descriptor) || value.nativeFrame != null) {
            output.i(descriptor, 4, zh.f_2.a, value.nativeFrame);
        }
        output.x(descriptor, 5, value.inApp);
        output.c(descriptor);
    }
}
