package com.moloco.sdk.internal.publisher

import kotlinx.coroutines.CoroutineScope

/** A shown ad; [j] is the scope its listener calls run in. */
class e0_2(@JvmField val j: CoroutineScope)
