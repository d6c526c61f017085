/*
 * Connects a creative renderer to an MRAID script bridge. The constructor builds a main-dispatcher
 * coroutine scope, a MultiHolder bridge over the renderer, a helper that receives this controller,
 * the consentCollector object and a flow seeded with a MraidViewState. initBridge must run after
 * construction. It pushes the starting values into the page through script calls: the supports
 * flags, the current state, placement type "interstitial" and the current screen size. It then
 * starts two collectors on the scope that react to later emissions of consentCollector's flows.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import app.support.MultiHolder;

import android.content.Context;

import androidx.lifecycle.p_2;

import com.google.android.gms.internal.measurement.i2_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.FlowCollectLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidScreenState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidViewState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.CreativeRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.EventsHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OnEachFlow;

import kh.c1_2;
import kh.n1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

public final class MraidController {

    public final MraidHelper helper;

    public final CoroutineScope scope;

    public final com.google.android.gms.internal.consent_sdk.d_2 consentCollector;

    public final n1 stateFlow;

    public final Context context;

    public final CreativeRenderer renderer;

    public final EventsHandler eventsHandler;

    public final MultiHolder bridge;

    public final n1 placementFlow;
    /**
     * Integer code for the MRAID state, converted to text by i2_2.b; it is set to 2 here and again
     * in initBridge, and 0 is rejected there.
     */
    public int state;

    public MraidController(Context context, CreativeRenderer renderer, EventsHandler eventsHandler) {
        this.context = context;
        this.renderer = renderer;
        this.eventsHandler = eventsHandler;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.bridge = new MultiHolder(renderer, 11);
        this.helper = new MraidHelper(context, this);
        this.state = 2;
        this.consentCollector = new com.google.android.gms.internal.consent_sdk.d_2(renderer, context, scope);
        this.placementFlow = c1_2.c(new MraidViewState(true, 3));
        // Both fields expose the same flow instance.
        this.stateFlow = this.placementFlow;
    }

    public final void initBridge() {
        // Resetting to 2 first means every call reports the same starting state, whatever the
        // field held before.
        this.state = 2;
        MultiHolder bridge = this.bridge;
        // JSONObject.quote adds the surrounding quotes and escapes, so the value drops straight
        // into the script as a string literal.
        String placementType = JSONObject.quote("interstitial");
        bridge.evaluateScript("mraidbridge.setSupports(false,false,false,false,true)");
        int currentState = this.state;
        // A state of 0 has no text form; throw null raises a NullPointerException before any state
        // script is sent.
        if (currentState == 0) {
            throw null;
        }
        String quotedState = JSONObject.quote(i2_2.b(currentState));
        bridge.evaluateScript("mraidbridge.setState(" + quotedState + ")");
        bridge.evaluateScript("mraidbridge.setPlacementType(" + placementType + ")");
        com.google.android.gms.internal.consent_sdk.d_2 collector = this.consentCollector;
        // Reads the current screen value synchronously, so the page gets a size before the
        // collectors below see any change.
        MraidScreenState screenState = (MraidScreenState) ((n1) collector.i).getValue();
        bridge.notifyScreenChange(screenState.screenSize);
        // Both collectors run on the main-dispatcher scope and keep running until that scope is
        // cancelled.
        c1_2.t(new OnEachFlow((n1) collector.f, new FlowCollectLambda(this, null, 3), 2), this.scope);
        c1_2.t(new OnEachFlow((n1) collector.i, new p_2(this, null, 14), 2), this.scope);
    }
}
