/*
 * Holds optional device details for a crash report: maker, brand, model, model id, screen height
 * and width, and a simulator flag. Any field may be null, and no element is required. The mask
 * constructor used by DeviceContextSerializer sets a field to null whenever its seen bit is clear.
 */
package com.moloco.sdk.internal.error.crash.model;

import org.jetbrains.annotations.NotNull;

@vh.e_2
public final class DeviceContext {
    public final String manufacturer;
    public final String brand;
    public final String model;
    public final String modelId;
    public final Integer screenHeightPixels;
    public final Integer screenWidthPixels;
    public final Boolean simulator;

    /**
     * Width comes before height here, while the mask constructor and the serializer put height
     * first; swapping the two Integer arguments still compiles but stores the sizes reversed.
     */
    public DeviceContext(String manufacturer, String brand, String model, String modelId, Integer screenWidthPixels, Integer screenHeightPixels, Boolean simulator) {
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.model = model;
        this.modelId = modelId;
        this.screenHeightPixels = screenHeightPixels;
        this.screenWidthPixels = screenWidthPixels;
        this.simulator = simulator;
    }

    @NotNull
    public static final DeviceContextCompanion Companion = new DeviceContextCompanion();

    // Used by the serializer; the bits of seenFields mark which fields were read.
    public DeviceContext(int seenFields, String manufacturer, String brand, String model, String modelId, Integer screenHeightPixels, Integer screenWidthPixels, Boolean simulator) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 map to manufacturer, brand, model, modelId, height, width
        // and simulator. For example, a mask of 5 (1+4) keeps manufacturer and model and sets the
        // other five fields to null.
        if ((seenFields & 1) == 0) {
            this.manufacturer = null;
        } else {
            this.manufacturer = manufacturer;
        }
        if ((seenFields & 2) == 0) {
            this.brand = null;
        } else {
            this.brand = brand;
        }
        if ((seenFields & 4) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((seenFields & 8) == 0) {
            this.modelId = null;
        } else {
            this.modelId = modelId;
        }
        if ((seenFields & 16) == 0) {
            this.screenHeightPixels = null;
        } else {
            this.screenHeightPixels = screenHeightPixels;
        }
        if ((seenFields & 32) == 0) {
            this.screenWidthPixels = null;
        } else {
            this.screenWidthPixels = screenWidthPixels;
        }
        if ((seenFields & 64) == 0) {
            this.simulator = null;
        } else {
            this.simulator = simulator;
        }
    }
}
