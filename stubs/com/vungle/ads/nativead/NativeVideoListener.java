// Stand-in for the Vungle native video listener.
package com.vungle.ads.nativead;

public interface NativeVideoListener {
    void onVideoPlay();

    void onVideoPause();

    void onVideoMute();

    void onVideoUnmute();

    void onVideoEnd();
}
