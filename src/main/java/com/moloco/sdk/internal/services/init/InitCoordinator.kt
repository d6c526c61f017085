/*
 * Runs SDK init steps on the I/O dispatcher and records a metric for each one that finishes.
 * runInitStep stores the step name and start time, runs the step, and on success records
 * sdk_init_step with the step name. initializeMediation calls runInitStep with its own frame as
 * the completion, so one mediation step records sdk_init_step first and then mediation_init with
 * the mediator's name.
 */
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.acm.MetricsHandle
import com.moloco.sdk.acm.d_2
import com.moloco.sdk.acm.recorder.EventRecorder
import com.moloco.sdk.acm.recorder.b_2
import com.moloco.sdk.internal.services.runStep
import com.moloco.sdk.publisher.MediationInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import results.ResultChecks

/** Runs the SDK's init steps off the caller's thread, counting each in the metrics. */
class InitCoordinator(private val recorder: b_2) {
    /** Runs [step] as the init step [name] (suspending); its value. */
    fun runInitStep(name: String?, step: (() -> Any?)?, completion: Continuation<*>): Any? {
        // A label with its top bit set marks a resumed frame of this type, which is reused with
        // the bit cleared. Otherwise a new frame wraps the caller's completion.
        val frame = if (completion is InitStepContinuation && (completion.suspendLabel and Int.MIN_VALUE) != 0) {
            completion.also { it.suspendLabel -= Int.MIN_VALUE }
        } else {
            InitStepContinuation(this, completion)
        }
        if (frame.suspendLabel == 0) {
            frame.recorder = EventRecorder(recorder)
            frame.metricsHandle = MetricsHandle(name!!, System.currentTimeMillis())
            frame.suspendLabel = 1
            // step!! throws NullPointerException for a null step. If the step suspends, the marker
            // is returned and the value is read on re-entry at label 1.
            val result = runStep(frame, Dispatchers.IO) { step!!() }
            if (result === COROUTINE_SUSPENDED) return result
            frame.result = result
        }
        ResultChecks.throwOnFailure(frame.result)
        // This is recorded only after throwOnFailure has passed, so a failed step records nothing.
        frame.recorder.recorder.a(d_2("sdk_init_step").a("step", frame.metricsHandle.name))
        return frame.result
    }

    /** Runs the mediation init step [name] for [info] (suspending); its value. */
    fun initializeMediation(info: MediationInfo?, name: String?, step: (() -> Any?)?, completion: Continuation<*>): Any? {
        val frame = if (completion is MediationInitContinuation && (completion.suspendLabel and Int.MIN_VALUE) != 0) {
            completion.also { it.suspendLabel -= Int.MIN_VALUE }
        } else {
            MediationInitContinuation(this, completion)
        }
        if (frame.suspendLabel == 0) {
            frame.pendingCoordinator = this
            frame.mediationInfo = info
            frame.step = name
            frame.recorder = EventRecorder(recorder)
            frame.suspendLabel = 1
            val result = runInitStep(name, step, frame)
            if (result === COROUTINE_SUSPENDED) return result
            frame.result = result
        }
        ResultChecks.throwOnFailure(frame.result)
        frame.recorder.recorder.a(d_2("mediation_init").a("mediator", frame.mediationInfo.name))
        return frame.result
    }
}
