package com.moloco.sdk.internal.ilrd

/** ILRD source state: unavailable, nothing to do. */
object p_2
