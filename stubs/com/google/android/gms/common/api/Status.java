// Stand-in for Play services' Status: its code (a; 0 or less is success) and resolution (c).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int a;
    public final PendingIntent c;

    public Status(int code, PendingIntent resolution) {
        this.a = code;
        this.c = resolution;
    }
}
