package com.moloco.sdk.internal.publisher

/** A fullscreen ad of ad unit [d]. */
class j1_2(@JvmField val d: String)
