/*
 * Acts as one lazy factory for many SDK services: each instance carries an integer type, and
 * invoke switches on that type to build or fetch a single object. The objects include the Unity
 * plugin, Moloco state objects, analytics and session handles, error and ILRD reporters, and the
 * crash chain of config, storage, delivery, coordination, analytics and ANR reporting. Many cases
 * pull their inputs from locator lazies, so building one object can trigger the building of
 * others. Instances of types 13 and 22 are also handed to other objects as factories, so those
 * objects can fetch the value later.
 */
package com.moloco.sdk.internal.unity_bridge;

import audio.AudioRouteConfig;

import android.content.Context;

import androidx.activity.v_2;
import androidx.lifecycle.g0_2;

import refs.RecordOutcomeRef;

import com.moloco.sdk.acm.recorder.RecorderProvider;
import com.moloco.sdk.internal.error.SdkErrorReporter;
import com.moloco.sdk.internal.error.api.ErrorApi;
import com.moloco.sdk.internal.error.crash.CrashAnalytics;
import com.moloco.sdk.internal.error.crash.CrashConfig;
import com.moloco.sdk.internal.error.crash.CrashPipeline;
import com.moloco.sdk.internal.error.crash.CrashReporter;
import com.moloco.sdk.internal.error.crash.anr.AnrContext;
import com.moloco.sdk.internal.error.crash.anr.AnrReporter;
import com.moloco.sdk.internal.error.crash.anr.ThreadDumpParser;
import com.moloco.sdk.internal.error.crash.data.CrashReportStore;
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDb;
import com.moloco.sdk.internal.error.crash.data.network.CrashNetworkConfig;
import com.moloco.sdk.internal.error.crash.delivery.CrashDelivery;
import com.moloco.sdk.internal.error.crash.delivery.DeliveryCoordinator;
import com.moloco.sdk.internal.error.crash.filters.DefaultCrashFilter;
import com.moloco.sdk.internal.ilrd.IlrdReporter;
import com.moloco.sdk.internal.services.SingleObserverBackgroundThenForegroundAnalyticsListener;
import com.moloco.sdk.internal.services.analytics.AnalyticsDependencies;
import com.moloco.sdk.internal.services.config.ConfigHandle;
import com.moloco.sdk.internal.services.events.EventReporter;
import com.moloco.sdk.internal.services.SdkRecorderHandle;
import com.moloco.sdk.internal.services.SdkClockHandle;
import com.moloco.sdk.internal.services.SdkServiceHandle;
import com.moloco.sdk.internal.services.SdkStorageHandle;
import com.moloco.sdk.internal.services.SdkSessionHandle;
import com.moloco.sdk.internal.services.SdkPreferencesHandle;
import com.moloco.sdk.internal.services.SdkNetworkHandle;
import com.moloco.sdk.internal.services.SdkPolicyHandle;
import com.moloco.sdk.internal.services.NetworkAvailability;
import com.moloco.sdk.internal.services.SdkDispatcherHandle;
import com.moloco.sdk.internal.services.SdkLifecycleHandle;
import com.moloco.sdk.internal.services.usertracker.UserTrackerHandle;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.service_locator.ConfigLocator;
import com.moloco.sdk.service_locator.CoreServicesLocator;
import com.moloco.sdk.service_locator.NetworkLocator;
import com.moloco.sdk.service_locator.EventsLocator;
import com.moloco.sdk.service_locator.RenderLocator;
import com.moloco.sdk.service_locator.RepositoryLocator;
import com.moloco.sdk.service_locator.StorageLocator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ContextProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportStore;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportClient;

import app.core.AdSessionConfig;
import app.core.ResourceAdapter;
import app.core.DelegatingAdapter;

import logging.SessionLogFactory;

import functions.ServiceFactory;
import app.support.MultiHolder;
import clients.CoreFactoryHandle;
import kotlin.collections.CollectionsKt;
import parsing.ResultParser;
import results.FailureResult;
import pipeline.DeliveryConfig;

