/*
 * Implements the VAST ad rendering and companion rendering contracts for one ad model. The
 * constructor parses up to three optional JSON strings from the model into lists and bundles them
 * with the event store, UI settings and presentation manager into a config object. It also records
 * install options and builds the g30 renderer from the companion data. A tracker built on a
 * main-dispatcher scope supplies the state that getState exposes, and reset forwards to it.
 * destroy cancels the scope and then tears down the g30 renderer, so nothing launched on the scope
 * keeps running afterwards.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import android.content.Context;

import com.google.android.gms.internal.ads.g30;
import com.google.android.gms.internal.consent_sdk.x_2;
import com.moloco.sdk.internal.services.events.EventStore;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendering;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InlineInstallInfo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InstallAppearance;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InstallOverlay;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InstallTrigger;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewabilityConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.UiSettings;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.PresentationManager;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.PresentationManagerProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CompanionInfo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionRendering;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kh.b1_2;
import kh.c1_2;
import kh.l1_2;
import kh.w0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class VastAdRenderer implements AdRendering, CompanionRendering {

    public final AdModel adModel;

    public final g30 adRenderer;
    public final InlineInstallHandler inlineInstall;

    public final b8.a_2 tracker;

    public final CoroutineScope scope;

    public final x_2 config;
    public final InlineInstallInfo inlineInstallInfo;

    public final b1_2 state;
    public final b1_2 stateAlias;

    public final String adId;

    public VastAdRenderer(AdModel adModel, CompanionInfo companionInfo, int trackerInterval, Context context, EventStore eventStore, ViewabilityConfig viewabilityConfig, InlineInstallHandler inlineInstall) {
        this.adModel = adModel;
        this.inlineInstall = inlineInstall;
        // One scope, shared by the tracker and the g30 renderer; destroy cancels it.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // The tracker gets the caller's interval and the shared scope, so its work stops when the
        // scope is cancelled.
        this.tracker = new b8.a_2(trackerInterval, this.scope);
        String arsDataJson = adModel.arsDataJson;
        List emptyList = CollectionsKt.emptyList();
        // A null JSON string yields the shared empty list instead of a parse call. For example, a
        // model with only arsDataJson set gives one parsed list and two empty ones.
        List arsDataList = arsDataJson != null ? ti.b_2.B(arsDataJson) : emptyList;
        String secondaryArsDataJson = adModel.secondaryArsDataJson;
        List arsDataList2 = secondaryArsDataJson != null ? ti.b_2.B(secondaryArsDataJson) : emptyList;
        String tertiaryArsDataJson = adModel.tertiaryArsDataJson;
        List arsDataList3 = tertiaryArsDataJson != null ? ti.b_2.B(tertiaryArsDataJson) : emptyList;
        UiSettings uISettings = new UiSettings();
        PresentationManager presentationManager = PresentationManagerProvider.get();
        // The config fields are filled one by one: a is the event store, b to d are the three
        // lists in order, e is the UI settings and f is the presentation manager.
        x_2 config = new x_2();
        config.a = eventStore;
        config.b = arsDataList;
        config.c = arsDataList2;
        config.d = arsDataList3;
        config.e = uISettings;
        config.f = presentationManager;
        this.config = config;
        this.state = c1_2.b(0, 0, 7);
        // stateAlias and state point to the same flow instance.
        this.stateAlias = this.state;
        this.adId = adModel.id;
        Integer installOption = adModel.installOption;
        InstallAppearance appearance = adModel.installAppearance;
        InstallTrigger trigger = adModel.installTrigger;
        InstallOverlay overlay = adModel.installOverlay;
        this.inlineInstallInfo = new InlineInstallInfo(installOption, appearance, trigger, overlay);
        // With no companion info, resource, width, height and url are all null and are passed to
        // g30 as nulls; width and height are boxed only when companion info exists.
        VastResource resource = companionInfo != null ? companionInfo.resource : null;
        Integer width = companionInfo != null ? Integer.valueOf(companionInfo.width) : null;
        Integer height = companionInfo != null ? Integer.valueOf(companionInfo.height) : null;
        String url = companionInfo != null ? companionInfo.url : null;
        this.adRenderer = new g30(resource, width, height, url, this.scope, context, eventStore, viewabilityConfig, null, null);
    }

    @Override
    public final void destroy() {
        // The scope is cancelled before the renderer is destroyed, so coroutines running on it
        // stop first.
        CoroutineScopeKt.cancel(this.scope, null);
        this.adRenderer.destroy();
    }

    @Override
    public final l1_2 getState() {
        // The state comes from the tracker's d field, cast to w0_2, not from this class's own
        // state field.
        return (w0_2) this.tracker.d;
    }

    @Override
    public final void reset() {
        this.tracker.reset();
    }
}
