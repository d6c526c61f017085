package com.moloco.sdk.internal.error.crash.model;

/**
 * OS details for a crash event. Both fields are nullable and may be absent from the input.
 */
@vh.e_2
public final class OsContext {
    public final String version;
    public final Integer apiLevel;

    public OsContext(String version, Integer apiLevel) {
        this.version = version;
        this.apiLevel = apiLevel;
    }
}
