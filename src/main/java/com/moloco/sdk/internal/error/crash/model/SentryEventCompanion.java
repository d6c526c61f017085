package com.moloco.sdk.internal.error.crash.model;

/**
 * The Companion that SentryEvent holds.
 */
public final class SentryEventCompanion {
}
