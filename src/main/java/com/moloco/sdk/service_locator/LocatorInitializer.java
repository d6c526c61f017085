/*
 * A Function0 whose type, fixed at construction, selects in a switch what invoke returns. Most
 * cases build a new object on each call, some from other locators' values, so a value is shared
 * only if whoever keeps it calls invoke once. Case 23 returns the RenderingErrorSerializer
 * singleton instead.
 */
package com.moloco.sdk.service_locator;

import com.google.gson.Gson;
import com.moloco.sdk.acm.recorder.RecorderProvider;
import com.moloco.sdk.internal.SdkCoreHandle;
import com.moloco.sdk.internal.services.SdkClockHandle;
import com.moloco.sdk.internal.services.SdkConnectionHandle;
import com.moloco.sdk.internal.services.SdkPreferencesHandle;
import com.moloco.sdk.internal.services.SdkUtilHandle;
import com.moloco.sdk.internal.services.events.EventReporter;
import com.moloco.sdk.internal.services.proto.ProtoHandle;
import com.moloco.sdk.internal.services.usertracker.UserTrackerHandle;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheHandle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaPlayerHandle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RenderingErrorSerializer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ContextProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.RenderScopes;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportHandle;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportStore;

import java.util.concurrent.ConcurrentHashMap;

import clients.CoreFactoryHandle;

import kotlin.jvm.functions.Function0;

/**
 * The factory of the locators' holders that UnityServiceFactory does not build: the number given to the
 * constructor picks what invoke builds (0-2 SdkSingletonLocator, 3-4 MediaLocator, 5-9 RenderLocator,
 * 10-13 NetworkLocator, 14 RegistryLocator, 15-17 EventsLocator, 23 RenderingError's serializer).
 */
public final class LocatorInitializer implements Function0<Object> {
    public final int type;

    public LocatorInitializer(int type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        // Every type not listed falls to the default and builds an EventReporter on
        // RecorderProvider's recorder. This includes 17 to 22 and negative values.
        switch (type) {
            case 0:
                return ContextProvider.get(null);
            case 1:
                return RenderScopes.create(null);
            case 2:
                return Moloco.createDefaultState();
            case 3:
                // Cases 3, 4 and 13 each call ContextProvider.get(null) themselves rather than
                // using what case 0 returns.
                return new MediaCacheHandle(ContextProvider.get(null));
            case 4:
                return new MediaPlayerHandle(ContextProvider.get(null));
            case 5:
                return new SdkUtilHandle();
            case 6:
                return new ProtoHandle();
            case 7:
                return new SdkClockHandle();
            case 8:
                return new SdkCoreHandle();
            case 9:
                return RenderLocator.createRenderContext();
            case 10:
                return new CoreFactoryHandle();
            case 11:
                // Type 11 reads NetworkLocator.getCoreFactory when it is built, so the connection
                // handle uses whatever core factory that locator gives at that moment.
                return new SdkConnectionHandle(NetworkLocator.getCoreFactory());
            case 12:
                return new Gson();
            case 13:
                // A new persistent transport store is created with the context and wrapped in a
                // new handle on every call.
                return new PersistentTransportHandle(new PersistentTransportStore(ContextProvider.get(null)));
            case 14:
                // Type 14 gives a new empty map on each call.
                return new ConcurrentHashMap<String, Object>();
            case 15:
                return EventsLocator.createEventTracker();
            case 16:
                // The preferences handle is the value held by StorageLocator.lazyClock, cast to
                // SdkPreferencesHandle. The cast throws ClassCastException if that value is
                // another type.
                return new UserTrackerHandle((SdkPreferencesHandle) StorageLocator.lazyClock.getValue());
            case 23:
                return RenderingErrorSerializer.INSTANCE;
            default:
                return new EventReporter(RecorderProvider.getRecorder());
        }
    }
}
