/*
 * Checks that a shared statement reuses one cached compiled statement while it is free and
 * compiles a fresh one while it is held, and that acquiring on the main thread is refused. Each
 * test builds its statement with deleteAll over a new database, whose compiled counter shows how
 * many compilations happened.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import sqlite.CompiledStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedSQLiteStatementTest {
    static SharedSQLiteStatement deleteAll(RoomDatabase db) {
        return new SharedSQLiteStatement(db) {
            @Override public String createQuery() { return "DELETE FROM events"; }
        };
    }

    @Test
    public void cachedStatementReusedOnlyWhileFree() throws Exception {
        RoomDatabase db = new RoomDatabase();
        SharedSQLiteStatement statement = deleteAll(db);
        CompiledStatement[] got = new CompiledStatement[4];
        // The acquires run on a worker thread because acquire on the test thread throws, as the
        // second test shows.
        Thread worker = new Thread(() -> {
            got[0] = statement.acquire();
            got[1] = statement.acquire();
            statement.release(got[1]);
            // got[0] is still held here, so this acquire compiles again even though got[1] was
            // just released.
            got[2] = statement.acquire();
            statement.release(got[0]);
            got[3] = statement.acquire();
        });
        worker.start();
        worker.join();
        assertEquals("DELETE FROM events", ((RoomDatabase.Statement) got[0]).sql);
        assertNotSame(got[0], got[1]);
        assertNotSame(got[0], got[2]);
        assertSame(got[0], got[3]);
        // Three compilations for got[0], got[1] and got[2]; got[3] reuses got[0] once it was
        // released.
        assertEquals(3, db.compiled);
    }

    @Test
    public void mainThreadAccessRefused() {
        // Robolectric runs tests on the main thread, so acquire called directly must throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> deleteAll(new RoomDatabase()).acquire());
    }
}
