/*
 * Loads the SDK config as the init step named config and then stores it. initialize hands the load
 * to InitCoordinator.runInitStep, which runs it on the I/O dispatcher and records the step. It
 * passes this call's frame as the completion, so a suspended load resumes here at label 1.
 */
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.internal.services.ConfigLoader
import com.moloco.sdk.internal.services.SettingsStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import results.ResultChecks

/** Initializes the SDK: loads its config as an init step and keeps it. */
class SdkInitializer(private val coordinator: InitCoordinator) {
    /** Loads the config through [loader] (suspending) and saves it in [store]; the config text. */
    fun initialize(loader: ConfigLoader?, store: SettingsStore?, sessionState: Any?, completion: Continuation<*>): Any? {
        val frame = if (completion is InitContinuation && (completion.suspendLabel and Int.MIN_VALUE) != 0) {
            completion.also { it.suspendLabel -= Int.MIN_VALUE }
        } else {
            InitContinuation(this, completion)
        }
        if (frame.suspendLabel == 0) {
            frame.initializer = this
            frame.configLoader = loader
            frame.settingsStore = store
            frame.sessionState = sessionState
            frame.suspendLabel = 1
            val result = coordinator.runInitStep("config", { loader!!.load() }, frame)
            if (result === COROUTINE_SUSPENDED) return result
            frame.result = result
        }
        ResultChecks.throwOnFailure(frame.result)
        frame.configSnapshot = frame.result
        // The step's value is cast to String? before saving, and a non-string value throws
        // ClassCastException. A failed load has already thrown above, so nothing is saved in that
        // case.
        frame.settingsStore.save(frame.configSnapshot as String?)
        return frame.configSnapshot
    }
}
