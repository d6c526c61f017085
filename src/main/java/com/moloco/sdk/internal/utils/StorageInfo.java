/*
 * Immutable value that pairs available and total byte counts, with equality, hashing and a
 * readable string all based on both fields.
 */
package com.moloco.sdk.internal.utils;

import u.e_2;

public final class StorageInfo {
    public final long availableBytes;
    public final long totalBytes;

    public StorageInfo(long availableBytes, long totalBytes) {
        this.availableBytes = availableBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageInfo)) {
            return false;
        }
        StorageInfo storageInfo = (StorageInfo) other;
        return this.availableBytes == storageInfo.availableBytes && this.totalBytes == storageInfo.totalBytes;
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the hash of availableBytes to the hash of totalBytes. For availableBytes 1
        // and totalBytes 2 that is 31 + 2 = 33.
        return Long.hashCode(this.totalBytes) + (Long.hashCode(this.availableBytes) * 31);
    }

    @Override
    public final String toString() {
        // The prefix and availableBytes are appended here; totalBytes and the closing parenthesis
        // are handed to e_2.d.
        return e_2.d(new StringBuilder("StorageInfo(availableBytes=").append(this.availableBytes).append(", totalBytes="), this.totalBytes, ')');
    }
}
