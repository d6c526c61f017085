package com.moloco.sdk.internal.error.crash

import pipeline.DeliveryConfig

/** The error-report pipeline: its filters, sink and recorder. */
class CrashPipeline(@JvmField val config: DeliveryConfig)
