package com.moloco.sdk.internal.error.crash.anr

import kotlin.jvm.internal.Ref

/**
 * Parses JVM thread dumps from [android.app.ApplicationExitInfo.getTraceInputStream].
 */
internal class ThreadDumpParser {

    /**
     * Turns the pending thread header and its collected frames into a [ThreadInfo],
     * then resets both for the next thread.
     */
    internal fun flushThread(
        header: Ref.ObjectRef<MatchResult?>,
        frames: Ref.ObjectRef<MutableList<StackFrame>>,
        threads: MutableList<ThreadInfo>,
    ) {
        // A frame list with no pending header yields no ThreadInfo, so frames seen before the
        // first header never reach the result.
        header.element?.let { match ->
            val name = match.groupValues[1]
            // The tid group is all digits, but a value too large for a Long still falls back to
            // -1.
            val jvmId = match.groupValues[2].toLongOrNull() ?: -1L
            val state = match.groupValues[3]
            threads.add(ThreadInfo(name, jvmId, state, frames.element))
        }
        header.element = null
        // A new list is assigned rather than cleared because the ThreadInfo just added keeps a
        // reference to the old one.
        frames.element = mutableListOf()
    }

    internal companion object {
        /**
         * Groups: 1 = thread name, 2 = tid, 3 = state word.
         */
        val threadHeaderPattern = Regex("""^"(.+)"(?: daemon)? prio=\d+ tid=(\d+) (\S+)""")
        val stackFramePattern = Regex("""^\s+at\s+([\w.${'$'}]+)\.([\w${'$'}<>-]+)\((.*)\)\s*$""")
        val fileLinePattern = Regex("""^(.+):(-?\d+)$""")
    }
}
