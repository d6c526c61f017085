package com.moloco.sdk.internal.error.crash.anr

/**
 * One thread of a parsed dump: name, tid, state word and its frames in dump order.
 */
internal data class ThreadInfo(
    val name: String,
    val jvmId: Long,
    val state: String,
    val frames: MutableList<StackFrame>,
)
