package com.moloco.sdk.internal.ilrd

import android.content.Context

/** Reports impression-level revenue data. */
class IlrdReporter(@JvmField val context: Context)
