package com.moloco.sdk.internal.error.crash.model;

/**
 * Runtime details for a crash event. The version is nullable and may be absent from the input.
 */
@vh.e_2
public final class RuntimeContext {
    public final String version;

    public RuntimeContext(String version) {
        this.version = version;
    }
}
