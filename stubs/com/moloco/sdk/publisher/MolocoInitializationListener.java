// Stand-in for the ad SDK's initialization listener.
package com.moloco.sdk.publisher;

public interface MolocoInitializationListener {
    void onMolocoInitializationStatus(boolean initialized, String description);
}
