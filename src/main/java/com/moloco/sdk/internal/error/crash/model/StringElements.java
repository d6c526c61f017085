package com.moloco.sdk.internal.error.crash.model;

import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t7.a2_2;

import zh.l1_2;

/**
 * Reads and writes the types whose elements are all strings, with element index n in slot n.
 */
final class StringElements {
    private StringElements() {
    }

    /**
     * Fills values from the input and returns seenFields, where element n sets bit 1 << n. A slot
     * keeps its value if its element never arrives.
     */
    static int read(Decoder decoder, SerialDescriptor descriptor, String[] values) {
        yh.a_2 input = decoder.b(descriptor);
        int seenFields = 0;
        for (int index = input.o(descriptor); index != -1; index = input.o(descriptor)) {
            if (index < 0 || index >= values.length) {
                // Unknown element index
                a2_2.a(index);
            }
            values[index] = (String) input.B(descriptor, index, l1_2.a, values[index]);
            seenFields |= 1 << index;
        }
        input.c(descriptor);
        return seenFields;
    }

    /**
     * Writes each value, leaving out one equal to its slot in defaults (null where there is none)
     * unless output.o returns true.
     */
    static void write(Encoder encoder, SerialDescriptor descriptor, String[] values, String[] defaults) {
        yh.b_2 output = encoder.b(descriptor);
        for (int index = 0; index < values.length; index++) {
            if (output.o(descriptor) || !Objects.equals(values[index], defaults[index])) {
                output.i(descriptor, index, l1_2.a, values[index]);
            }
        }
        output.c(descriptor);
    }
}
