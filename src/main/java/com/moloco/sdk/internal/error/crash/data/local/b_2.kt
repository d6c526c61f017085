package com.moloco.sdk.internal.error.crash.data.local

import androidx.room.q_2
import java.util.concurrent.Callable

/** Runs [query] on the DAO's database: kind 1 reads every row, kind 0 the first row or null. */
class b_2(private val dao: e_2, private val query: q_2, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? = dao.b.query(query, null).use { cursor ->
        if (kind == 1) {
            List(cursor.count) { cursor.moveToNext(); f_2.read(cursor) }
        } else {
            if (cursor.moveToFirst()) f_2.read(cursor) else null
        }
    }
}
