package com.moloco.sdk.internal.error.crash.model;

/**
 * The Companion that SentryAutoValue holds.
 */
public final class SentryAutoValueCompanion {
}
