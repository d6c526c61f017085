// Stand-in for a Mintegral info sub-provider: hands its info to the listener.
package com.mbridge.msdk.config.component.info.provider.subprovider;

public class a_2 {
    public Object info;

    public static void a(a_2 provider, com.mbridge.msdk.config.component.info.provider.listener.a_2 listener) {
        listener.onReady(provider.info);
    }
}
