// Stand-in for a renamed watcher of an ad view's MRAID state: f holds the view state and i the screen state, both
// seeded from the view (a d_2.Source); whoever watches the view sets new values.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import kh.StateCellFlow;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 {
    /** What the watched view tells about itself. */
    public interface Source {
        Object viewState();

        Object screenState(Context context);
    }

    public final Object a;
    public final CoroutineScope c;
    public final StateCellFlow f;
    public final StateCellFlow i;

    public d_2(Object view, Context context, CoroutineScope scope) {
        this.a = view;
        this.c = scope;
        Source source = (Source) view;
        this.f = new StateCellFlow(source.viewState());
        this.i = new StateCellFlow(source.screenState(context));
    }
}