public final class UnityServiceFactory implements ServiceFactory {
    /**
     * Selects the branch of invoke: values 0 to 28 each pick a case, and any other value falls to
     * the default, which builds a lifecycle handle.
     */
    public final int type;

    public UnityServiceFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Cases that call new build a fresh object on every invoke, while cases that read a lazy's
        // getValue return whatever that lazy holds.
        switch (this.type) {
            case 0:
                return MolocoUnityPlugin.createInstance();
            case 1:
                return Moloco.createDefaultState();
            case 2:
                return Moloco.createInitializedState();
            case 3:
                return Moloco.createFailedState();
            case 4:
                return Moloco.createPerAdConfig();
            case 5:
                return new SdkRecorderHandle(ContextProvider.get(null), RecorderProvider.getRecorder());
            case 6:
                // The event store comes from createEventTracker and the reporter from the shared
                // event-repository lazy; a null transport or reporter makes the constructor throw.
                return new AnalyticsDependencies(NetworkLocator.getPersistentTransport(), EventsLocator.createEventTracker(), (EventReporter) EventsLocator.lazyEventRepository.getValue());
            case 7:
                // The core-config lazy must yield an AnalyticsDependencies, the type case 6
                // builds, or this cast throws ClassCastException.
                return new SingleObserverBackgroundThenForegroundAnalyticsListener((AnalyticsDependencies) CoreServicesLocator.lazyCoreConfig.getValue(), RenderLocator.getServiceHelper());
            case 8:
                // The session-tracker lazy is cast to the listener type that case 7 builds.
                return new SdkServiceHandle(g0_2.i.f, (SingleObserverBackgroundThenForegroundAnalyticsListener) CoreServicesLocator.lazySessionTracker.getValue());
            case 9:
                // The error reporter sends through a ResourceAdapter built over the service
                // helper, the shared transport client and ErrorApi.INSTANCE.
                return new SdkErrorReporter(ConfigLocator.getConfig(), new ResourceAdapter(RenderLocator.getServiceHelper(), (TransportClient) PersistentTransportLocator.transportClient.getValue(), ErrorApi.INSTANCE));
            case 10:
                return new IlrdReporter(ContextProvider.get(null));
            case 11:
                return new ConfigHandle();
            case 12:
                return SessionLogFactory.create();
            case 13:
                // Returns the scheduler lazy's value cast to CrashReporter; case 14 reaches it
                // through a factory of this type.
                return (CrashReporter) RepositoryLocator.lazyScheduler.getValue();
            case 14:
                // The pipeline gets one filter, DefaultCrashFilter, and its adapter gets a type-13
                // factory rather than that factory's value, so the scheduler lazy is not read
                // while this pipeline is built.
                return new CrashPipeline(new DeliveryConfig(CollectionsKt.listOf(new DefaultCrashFilter()), new ResourceAdapter(RenderLocator.getServiceHelper(), (TransportClient) PersistentTransportLocator.transportClient.getValue(), new UnityServiceFactory(13)), RecorderProvider.getRecorder(), false, 13));
            case 15: {
                Object objParse;
                // Any Throwable from parsing is caught and wrapped, so it takes the same path as a
                // returned FailureResult.
                try {
                    objParse = ResultParser.parse(ConfigLocator.getConfig());
                } catch (Throwable e) {
                    objParse = new FailureResult(e);
                }
                // Either kind of failure falls back to CrashConfig.DEFAULT; any other result must
                // be a CrashConfig, or the cast on return throws.
                if (objParse instanceof FailureResult) {
                    objParse = CrashConfig.DEFAULT;
                }
                return (CrashConfig) objParse;
            }
            case 16:
                // Wraps the DAO of the crash report database for the app context and pairs it with
                // the repository dispatcher.
                return new CrashReportStore(new MultiHolder(CrashReportDb.Companion.get(ContextProvider.get(null)).dao()), RepositoryLocator.dispatcher);
            case 17:
                // Reads the storage lazy, which must hold a CrashReportStore, the type case 16
                // builds.
                return new CrashDelivery(new PersistentTransportStore(ContextProvider.get(null)), (CrashReportStore) RepositoryLocator.lazyStorage.getValue());
            case 18: {
                CrashReportStore crashReportStore = (CrashReportStore) RepositoryLocator.lazyStorage.getValue();
                CoreFactoryHandle coreFactory = NetworkLocator.getCoreFactory();
                CrashNetworkConfig networkConfig = (CrashNetworkConfig) RepositoryLocator.crashNetworkConfig.getValue();
                // The network config lazy may be null, and then the endpoint passed on is null
                // too. The session id is read later through a type-22 factory, and
                // isNetworkAvailable and recordReportOutcome are named together with their
                // receivers from the policy and logger lazies.
                return new DeliveryCoordinator(crashReportStore, new AudioRouteConfig(coreFactory, networkConfig != null ? networkConfig.endpoint : null), new UnityServiceFactory(22), new v_2(0, (NetworkAvailability) StorageLocator.lazyPolicy.getValue(), NetworkAvailability.class, "isNetworkAvailable", "isNetworkAvailable()Z", 0, 5), RepositoryLocator.dispatcher, new RecordOutcomeRef(2, (CrashAnalytics) RepositoryLocator.lazyLogger.getValue(), CrashAnalytics.class, "recordReportOutcome", "recordReportOutcome(Lcom/moloco/sdk/internal/error/crash/delivery/DeliveryOutcome;Ljava/lang/String;)V", 0, 2));
            }
            case 19:
                return new CrashAnalytics(RecorderProvider.getRecorder());
            case 20:
                // Uses the same crash store, crash analytics and dispatcher as the other crash
                // cases, read from the same repository lazies.
                return new AnrReporter(new AdSessionConfig(ContextProvider.get(null), 21), new AnrContext(ContextProvider.get(null), false), new ThreadDumpParser(), (CrashReportStore) RepositoryLocator.lazyStorage.getValue(), (CrashAnalytics) RepositoryLocator.lazyLogger.getValue(), RepositoryLocator.dispatcher);
            case 21:
                // Gathers the crash chain from the locators: the store, delivery from the clock
                // lazy, the coordinator from the policy lazy, analytics and the ANR reporter, plus
                // session, storage, dispatcher, clock and user-tracker services. Each cast throws
                // if its lazy holds another type.
                return new CrashReporter(ContextProvider.get(null), new DelegatingAdapter(RepositoryLocator.dispatcher), (CrashReportStore) RepositoryLocator.lazyStorage.getValue(), (CrashDelivery) RepositoryLocator.lazyClock.getValue(), (DeliveryCoordinator) RepositoryLocator.lazyPolicy.getValue(), ConfigLocator.getConfig(), StorageLocator.getSessionService(), StorageLocator.getStorage(), (SdkDispatcherHandle) StorageLocator.lazyBridge.getValue(), (SdkClockHandle) RenderLocator.lazyCache.getValue(), (UserTrackerHandle) EventsLocator.lazyUserTracker.getValue(), (CrashAnalytics) RepositoryLocator.lazyLogger.getValue(), (AnrReporter) RepositoryLocator.lazyRegistry.getValue());
            case 22:
                // Reads the session id on each invoke, so a type-22 factory held by the
                // coordinator yields the id current at that moment.
                return StorageLocator.getSessionService().getSessionInfo().sessionId;
            case 23:
                // Cases 23 to 28 and the default each build one handle from the app context.
                return new SdkSessionHandle(ContextProvider.get(null));
            case 24:
                return new SdkStorageHandle(ContextProvider.get(null));
            case 25:
                return new SdkPreferencesHandle(ContextProvider.get(null));
            case 26:
                return new SdkDispatcherHandle(ContextProvider.get(null));
            case 27:
                return new SdkPolicyHandle(ContextProvider.get(null));
            case 28:
                return new SdkNetworkHandle(ContextProvider.get(null));
            default:
                return new SdkLifecycleHandle(ContextProvider.get(null));
        }
    }
}
