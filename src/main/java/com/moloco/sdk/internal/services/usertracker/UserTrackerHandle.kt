package com.moloco.sdk.internal.services.usertracker

import com.moloco.sdk.internal.services.SdkPreferencesHandle
import com.moloco.sdk.internal.services.runStep
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import results.ResultChecks

/** Tracks the SDK's user by an id kept in the SDK's preferences, made on first use. */
class UserTrackerHandle(private val preferences: SdkPreferencesHandle) {
    /** Reads (or makes) the user id off the caller's thread (suspending); the id. */
    fun trackUser(completion: Continuation<*>): Any? {
        val frame = if (completion is UserTrackerContinuation && (completion.suspendLabel and Int.MIN_VALUE) != 0) {
            completion.also { it.suspendLabel -= Int.MIN_VALUE }
        } else {
            UserTrackerContinuation(this, completion)
        }
        if (frame.suspendLabel == 0) {
            frame.suspendLabel = 1
            val step = runStep(frame, Dispatchers.IO) { userId() }
            if (step === COROUTINE_SUSPENDED) return step
            frame.result = step
        }
        ResultChecks.throwOnFailure(frame.result)
        frame.userState = frame.result
        return frame.userState
    }

    private fun userId(): String = preferences.prefs.getString(KEY_USER_ID, null)
        ?: UUID.randomUUID().toString().also { preferences.prefs.edit().putString(KEY_USER_ID, it).apply() }

    private companion object {
        const val KEY_USER_ID = "user_id"
    }
}
