// Stand-in for a renamed ads class: a tap target, and a VAST companion controller (state k, events kept by a).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class e30 {
    public Object k;
    public final List<Object> events = new ArrayList<>();

    public void a(Object event) { events.add(event); }
}
