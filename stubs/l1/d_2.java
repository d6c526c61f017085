// Stand-in for a Compose apply-observer handle (m() unregisters it) that also forwards HSDP callbacks to the delegate it holds.
package l1;

import android.os.Bundle;

public final class d_2 {
    public final Object a;

    public d_2(Object delegate) {
        this.a = delegate;
    }

    /** Unregisters the apply observer it holds. */
    public void m() {
        synchronized (q0.n_2.b) {
            q0.n_2.f.remove(a);
        }
    }

    public void onDismissed(Bundle bundle) {
        ((gb.a_2) a).onDismissed(bundle);
    }

    public void onError(Bundle bundle) {
        ((gb.a_2) a).onError(bundle);
    }

    public void onShown(Bundle bundle) {
        ((gb.a_2) a).onShown(bundle);
    }
}
