package com.moloco.sdk.internal.ilrd

/** ILRD source state: failed, [a] says why. */
class o_2(@JvmField val a: String)
