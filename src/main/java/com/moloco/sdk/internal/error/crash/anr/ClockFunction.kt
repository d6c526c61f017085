/*
 * Supplies the current wall-clock time in milliseconds through one shared instance.
 */
package com.moloco.sdk.internal.error.crash.anr

internal class ClockFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()

    internal companion object {
        val instance = ClockFunction()
    }
}
