/*
 * Applies each MRAID view state to the controller. It stores the state, then pushes viewability
 * and then state to the creative through two bridge script calls, in that order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.google.android.gms.internal.measurement.i2_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidViewState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidController
import kotlin.coroutines.Continuation
import org.json.JSONObject

/** Kind 3: forwards each MRAID view state of the controller's creative through its bridge: viewability, then state. */
class FlowCollectLambda(private val controller: MraidController, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val view = value as MraidViewState
        controller.state = view.state
        controller.bridge.evaluateScript("mraidbridge.setIsViewable(${view.isViewable})")
        // JSONObject.quote wraps the text in double quotes and escapes it, so a text default
        // becomes the script argument "default".
        controller.bridge.evaluateScript("mraidbridge.setState(${JSONObject.quote(i2_2.b(view.state))})")
        return Unit
    }
}
