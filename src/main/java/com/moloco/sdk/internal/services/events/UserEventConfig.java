/*
 * Holds two event endpoint URLs and two switches, event reporting and user tracking, as a value
 * type with field-by-field equality, hashing and a text form. fromSettings builds one from JVM
 * system properties: reporting is on when at least one URL property is set, and user tracking is
 * always off.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.OrientationUtils;

import bools.BooleanHashing;
import hashing.StringHashing;

public final class UserEventConfig {
    public static final String FOREGROUND_URL_SETTING = "moloco.events.foreground";
    public static final String BACKGROUND_URL_SETTING = "moloco.events.background";

    public final boolean eventReportingEnabled;
    public final boolean userTrackingEnabled;
    public final String appForegroundUrl;
    public final String appBackgroundUrl;
    public UserEventConfig(String appForegroundUrl, String appBackgroundUrl, boolean eventReportingEnabled, boolean userTrackingEnabled) {
        this.eventReportingEnabled = eventReportingEnabled;
        this.userTrackingEnabled = userTrackingEnabled;
        this.appForegroundUrl = appForegroundUrl;
        this.appBackgroundUrl = appBackgroundUrl;
    }

    /** From the settings, as the crash endpoint is read: event reporting is on when either URL is set. */
    public static UserEventConfig fromSettings() {
        // System.getProperty returns null for an unset key, so either URL field may end up null.
        String foregroundUrl = System.getProperty(FOREGROUND_URL_SETTING);
        String backgroundUrl = System.getProperty(BACKGROUND_URL_SETTING);
        // With only the foreground property set, this gives reporting true, background URL null
        // and tracking false; with neither set, reporting is false.
        return new UserEventConfig(foregroundUrl, backgroundUrl, foregroundUrl != null || backgroundUrl != null, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserEventConfig) {
                UserEventConfig userEventConfig = (UserEventConfig) o;
                // Two configs are equal only when all four fields match, and the two booleans are
                // compared before the URL strings.
                if (this.eventReportingEnabled == userEventConfig.eventReportingEnabled && this.userTrackingEnabled == userEventConfig.userTrackingEnabled && this.appForegroundUrl.equals(userEventConfig.appForegroundUrl) && this.appBackgroundUrl.equals(userEventConfig.appBackgroundUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Feeds reporting, tracking and the foreground URL in that order through the mix helpers
        // with multiplier 31, then adds the background URL's own hash.
        return this.appBackgroundUrl.hashCode() + StringHashing.mix(BooleanHashing.mix(Boolean.hashCode(this.eventReportingEnabled) * 31, 31, this.userTrackingEnabled), 31, this.appForegroundUrl);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserEventConfig(eventReportingEnabled=");
        sb.append(this.eventReportingEnabled);
        sb.append(", userTrackingEnabled=");
        sb.append(this.userTrackingEnabled);
        sb.append(", appForegroundUrl=");
        sb.append(this.appForegroundUrl);
        sb.append(", appBackgroundUrl=");
        // The last field and the closing ')' go through appendAndClose, which returns the finished
        // string.
        return OrientationUtils.appendAndClose(sb, this.appBackgroundUrl, ')');
    }
}
