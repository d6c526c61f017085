package com.moloco.sdk.internal.error.crash.data.network

/** Where crash reports are sent: the setting `moloco.crash.endpoint` (none: reports stay stored). */
class CrashNetworkConfig(@JvmField val endpoint: String?) {
    companion object {
        const val ENDPOINT_SETTING = "moloco.crash.endpoint"

        @JvmStatic
        fun fromSettings() = CrashNetworkConfig(System.getProperty(ENDPOINT_SETTING))
    }
}
