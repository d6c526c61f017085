/*
 * Sends SDK events over the connection and reports each result. trackEvent builds a JSON body from
 * the event name, the time and the current session id, then hands it with its URL to sendEvent,
 * passing its own frame as the completion so the send resumes it. sendEvent runs the post on the
 * I/O dispatcher, then reports the URL with the Boolean result and returns that result.
 */
package com.moloco.sdk.internal.services.events

import com.moloco.sdk.EventPayload
import com.moloco.sdk.internal.services.SdkClockHandle
import com.moloco.sdk.internal.services.SdkConnectionHandle
import com.moloco.sdk.internal.services.SdkDispatcherHandle
import com.moloco.sdk.internal.services.SdkSessionHandle
import com.moloco.sdk.internal.services.SdkStorageHandle
import com.moloco.sdk.internal.services.proto.ProtoHandle
import com.moloco.sdk.internal.services.runStep
import com.moloco.sdk.internal.services.usertracker.UserTrackerHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONObject
import results.ResultChecks

/** Sends the SDK's events to their URLs; each send is counted by the reporter. */
class EventStore(
    @JvmField val session: SdkSessionHandle,
    private val connection: SdkConnectionHandle,
    @JvmField val storage: SdkStorageHandle,
    private val dispatchers: SdkDispatcherHandle,
    @JvmField val userTracker: UserTrackerHandle,
    @JvmField val clock: SdkClockHandle,
    @JvmField val proto: ProtoHandle,
    private val reporter: EventReporter,
) {
    /** Posts [payload] off the caller's thread (suspending); whether the server took it. */
    fun sendEvent(timestamp: Long, payload: EventPayload?, completion: Continuation<*>): Any? {
        // A frame of this type whose label has its top bit set is a re-entry after suspension, so
        // it is reused with the bit cleared. Any other completion gets a new frame that wraps it.
        val frame = if (completion is EventSendContinuation && (completion.suspendLabel and Int.MIN_VALUE) != 0) {
            completion.also { it.suspendLabel -= Int.MIN_VALUE }
        } else {
            EventSendContinuation(this, completion)
        }
        if (frame.suspendLabel == 0) {
            frame.instance = this
            frame.payload = payload
            frame.timestamp = timestamp
            frame.suspendLabel = 1
            // payload!! throws NullPointerException for a null payload before anything is posted.
            // Label 1 is set first, so a resumed call skips straight to reading the result.
            val step = runStep(frame, dispatchers.io) { connection.post(payload!!.url, payload.body) }
            if (step === COROUTINE_SUSPENDED) return step
            frame.result = step
        }
        ResultChecks.throwOnFailure(frame.result)
        // This runs only on success, because a failed post throws on the line above and is never
        // reported.
        reporter.report(frame.payload.url, frame.result as Boolean)
        return frame.result
    }

    /** Sends the event [name], with its time and this session's id, to [url] (suspending); whether it was taken. */
    fun trackEvent(timestamp: Long, name: String?, url: String?, completion: Continuation<*>): Any? {
        val frame = if (completion is EventTrackContinuation && (completion.suspendLabel and Int.MIN_VALUE) != 0) {
            completion.also { it.suspendLabel -= Int.MIN_VALUE }
        } else {
            EventTrackContinuation(this, completion)
        }
        if (frame.suspendLabel == 0) {
            frame.storeRef = name
            frame.suspendLabel = 1
            // For event click at 1000 in session s1, the body holds event click, timestamp 1000
            // and session s1. url!! then throws for a null URL before anything is sent.
            val body = JSONObject().put("event", name).put("timestamp", timestamp)
                .put("session", session.getSessionInfo().sessionId).toString()
            val step = sendEvent(timestamp, EventPayload(url!!, body), frame)
            if (step === COROUTINE_SUSPENDED) return step
            frame.result = step
        }
        ResultChecks.throwOnFailure(frame.result)
        return frame.result
    }
}
