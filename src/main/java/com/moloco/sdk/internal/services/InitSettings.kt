package com.moloco.sdk.internal.services

import android.content.SharedPreferences

/** Fetches the SDK config text. */
class ConfigLoader(private val fetch: () -> String?) {
    fun load(): String? = fetch()
}

/** Keeps the last SDK config text in the preferences. */
class SettingsStore(@JvmField val prefs: SharedPreferences) {
    fun save(config: String?) {
        prefs.edit().putString("config", config).apply()
    }
}
