/*
 * Wraps the app services for the user tracker and throws NullPointerException named "services"
 * when given null.
 */
package com.moloco.sdk.internal.services.usertracker;

import com.moloco.sdk.internal.services.AppServices;

public final class UserTrackerDependencies {
    public final AppServices services;
    public UserTrackerDependencies(AppServices appServices) {
        if (appServices == null) {
            throw new NullPointerException("services");
        }
        this.services = appServices;
    }
}
