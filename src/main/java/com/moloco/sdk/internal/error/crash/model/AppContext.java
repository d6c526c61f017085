package com.moloco.sdk.internal.error.crash.model;

/**
 * App details for a crash event. Every field is nullable and may be absent from the input.
 */
@vh.e_2
public final class AppContext {
    public final String bundleId;
    public final String appName;
    public final String appVersion;
    public final String appBuild;
    public final String buildType;

    public AppContext(String bundleId, String appName, String appVersion, String appBuild, String buildType) {
        this.bundleId = bundleId;
        this.appName = appName;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.buildType = buildType;
    }
}
