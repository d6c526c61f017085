// Stand-in for Room's database: refuses main-thread access and compiles statements it keeps the SQL of.
package androidx.room;

import android.os.Looper;

import sqlite.CompiledStatement;

public class RoomDatabase {
    public int compiled;

    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public CompiledStatement compileStatement(String sql) {
        compiled++;
        return new Statement(sql);
    }

    public static final class Statement implements CompiledStatement {
        public final String sql;

        public Statement(String sql) { this.sql = sql; }
    }
}
