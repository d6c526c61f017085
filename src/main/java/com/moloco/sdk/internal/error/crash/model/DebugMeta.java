/*
 * Holds the list of debug images for a crash event; DebugMetaSerializer builds it through the mask
 * constructor, which does not complete unless bit 1 (images) was read.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import zh.x0_2;

@vh.e_2
public final class DebugMeta {
    public final List images;

    public DebugMeta(List images) {
        this.images = images;
    }

    @NotNull
    public static final DebugMetaCompanion Companion = new DebugMetaCompanion();
    /**
     * Slot 0 is a zh.c_2 built on ProguardDebugImageSerializer.INSTANCE, and DebugMetaSerializer
     * uses this slot for the images element.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new zh.c_2(ProguardDebugImageSerializer.INSTANCE, 0)};

    // Used by the serializer; the bits of seenFields mark which fields were read.
    public DebugMeta(int seenFields, List images) {
        if (1 != (seenFields & 1)) {
            x0_2.j(seenFields, 1, DebugMetaSerializer.descriptor);
            throw null;
        }
        this.images = images;
    }
}
