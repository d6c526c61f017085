package com.moloco.sdk.internal.error.crash.anr

/**
 * One "at" line of a parsed dump.
 */
internal data class StackFrame(
    val module: String,
    val function: String,
    val filename: String?,
    val lineno: Int?,
)
