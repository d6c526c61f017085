package com.moloco.sdk.internal.ortb

import com.google.gson.Gson

/** Holds the JSON decoder [a] that bid responses are read with. */
class d_2(@JvmField val a: Gson = Gson())
