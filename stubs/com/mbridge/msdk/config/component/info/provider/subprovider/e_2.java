// Stand-in for a Mintegral info sub-provider: b hands its info to the listener, a keeps the context.
package com.mbridge.msdk.config.component.info.provider.subprovider;

import android.content.Context;

public class e_2 {
    public Object info;
    public Context context;

    public static void b(e_2 provider, com.mbridge.msdk.config.component.info.provider.listener.a_2 listener) {
        listener.onReady(provider.info);
    }

    public static void a(e_2 provider, Context context) { provider.context = context; }
}
