/*
 * Crash-report DAO whose c inserts crash_reports rows: it binds an f_2 row to the nine
 * placeholders of f_2.INSERT in column order. Nullable text columns go through bind, which binds
 * SQL NULL for a null string, since bindString does not accept null.
 */
package com.moloco.sdk.internal.error.crash.data.local;

/** The crash-report DAO; b is the database it works on. */
public class e_2 {
    public final CrashReportDb_Impl b;
    /** Inserts crash_reports rows. */
    public final com.moloco.sdk.acm.db.d_2 c;

    public e_2(CrashReportDb_Impl db) {
        this.b = db;
        this.c = new com.moloco.sdk.acm.db.d_2(db, f_2.INSERT) {
            @Override
            public void d(android.database.sqlite.SQLiteStatement statement, Object entity) {
                f_2 row = (f_2) entity;
                // An id of 0 becomes NULL through nullif in the INSERT, so the table assigns the
                // next autoincrement id.
                statement.bindLong(1, row.a);
                statement.bindString(2, row.b);
                bind(statement, 3, row.c);
                bind(statement, 4, row.d);
                bind(statement, 5, row.e);
                statement.bindLong(6, row.f);
                statement.bindLong(7, row.g);
                statement.bindLong(8, row.h);
                statement.bindLong(9, row.i);
            }
        };
    }

    private static void bind(android.database.sqlite.SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
