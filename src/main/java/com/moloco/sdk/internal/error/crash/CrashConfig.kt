package com.moloco.sdk.internal.error.crash

import org.json.JSONObject

/** Limits of crash and ANR reports; [DEFAULT] when the SDK config carries none that parse. */
class CrashConfig(
    @JvmField val maxFrames: Int,
    @JvmField val maxChainLength: Int,
    @JvmField val maxThreads: Int,
    @JvmField val maxAnrReports: Int,
) {
    companion object {
        @JvmField
        val DEFAULT = CrashConfig(100, 10, 30, 5)

        /** The limits in the crash-reporting JSON of the SDK config; a missing one keeps its default. */
        @JvmStatic
        fun parse(json: String): CrashConfig {
            val o = JSONObject(json)
            return CrashConfig(
                o.optInt("maxFrames", DEFAULT.maxFrames),
                o.optInt("maxChainLength", DEFAULT.maxChainLength),
                o.optInt("maxThreads", DEFAULT.maxThreads),
                o.optInt("maxAnrReports", DEFAULT.maxAnrReports),
            )
        }
    }
}
