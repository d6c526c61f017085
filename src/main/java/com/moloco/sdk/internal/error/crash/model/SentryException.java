package com.moloco.sdk.internal.error.crash.model;

/**
 * One exception of an event. type, threadId and stacktrace are always set; module, value and
 * mechanism may be null.
 */
@vh.e_2
public final class SentryException {
    public final String type;
    public final String module;
    public final String value;
    public final long threadId;
    public final SentryMechanism mechanism;
    public final SentryStacktrace stacktrace;

    public SentryException(String type, String module, String value, long threadId, SentryMechanism mechanism, SentryStacktrace stacktrace) {
        this.type = type;
        this.module = module;
        this.value = value;
        this.threadId = threadId;
        this.mechanism = mechanism;
        this.stacktrace = stacktrace;
    }
}
