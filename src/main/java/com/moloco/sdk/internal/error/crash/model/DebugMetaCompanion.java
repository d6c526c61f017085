package com.moloco.sdk.internal.error.crash.model;

/**
 * The Companion that DebugMeta holds.
 */
public final class DebugMetaCompanion {
}
