/*
 * Encodes and decodes DeviceContext as a seven-element structure whose element names are the
 * snake_case keys given to j in the static block. deserialize reads elements in whatever order
 * input.o yields them and marks each in a bit of seenFields. It then builds the object through the
 * mask constructor, which nulls anything not read. serialize writes a null field only when
 * output.o returns true, so otherwise that key is left out.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t7.a2_2;

import zh.l1_2;
import zh.z0_2;

public final class DeviceContextSerializer implements zh.b0_2 {
    public static final DeviceContextSerializer INSTANCE = new DeviceContextSerializer();
    public static final z0_2 descriptor;

    static {
        // Each element's index is its position among the j calls: manufacturer is 0 and simulator
        // is 6, with screen height at 4 and width at 5. Every element is passed true, and none of
        // DeviceContext's mask bits is required.
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.DeviceContext", INSTANCE, 7);
        serialDescriptor.j("manufacturer", true);
        serialDescriptor.j("brand", true);
        serialDescriptor.j("model", true);
        serialDescriptor.j("model_id", true);
        serialDescriptor.j("screen_height_pixels", true);
        serialDescriptor.j("screen_width_pixels", true);
        serialDescriptor.j("simulator", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // l1_2.a is used for the four String elements and zh.i0_2.a for the two Integer ones;
        // deserialize and serialize refer to these objects directly rather than through this
        // array.
        l1_2 stringSerializer = l1_2.a;
        zh.i0_2 intSerializer = zh.i0_2.a;
        // The order must match the descriptor: manufacturer, brand, model, modelId, the two screen sizes,
        // then simulator.
        return new KSerializer[]{zg.a_2.h0(stringSerializer), zg.a_2.h0(stringSerializer), zg.a_2.h0(stringSerializer), zg.a_2.h0(stringSerializer), zg.a_2.h0(intSerializer), zg.a_2.h0(intSerializer), zg.a_2.h0(zh.f_2.a)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        yh.a_2 input = decoder.b(serialDescriptor);
        Object manufacturer = null;
        Object brand = null;
        Object model = null;
        Object modelId = null;
        Object screenHeightPixels = null;
        Object screenWidthPixels = null;
        Object simulator = null;
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // Each turn of the loop takes the next index from input.o, and -1 ends it. Indices may
            // arrive in any order or not at all, which is why each case ORs in its own bit.
            int index = input.o(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value goes back in as the last argument, so a repeated index
                    // calls input.B again with what the earlier read produced.
                    manufacturer = input.B(serialDescriptor, 0, l1_2.a, manufacturer);
                    seenFields |= 1;
                    break;
                case 1:
                    brand = input.B(serialDescriptor, 1, l1_2.a, brand);
                    seenFields |= 2;
                    break;
                case 2:
                    model = input.B(serialDescriptor, 2, l1_2.a, model);
                    seenFields |= 4;
                    break;
                case 3:
                    modelId = input.B(serialDescriptor, 3, l1_2.a, modelId);
                    seenFields |= 8;
                    break;
                case 4:
                    // Index 4 is screen height and 5 is width, which matches the mask
                    // constructor's parameter order; the public constructor takes them the other
                    // way round.
                    screenHeightPixels = input.B(serialDescriptor, 4, zh.i0_2.a, screenHeightPixels);
                    seenFields |= 16;
                    break;
                case 5:
                    screenWidthPixels = input.B(serialDescriptor, 5, zh.i0_2.a, screenWidthPixels);
                    seenFields |= 32;
                    break;
                case 6:
                    simulator = input.B(serialDescriptor, 6, zh.f_2.a, simulator);
                    seenFields |= 64;
                    break;
                default:
                    // Unknown element index
                    a2_2.a(index);
                    return null;
            }
        }
        input.c(serialDescriptor);
        // Example: input that yields indices 0 and 6, then -1, gives seenFields 65 (1+64), so only
        // manufacturer and simulator keep decoded values.
        return new DeviceContext(seenFields, (String) manufacturer, (String) brand, (String) model, (String) modelId, (Integer) screenHeightPixels, (Integer) screenWidthPixels, (Boolean) simulator);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceContext value = (DeviceContext) obj;
        z0_2 serialDescriptor = descriptor;
        yh.b_2 output = encoder.b(serialDescriptor);

        String manufacturer = value.manufacturer;
        String brand = value.brand;
        String model = value.model;
        String modelId = value.modelId;
        Integer screenHeightPixels = value.screenHeightPixels;
        Integer screenWidthPixels = value.screenWidthPixels;
        Boolean simulator = value.simulator;

        // Each field is written when output.o returns true or the value is non-null. With o false,
        // a DeviceContext whose only non-null field is brand writes just index 1.
        if (output.o(serialDescriptor) || manufacturer != null) {
            output.i(serialDescriptor, 0, l1_2.a, manufacturer);
        }
        if (output.o(serialDescriptor) || brand != null) {
            output.i(serialDescriptor, 1, l1_2.a, brand);
        }
        if (output.o(serialDescriptor) || model != null) {
            output.i(serialDescriptor, 2, l1_2.a, model);
        }
        if (output.o(serialDescriptor) || modelId != null) {
            output.i(serialDescriptor, 3, l1_2.a, modelId);
        }
        if (output.o(serialDescriptor) || screenHeightPixels != null) {
            output.i(serialDescriptor, 4, zh.i0_2.a, screenHeightPixels);
        }
        if (output.o(serialDescriptor) || screenWidthPixels != null) {
            output.i(serialDescriptor, 5, zh.i0_2.a, screenWidthPixels);
        }
        if (output.o(serialDescriptor) || simulator != null) {
            output.i(serialDescriptor, 6, zh.f_2.a, simulator);
        }
        output.c(serialDescriptor);
    }
}
