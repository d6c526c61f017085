package com.moloco.sdk.acm.db

import android.database.sqlite.SQLiteStatement
import androidx.room.m_2

/** Inserts entities through the compiled INSERT [sql]; [d] binds one entity to the statement. */
abstract class d_2(private val db: m_2, private val sql: String) {
    /** A compiled statement to bind and run. */
    fun a(): SQLiteStatement = db.getDatabase().compileStatement(sql)

    abstract fun d(statement: SQLiteStatement, entity: Any?)

    /** Releases a statement from [a]. */
    fun c(statement: SQLiteStatement) = statement.close()
}
