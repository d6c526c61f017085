// Stand-in for the Google mediation callback that an adapter's initialization completes.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();
}
