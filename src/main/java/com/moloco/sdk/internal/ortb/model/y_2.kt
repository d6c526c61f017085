package com.moloco.sdk.internal.ortb.model

/** The bid whose ad was rendered. */
class y_2(@JvmField val id: String)
