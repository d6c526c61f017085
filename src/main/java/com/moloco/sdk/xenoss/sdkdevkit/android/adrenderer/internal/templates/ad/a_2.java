package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import android.content.Context;

import app.core.KeyValueStore;
import app.core.ValueCodec;

/** Two-part holder: kind 0 is an encrypted store (b codec, c table), kind 10 a chain link (b link, c next node). */
public final class a_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(Context context, String storeName, String alias) {
        this(0, new ValueCodec(context, alias), new KeyValueStore(context, storeName));
    }

    public a_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }
}
