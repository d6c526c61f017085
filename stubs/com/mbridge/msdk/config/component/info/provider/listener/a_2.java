// Stand-in for Mintegral's info provider listener: told when info is ready.
package com.mbridge.msdk.config.component.info.provider.listener;

public interface a_2 {
    void onReady(Object info);
}
