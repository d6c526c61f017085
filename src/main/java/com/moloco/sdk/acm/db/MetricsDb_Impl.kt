package com.moloco.sdk.acm.db

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The metrics database: a store of metric events (in memory unless named), with its transaction thread. */
class MetricsDb_Impl : androidx.room.m_2() {
    @JvmField val transactionExecutor: Executor = Executors.newSingleThreadExecutor { Thread(it, "metrics-db").apply { isDaemon = true } }

    override fun createStatements() = arrayOf(
        "CREATE TABLE metrics (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, timestamp INTEGER NOT NULL, type TEXT NOT NULL, value REAL, tags TEXT NOT NULL)"
    )
}
