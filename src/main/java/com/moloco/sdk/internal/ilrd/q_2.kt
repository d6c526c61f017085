package com.moloco.sdk.internal.ilrd

/** ILRD source state: ready to subscribe. */
object q_2
