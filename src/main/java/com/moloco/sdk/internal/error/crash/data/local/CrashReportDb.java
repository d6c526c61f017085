/*
 * Declares the crash-report database and its DAO accessor. Companion.get forwards to
 * getCrashReportDb, inherited from its CompositeHelper base. Because b is a static volatile field,
 * a write to it is seen by every thread.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import android.content.Context;

import app.audio.CompositeHelper;

/** The crash-report database; Companion.get hands out the one shared instance. */
public abstract class CrashReportDb extends androidx.room.m_2 {
    public static volatile CrashReportDb b;
    public static final Companion Companion = new Companion();

    public abstract e_2 dao();

    public static final class Companion extends CompositeHelper {
        private Companion() {
            super(0);
        }

        public CrashReportDb get(Context context) {
            return getCrashReportDb(context);
        }
    }
}
