package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.app.Activity;
import android.os.Bundle;
import java.lang.ref.WeakReference;

/** The VAST fullscreen activity; the statics carry what the show hands to it before it starts. */
public class VastActivity extends Activity {
    public static WeakReference<Activity> f = new WeakReference<>(null);
    public static Object g;
    public static Object h;
    public static Object i_2;
    public static Object k;
    public static Object l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f = new WeakReference<>(this);
    }
}
