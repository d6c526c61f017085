/*
 * Checks that StorageInfo's equality, hash and text depend on both counts and on their order.
 */
package com.moloco.sdk.internal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class StorageInfoTest {
    @Test
    public void countsDecideEqualityHashAndText() {
        StorageInfo info = new StorageInfo(2, 5);
        assertEquals(new StorageInfo(2, 5), info);
        assertNotEquals(new StorageInfo(5, 2), info);
        // 67 = 2 * 31 + 5, which is the first count times 31 plus the second.
        assertEquals(67, info.hashCode());
        assertEquals("StorageInfo(availableBytes=2, totalBytes=5)", info.toString());
    }
}
