package com.moloco.sdk.internal.publisher.nativead.model

/** A native ad: its ad unit and the revenue its impression earns. */
class NativeAdModel(@JvmField val adUnitId: String, @JvmField val revenue: Double)
