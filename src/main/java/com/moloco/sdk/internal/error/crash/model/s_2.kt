package com.moloco.sdk.internal.error.crash.model

/** A stored crash report: row id, event id, app version, payload, log, delivery attempts, last attempt and storage times. */
data class s_2(
    @JvmField val a: Long,
    @JvmField val b: String,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: String?,
    @JvmField val g: Int,
    @JvmField val h: Long,
    @JvmField val i: Long
)
