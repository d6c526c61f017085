// Stand-in for AndroidX RoomDatabase (renamed): remembers the context and file name it was built for,
// and runs its queries and transactions on an Android SQLite database of that name.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;

public abstract class m_2 {
    public Context context;
    public String name;
    private SQLiteOpenHelper helper;

    /** The statements that create the tables; each generated _Impl lists its own. */
    protected String[] createStatements() {
        return new String[0];
    }

    /** The open database, created on first use (in memory when name is null). */
    public synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, name, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (String sql : createStatements()) {
                        db.execSQL(sql);
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** Room refuses blocking calls inside a suspending transaction; this stand-in has none. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    public Cursor query(q_2 query, CancellationSignal signal) {
        return getDatabase().rawQuery(query.sql, query.args, signal);
    }
}
