package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

/** Persistent transport, as passed to the error transport. */
interface c_2
