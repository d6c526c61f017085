/*
 * Checks that the shared ClockFunction instance returns wall clock milliseconds, bracketed by two
 * System.currentTimeMillis reads.
 */
package com.moloco.sdk.internal.error.crash.anr;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClockFunctionTest {
    @Test
    public void returnsWallTime() {
        long before = System.currentTimeMillis();
        long now = ClockFunction.Companion.getInstance().invoke();
        assertTrue(before <= now && now <= System.currentTimeMillis());
    }
}
