// Stand-in for Unity notifications' helper: f(context) finds the app's launcher activity class, or null.
package com.unity.androidnotifications;

import android.content.Context;
import android.content.Intent;

public final class h_2 {
    public static Class<?> f(Object context) {
        Context ctx = (Context) context;
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null || launch.getComponent() == null) return null;
        try {
            return Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
