// Stand-in for the ad SDK's ad error: the ad unit, the error type and a description.
package com.moloco.sdk.publisher;

public class MolocoAdError {
    public enum ErrorType { SDK_INIT_ERROR, AD_LOAD_FAILED, AD_SHOW_ERROR }

    private final String adUnitId;
    public final ErrorType errorType;
    public final String description;

    public MolocoAdError(String adUnitId, ErrorType errorType, String description) {
        this.adUnitId = adUnitId;
        this.errorType = errorType;
        this.description = description;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String toString() {
        return errorType + " (" + adUnitId + "): " + description;
    }

    /** An ad could not be created, e.g. before the SDK was initialized. */
    public static final class AdCreateError extends MolocoAdError {
        public AdCreateError(String adUnitId, String description) {
            super(adUnitId, ErrorType.SDK_INIT_ERROR, description);
        }
    }
}
