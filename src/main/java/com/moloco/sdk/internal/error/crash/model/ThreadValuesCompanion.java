package com.moloco.sdk.internal.error.crash.model;

/**
 * The Companion that ThreadValues holds.
 */
public final class ThreadValuesCompanion {
}
