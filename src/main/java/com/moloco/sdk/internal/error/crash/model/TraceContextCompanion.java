package com.moloco.sdk.internal.error.crash.model;

/**
 * The Companion that TraceContext holds.
 */
public final class TraceContextCompanion {
}
