// Stand-in for a renamed pointer input event type.
package com.google.android.gms.internal.ads;

public class mf_2 {
}
