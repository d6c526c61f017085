/*
 * Converts AppContext to and from kotlinx.serialization form under its class's serial name. The
 * descriptor is built once in the static block and names the five elements in the same order as
 * AppContext's constructor arguments. Both directions hand that descriptor and a five-slot string
 * array to StringElements, so slot n, element n and constructor argument n always line up.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import zh.l1_2;
import zh.z0_2;

/**
 * Handles AppContext, whose five string elements (indexes 0 to 4) are all optional and left
 * out when null unless defaults are encoded.
 */
public final class AppContextSerializer implements zh.b0_2 {
    public static final AppContextSerializer INSTANCE = new AppContextSerializer();
    public static final z0_2 descriptor;

    static {
        z0_2 serialDescriptor = new z0_2("com.moloco.sdk.internal.error.crash.model.AppContext", INSTANCE, 5);
        serialDescriptor.j("app_identifier", true);
        serialDescriptor.j("app_name", true);
        serialDescriptor.j("app_version", true);
        serialDescriptor.j("app_build", true);
        serialDescriptor.j("build_type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer object is reused for all five slots, since the five elements have the
        // same kind; its position must still follow the descriptor's order.
        KSerializer stringSerializer = zg.a_2.h0(l1_2.a);
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Slots the input never fills stay null, so a missing element becomes a null field; the
        // returned mask is ignored because no element is required.
        String[] values = new String[5];
        StringElements.read(decoder, descriptor, values);
        return new AppContext(values[0], values[1], values[2], values[3], values[4]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AppContext value = (AppContext) obj;
        // The second array lines up with the first index by index; all null here, so each field is
        // compared against null, and a blank context writes nothing unless defaults are encoded.
        StringElements.write(encoder, descriptor, new String[]{value.bundleId, value.appName, value.appVersion, value.appBuild, value.buildType}, new String[5]);
    }
}
