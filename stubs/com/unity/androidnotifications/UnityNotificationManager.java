// Stand-in for Unity's notification manager: keeps builders by id, builds them for an activity and posts them.
package com.unity.androidnotifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class UnityNotificationManager {
    public static UnityNotificationManager j;
    public final Context a;
    public Class<?> c;
    public final Map<Integer, Notification.Builder> builders = new HashMap<>();
    public final Map<Integer, Notification> posted = new HashMap<>();

    public UnityNotificationManager(Context context) {
        this.a = context;
        j = this;
    }

    public Notification.Builder e(Integer id) { return builders.get(id); }

    public Notification a(Class<?> activity, Notification.Builder builder) {
        Intent intent = new Intent(a, activity);
        return builder.setContentIntent(PendingIntent.getActivity(a, 0, intent, PendingIntent.FLAG_IMMUTABLE)).build();
    }

    public void l(Notification notification, int id) { posted.put(id, notification); }
}
