package com.moloco.sdk.service_locator;

import ig.n_2;

public abstract class RegistryLocator {
    /**
     * Uses LocatorInitializer number 14, which no other locator uses.
     */
    public static final n_2 lazyRegistryEntry = new n_2(new LocatorInitializer(14));
}
