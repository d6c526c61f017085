/*
 * Describes one debug image with a type tag and a uuid; type is "proguard" from the public
 * constructor, and also from the mask constructor when bit 1 is clear.
 */
package com.moloco.sdk.internal.error.crash.model;

import org.jetbrains.annotations.NotNull;

import zh.x0_2;

@vh.e_2
public final class ProguardDebugImage {
    public final String type;
    public final String uuid;

    public ProguardDebugImage(String uuid) {
        this.type = "proguard";
        this.uuid = uuid;
    }

    @NotNull
    public static final ProguardDebugImageCompanion Companion = new ProguardDebugImageCompanion();

    // Used by the serializer; the bits of seenFields mark which fields were read.
    public ProguardDebugImage(int seenFields, String type, String uuid) {
        // Bit 2 (uuid) is required and bit 1 (type) is optional, so a mask of 2 yields type
        // "proguard" with the given uuid.
        if (2 != (seenFields & 2)) {
            x0_2.j(seenFields, 2, ProguardDebugImageSerializer.descriptor);
            throw null;
        }

        if ((seenFields & 1) == 0) {
            this.type = "proguard";
        } else {
            this.type = type;
        }

        this.uuid = uuid;
    }
}
