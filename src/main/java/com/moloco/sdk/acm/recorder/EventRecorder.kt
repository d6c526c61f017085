package com.moloco.sdk.acm.recorder

/** Records the SDK's init steps into [recorder]. */
class EventRecorder(@JvmField val recorder: b_2)
