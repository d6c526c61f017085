// Stand-in for Mintegral's settings: a(appId, settings) keeps the app id the settings were loaded for.
package com.mbridge.msdk.setting;

public class i {
    public String appId;

    public static void a(String appId, i settings) { settings.appId = appId; }
}
