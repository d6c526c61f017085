// Stand-in for a renamed UMP (consent SDK) consent form: its application, executor provider and loader.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public class c0_2 {
    public final Application a;
    public final h0_2 b;
    public final b0_2 c;
    public final boolean d;

    public c0_2(Application application, h0_2 executors, b0_2 loader, boolean flag) {
        a = application; b = executors; c = loader; d = flag;
    }
}
