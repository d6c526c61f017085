/*
 * Shares one lazily built compiled statement among callers, with an atomic flag acting as a
 * single-holder lock. acquire claims the shared statement when the flag is free, and otherwise
 * compiles a separate one from createQuery. release clears the flag only when handed the shared
 * statement, so each acquire should be paired with a release.
 */
package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import sqlite.CompiledStatement;

public abstract class SharedSQLiteStatement {
    public final RoomDatabase mDatabase;
    public final AtomicBoolean mLock;
    /**
     * Built on the first getValue call and reused after that.
     */
    public final Lazy<Object> mStmt;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.mLock = new AtomicBoolean(false);
        this.mStmt = LazyKt.lazy(new androidx.compose.ui.platform.s_2(this, 3));
        this.mDatabase = database;
    }

    // Hands out the cached statement while it is free, otherwise compiles a fresh one.
    public final CompiledStatement acquire() {
        this.mDatabase.assertNotMainThread();
        // compareAndSet lets only one caller at a time hold the shared statement; concurrent
        // callers each get a new compilation.
        return this.mLock.compareAndSet(false, true) ? (CompiledStatement) this.mStmt.getValue() : this.mDatabase.compileStatement(createQuery());
    }

    public abstract String createQuery();

    public final void release(CompiledStatement statement) {
        // The comparison is by identity, so releasing a one-off statement leaves the flag
        // untouched.
        if (statement == this.mStmt.getValue()) {
            this.mLock.set(false);
        }
    }
}
