package com.moloco.sdk.internal.error.crash.model;

/**
 * The Companion that ProguardDebugImage holds.
 */
public final class ProguardDebugImageCompanion {
}
