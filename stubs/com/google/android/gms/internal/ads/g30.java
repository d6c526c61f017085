// Stand-in for a renamed companion-ad renderer: it keeps what it is given; destroy() marks it destroyed.
package com.google.android.gms.internal.ads;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class g30 {
    public final Object resource;
    public final Integer width;
    public final Integer height;
    public final String url;
    public final CoroutineScope scope;
    public final Context context;
    public boolean destroyed;

    public g30(Object resource, Integer width, Integer height, String url, CoroutineScope scope, Context context,
               Object eventStore, Object viewability, Object extra1, Object extra2) {
        this.resource = resource;
        this.width = width;
        this.height = height;
        this.url = url;
        this.scope = scope;
        this.context = context;
    }

    public void destroy() {
        destroyed = true;
    }
}
