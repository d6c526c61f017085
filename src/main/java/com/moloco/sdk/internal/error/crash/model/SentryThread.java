/*
 * Describes one thread of a crash event: a numeric id, a crashed flag, and an optional name and
 * stacktrace. Decoding through SentryThreadSerializer requires id and crashed and leaves name or
 * stacktrace null when they are absent.
 */
package com.moloco.sdk.internal.error.crash.model;

import org.jetbrains.annotations.NotNull;

import zh.x0_2;

@vh.e_2
public final class SentryThread {
    public final long id;
    public final boolean crashed;
    public final String name;
    public final SentryStacktrace stacktrace;

    public SentryThread(long id, boolean crashed, String name, SentryStacktrace stacktrace) {
        this.id = id;
        this.crashed = crashed;
        this.name = name;
        this.stacktrace = stacktrace;
    }

    @NotNull
    public static final SentryThreadCompanion Companion = new SentryThreadCompanion();

    // Used by the serializer; the bits of seenFields mark which fields were read.
    public SentryThread(int seenFields, long id, boolean crashed, String name, SentryStacktrace stacktrace) {
        // Mask 3 covers id and crashed. For example, mask 11 (1+2+8) keeps the stacktrace and sets
        // name to null, while mask 9 fails here because crashed is missing.
        if (3 != (seenFields & 3)) {
            x0_2.j(seenFields, 3, SentryThreadSerializer.descriptor);
            throw null;
        }

        this.id = id;
        this.crashed = crashed;

        if ((seenFields & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenFields & 8) == 0) {
            this.stacktrace = null;
        } else {
            this.stacktrace = stacktrace;
        }
    }
}
