// Stand-in for a renamed merged listener of the mediation adapters; kind 22 holds a context and an
// InitializationCompleteCallback and completes it on init success.
package ia;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class p_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public p_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public void onInitSuccess() {
        ((InitializationCompleteCallback) b).onInitializationSucceeded();
    }
}
