package com.moloco.sdk.internal.services.init

import android.content.SharedPreferences

/** The SDK init settings, stored in [a]. */
class h_2(@JvmField val a: SharedPreferences)
