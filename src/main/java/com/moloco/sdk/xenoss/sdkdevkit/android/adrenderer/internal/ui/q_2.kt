package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import hh.f0
import kh.collectS
import kh.emitS

/** kind 1: a store's states mapped to the data they hold. */
class q_2(private val flow: kh.k_2, private val kind: Int) : kh.FlowOf({ out ->
    flow.collectS { v, c -> f0.call(c) { out.emitS((v as store.DataState).value) } }
})
