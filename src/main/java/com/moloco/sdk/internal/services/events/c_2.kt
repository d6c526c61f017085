package com.moloco.sdk.internal.services.events

/** Sends ad events. */
open class c_2
