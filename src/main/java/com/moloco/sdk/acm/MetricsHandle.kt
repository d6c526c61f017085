package com.moloco.sdk.acm

/** A running timer metric: its name and start time. */
class MetricsHandle(@JvmField val name: String, @JvmField val startMillis: Long)
