package com.moloco.sdk.internal.error.crash.model;

/**
 * The event's "sdk" entry: name and version, both fixed by the public constructor.
 */
@vh.e_2
public final class SentrySdk {
    public final String name;
    public final String version;
    public static final String NAME = "sentry.java";
    public static final String VERSION = "4.12.0";

    public SentrySdk() {
        this.name = NAME;
        this.version = VERSION;
    }

    // Used by the serializer; the bits of seenFields mark which fields were read.
    public SentrySdk(int seenFields, String name, String version) {
        // No field is required; an absent one takes the public constructor's value.
        this.name = (seenFields & 1) == 0 ? NAME : name;
        this.version = (seenFields & 2) == 0 ? VERSION : version;
    }
}
