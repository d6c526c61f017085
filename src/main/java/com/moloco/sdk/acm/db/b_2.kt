package com.moloco.sdk.acm.db

/** A stored metric event: name [b], time [c] in ms, type [d], value [e] and tags [f]. */
class b_2(@JvmField val a: Long, @JvmField val b: String, @JvmField val c: Long, @JvmField val d: MetricType,
          @JvmField val e: Number?, @JvmField val f: List<String>)

enum class MetricType { COUNT, TIMER }
