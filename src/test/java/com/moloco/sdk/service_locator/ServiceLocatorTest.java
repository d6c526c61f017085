/*
 * Checks the SDK's service locators: lazy holders and getters hand out shared instances wired to
 * one another, while the create methods build a new object on each call. Both tests give
 * ContextProvider the Robolectric application before any holder is read. The first test follows
 * identity links between services and checks the type of holders whose values are not otherwise
 * read. The second checks that built objects differ on each call but still share the singletons
 * they depend on.
 */
package com.moloco.sdk.service_locator;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.jm;
import com.google.gson.Gson;
import com.moloco.sdk.internal.error.crash.CrashPipeline;
import com.moloco.sdk.internal.error.crash.CrashReporter;
import com.moloco.sdk.internal.ilrd.IlrdReporter;
import com.moloco.sdk.internal.services.*;
import com.moloco.sdk.internal.services.events.EventStore;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ContextProvider;

import kotlin.Lazy;
import java.util.Map;
import java.util.Queue;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {
    @Test
    public void eachHolderGivesItsService() {
        ContextProvider.set(RuntimeEnvironment.getApplication());
        // Reading this holder yields a CrashReporter whose delivery, config and user tracker must
        // be the same objects the other locators hand out.
        CrashReporter reporter = (CrashReporter) RepositoryLocator.lazyScheduler.getValue();
        assertSame(RepositoryLocator.lazyClock.getValue(), reporter.delivery);
        assertSame(ConfigLocator.getConfig(), reporter.config);
        assertSame(EventsLocator.lazyUserTracker.getValue(), reporter.userTracker);
        // The metrics sender's listener must depend on the very instance held by the core config
        // holder.
        SingleObserverBackgroundThenForegroundAnalyticsListener listener = CoreServicesLocator.getMetricsSender().listener;
        assertSame(CoreServicesLocator.lazyCoreConfig.getValue(), listener.dependencies);
        assertSame(ConfigLocator.getConfig(), CoreServicesLocator.getErrorReporter().config);
        // Pairs of a holder and the type its value must have; each pair pins down what that holder
        // builds.
        Object[][] unread = {
            {AdSessionLocator.lazyDependency, SdkRecorderHandle.class}, {CoreServicesLocator.lazyDeviceInfo, IlrdReporter.class},
            {EventsLocator.lazyEventSink, EventStore.class}, {NetworkLocator.lazyJsonParser, Gson.class},
            {RegistryLocator.lazyRegistryEntry, Map.class}, {RenderLocator.lazyAdRenderer, RenderContext.class},
            {RepositoryLocator.lazyNetworkClient, CrashPipeline.class}, {RepositoryLocator.lazyEventStore, Queue.class},
            {SdkSingletonLocator.lazyAppScope, CoroutineScope.class}, {SdkSingletonLocator.lazyAppState, Moloco.State.class},
            {StorageLocator.lazyTracker, SdkPolicyHandle.class}, {StorageLocator.lazyLogger, SdkLifecycleHandle.class},
        };
        for (Object[] holder : unread) {
            // getValue forces each lazy holder, so a holder that fails to build throws here.
            assertTrue(((Class<?>) holder[1]).isInstance(((Lazy) holder[0]).getValue()));
        }
        assertSame(RuntimeEnvironment.getApplication(), SdkSingletonLocator.lazyAppContext.getValue());
        // Repeated getter calls must return one shared instance.
        assertSame(MediaLocator.getMediaCache(), MediaLocator.getMediaCache());
        assertSame(RenderLocator.getCoreSettings(), RenderLocator.getCoreSettings());
    }

    @Test
    public void buildersMakeANewServiceFromTheHoldersEachCall() {
        ContextProvider.set(RuntimeEnvironment.getApplication());
        // Two calls must give two distinct objects.
        assertTrue(RenderLocator.createRenderContext() != RenderLocator.createRenderContext());
        EventStore tracker = EventsLocator.createEventTracker();
        // A newly built event tracker still shares StorageLocator's session service.
        assertSame(StorageLocator.getSessionService(), tracker.session);
        assertTrue(tracker != EventsLocator.createEventTracker());
        // The built controller is checked by identity against the media player and error reporter
        // singletons.
        jm controller = AdSessionLocator.createAdController();
        assertSame(MediaLocator.getMediaPlayer(), controller.a);
        assertSame(CoreServicesLocator.getErrorReporter(), controller.b);
    }
}
