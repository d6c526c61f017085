package com.moloco.sdk.internal.publisher

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2

/** Listener of a VAST ad's show errors. */
fun interface g1_2 { fun a(error: c_2) }
