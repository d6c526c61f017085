package com.moloco.sdk.internal.error.crash.model;

/**
 * The Companion that ExceptionValues holds.
 */
public final class ExceptionValuesCompanion {
}
