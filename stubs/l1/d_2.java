// Stand-in for a Compose observer handle that also forwards HSDP callbacks to the delegate it holds.
package l1;

import android.os.Bundle;

public final class d_2 {
    public final Object a;

    public d_2(Object delegate) {
        this.a = delegate;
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
