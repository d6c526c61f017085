// Stand-in for AppLovin's fullscreen activity: its posted callbacks store what they are given.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public Long closeDelay;
    public com.applovin.impl.r2 presenter;

    public static void e(AppLovinFullscreenActivity activity, Long delay) { activity.closeDelay = delay; }

    public static void f(AppLovinFullscreenActivity activity, com.applovin.impl.r2 presenter) { activity.presenter = presenter; }
}
