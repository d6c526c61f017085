package com.moloco.sdk.internal.publisher.nativead.model;

/** A native-ad event tracker: event type, tracking method and optional url. */
public final class f_2 {
    public final int event;
    public final int method;
    public final String url;

    public f_2(int event, int method, String url) {
        this.event = event;
        this.method = method;
        this.url = url;
    }
}
