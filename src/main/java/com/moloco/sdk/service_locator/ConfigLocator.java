/*
 * Holds the config built by UnityServiceFactory(11) on first access. Kotlin's default lazy is
 * synchronized, so the config is built at most once and then shared.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.config.ConfigHandle;
import com.moloco.sdk.internal.unity_bridge.UnityServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ConfigLocator {
    public static final Lazy<Object> lazyConfig = LazyKt.lazy(new UnityServiceFactory(11));

    public static ConfigHandle getConfig() {
        return (ConfigHandle) lazyConfig.getValue();
    }
}
