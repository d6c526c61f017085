package com.moloco.sdk.internal.error.crash.anr

import android.content.Context

/** The context the ANR reporter keeps its watermark in. */
class AnrContext(@JvmField val context: Context, @JvmField val debug: Boolean)
