package com.moloco.sdk.internal.error

import app.core.ResourceAdapter
import com.moloco.sdk.internal.services.config.ConfigHandle

/** Reports the SDK's errors through [transport], as the config allows. */
class SdkErrorReporter(@JvmField val config: ConfigHandle, @JvmField val transport: ResourceAdapter)
