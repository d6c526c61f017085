/*
 * Holds five core services, each built by its own UnityServiceFactory on first access and reused
 * afterwards. Only the metrics sender and the error reporter have typed getters; the others are
 * read through their Lazy fields directly.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.error.SdkErrorReporter;
import com.moloco.sdk.internal.services.SdkServiceHandle;
import com.moloco.sdk.internal.unity_bridge.UnityServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CoreServicesLocator {
    public static final Lazy<Object> lazyCoreConfig = LazyKt.lazy(new UnityServiceFactory(6));
    public static final Lazy<Object> lazySessionTracker = LazyKt.lazy(new UnityServiceFactory(7));
    public static final Lazy<Object> lazyMetricsSender = LazyKt.lazy(new UnityServiceFactory(8));
    public static final Lazy<Object> lazyErrorReporter = LazyKt.lazy(new UnityServiceFactory(9));
    public static final Lazy<Object> lazyDeviceInfo = LazyKt.lazy(new UnityServiceFactory(10));

    /**
     * The cast runs on every call, so a factory that yields another type fails here with
     * ClassCastException.
     */
    public static SdkServiceHandle getMetricsSender() {
        return (SdkServiceHandle) lazyMetricsSender.getValue();
    }

    public static SdkErrorReporter getErrorReporter() {
        return (SdkErrorReporter) lazyErrorReporter.getValue();
    }
}
