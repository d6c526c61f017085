/*
 * Holds one registry entry, built by LocatorInitializer(14) on first access.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RegistryLocator {
    public static final Lazy<Object> lazyRegistryEntry = LazyKt.lazy(new LocatorInitializer(14));
}
