package com.moloco.sdk.internal.services.config

import com.moloco.sdk.internal.error.crash.CrashConfig
import parsing.ResultParser

/** The SDK config; [crashReporting] is its crash-reporting JSON, once a config has it. */
class ConfigHandle : ResultParser.Source {
    @Volatile
    @JvmField
    var crashReporting: String? = null

    /** The crash limits of the config; throws when it has none or they do not parse. */
    override fun parse(): Any = CrashConfig.parse(crashReporting ?: throw IllegalStateException("No crash-reporting config"))
}
