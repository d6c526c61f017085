package com.moloco.sdk.internal.services.events

import com.moloco.sdk.acm.d_2
import com.moloco.sdk.acm.recorder.b_2

/** Counts the SDK events sent, in the metrics. */
class EventReporter(private val recorder: b_2) {
    fun report(url: String, sent: Boolean) {
        recorder.a(d_2("sdk_event_sent").a("url", url).a("sent", sent.toString()))
    }
}
