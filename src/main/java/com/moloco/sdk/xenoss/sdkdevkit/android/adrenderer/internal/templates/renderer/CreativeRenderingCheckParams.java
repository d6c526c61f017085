/*
 * Value object describing one rendering check: the event URL to report to, the creative type, an
 * opacity rate and how long to wait before capturing. Equality, hashing and text form all use all
 * four fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

public final class CreativeRenderingCheckParams {

    public final String eventUrl;

    public final String creativeType;

    public final float opacityRate;
    /**
     * Delay in milliseconds before the capture is taken.
     */
    public final long captureDelayMillis;

    public CreativeRenderingCheckParams(String eventUrl, String creativeType, float opacityRate, long captureDelayMillis) {
        this.eventUrl = eventUrl;
        this.creativeType = creativeType;
        this.opacityRate = opacityRate;
        this.captureDelayMillis = captureDelayMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreativeRenderingCheckParams)) {
            return false;
        }
        CreativeRenderingCheckParams other = (CreativeRenderingCheckParams) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with hashCode.
        return this.eventUrl.equals(other.eventUrl) && this.creativeType.equals(other.creativeType) && Float.compare(this.opacityRate, other.opacityRate) == 0 && this.captureDelayMillis == other.captureDelayMillis;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes with a multiplier of 31, in the same field order as equals,
        // so equal objects always hash alike.
        return Long.hashCode(this.captureDelayMillis) + u.e_2.c(this.opacityRate, v3.a_2.c(this.eventUrl.hashCode() * 31, 31, this.creativeType), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CreativeRenderingCheckParams(eventUrl=");
        sb2.append(this.eventUrl);
        sb2.append(", creativeType=");
        sb2.append(this.creativeType);
        sb2.append(", opacityRate=");
        sb2.append(this.opacityRate);
        sb2.append(", captureDelayMillis=");
        // Output looks like CreativeRenderingCheckParams(eventUrl=..., creativeType=...,
        // opacityRate=0.5, captureDelayMillis=200).
        return u.e_2.d(sb2, this.captureDelayMillis, ')');
    }
}
