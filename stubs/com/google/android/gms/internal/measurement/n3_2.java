// Stand-in for a Play-services measurement flag-group holder; reading it only loads the class.
package com.google.android.gms.internal.measurement;

public final class n3_2 {
    public static final n3_2 b = new n3_2();
    public n3_2 a = this;
}
