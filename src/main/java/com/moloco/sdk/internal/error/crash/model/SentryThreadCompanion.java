package com.moloco.sdk.internal.error.crash.model;

/**
 * The Companion that SentryThread holds.
 */
public final class SentryThreadCompanion {
}
