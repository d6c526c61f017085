/*
 * Maps one crash_reports row. TABLE creates the table, and INSERT writes all nine columns, turning
 * an id of 0 into an autoincremented one through nullif. read builds a row from a cursor
 * positioned on it.
 */
package com.moloco.sdk.internal.error.crash.data.local

import android.database.Cursor

/** A row of crash_reports; [a] is 0 for a row not inserted yet. */
class f_2(
    @JvmField val a: Long,
    @JvmField val b: String,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: String?,
    @JvmField val f: Long,
    @JvmField val g: Int,
    @JvmField val h: Long,
    @JvmField val i: Long
) {
    companion object {
        /**
         * read takes the columns by index in this declared order, so any query feeding it must
         * return them in this order.
         */
        const val TABLE = "CREATE TABLE IF NOT EXISTS `crash_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`event_id` TEXT NOT NULL, `app_version` TEXT, `payload` TEXT, `log` TEXT, `created_at_ms` INTEGER NOT NULL, " +
            "`attempts` INTEGER NOT NULL, `last_attempt_ms` INTEGER NOT NULL, `stored_at_ms` INTEGER NOT NULL)"
        /**
         * OR ABORT makes a constraint failure, such as a null event_id, abort the statement with
         * an error.
         */
        const val INSERT = "INSERT OR ABORT INTO `crash_reports` (`id`,`event_id`,`app_version`,`payload`,`log`," +
            "`created_at_ms`,`attempts`,`last_attempt_ms`,`stored_at_ms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

        /** The row at the cursor's position, columns in table order. */
        @JvmStatic
        fun read(c: Cursor) = f_2(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
            c.getLong(5), c.getInt(6), c.getLong(7), c.getLong(8))
    }
}
