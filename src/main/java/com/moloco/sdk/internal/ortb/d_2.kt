package com.moloco.sdk.internal.ortb

import ad.JsonMapper

/** Holds the JSON decoder [a] that bid responses are read with. */
class d_2(@JvmField val a: JsonMapper = JsonMapper())
