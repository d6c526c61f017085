package com.moloco.sdk.internal.error.crash.model;

/**
 * How an exception was caught, such as "AppExitInfo" for an ANR.
 */
@vh.e_2
public final class SentryMechanism {
    public final String type;

    public SentryMechanism(String type) {
        this.type = type;
    }
}
