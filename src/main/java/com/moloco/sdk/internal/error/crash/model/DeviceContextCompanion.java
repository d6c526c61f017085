package com.moloco.sdk.internal.error.crash.model;

/**
 * The Companion that DeviceContext holds.
 */
public final class DeviceContextCompanion {
}
