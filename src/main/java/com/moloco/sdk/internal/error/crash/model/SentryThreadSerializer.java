/*
 * Encodes and decodes SentryThread as a four-element structure: id, crashed, name and stacktrace
 * at indices 0 to 3. deserialize reads id and crashed through dedicated input calls and the two
 * optional elements through input.B, then passes the seen-bit mask to SentryThread's mask
 * constructor. serialize always writes id and crashed. It writes name or stacktrace only when the
 * value is non-null or output.o returns true.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t7.a2_2;

import zh.l1_2;
import zh.n0_2;
import zh.z0_2;

public final class SentryThreadSerializer implements zh.b0_2 {
    public static final SentryThreadSerializer INSTANCE = new SentryThreadSerializer();
    public static final z0_2 descriptor;

    static {
        // id and crashed are passed false and name and stacktrace true, which matches the bits
        // SentryThread's mask constructor requires (1 and 2) versus those it defaults.
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.SentryThread", INSTANCE, 4);
        serialDescriptor.j("id", false);
        serialDescriptor.j("crashed", false);
        serialDescriptor.j("name", true);
        serialDescriptor.j("stacktrace", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot order mirrors the descriptor. The name and stacktrace serializers are wrapped in
        // zg.a_2.h0, while id and crashed use n0_2.a and zh.f_2.a unwrapped.
        return new KSerializer[]{n0_2.a, zh.f_2.a, zg.a_2.h0(l1_2.a), zg.a_2.h0(SentryStacktraceSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        yh.a_2 input = decoder.b(serialDescriptor);
        int seenFields = 0;
        Object stacktrace = null;
        Object name = null;
        boolean crashed = false;
        // These start at 0 and false, but the mask constructor rejects any result that lacks bits
        // 1 and 2, so these initial values never reach a SentryThread.
        long id = 0;
        boolean reading = true;
        while (reading) {
            int index = input.o(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.f(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                crashed = input.y(serialDescriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                name = input.B(serialDescriptor, 2, l1_2.a, name);
                seenFields |= 4;
            } else {
                if (index != 3) {
                    // Unknown element index
                    a2_2.a(index);
                    return null;
                }
                stacktrace = input.B(serialDescriptor, 3, SentryStacktraceSerializer.INSTANCE, stacktrace);
                seenFields |= 8;
            }
        }
        input.c(serialDescriptor);
        return new SentryThread(seenFields, id, crashed, (String) name, (SentryStacktrace) stacktrace);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SentryThread value = (SentryThread) obj;
        z0_2 serialDescriptor = descriptor;
        yh.b_2 output = encoder.b(serialDescriptor);

        long id = value.id;
        SentryStacktrace sentryStacktrace = value.stacktrace;
        String name = value.name;

        // The primitive fields go through output.D and output.x with no null check, since a long
        // and a boolean cannot be null.
        output.D(serialDescriptor, 0, id);
        output.x(serialDescriptor, 1, value.crashed);

        if (output.o(serialDescriptor) || name != null) {
            output.i(serialDescriptor, 2, l1_2.a, name);
        }
        if (output.o(serialDescriptor) || sentryStacktrace != null) {
            output.i(serialDescriptor, 3, SentryStacktraceSerializer.INSTANCE, sentryStacktrace);
        }
        output.c(serialDescriptor);
    }
}
