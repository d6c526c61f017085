// Stand-in for a Play-services measurement flag-group holder; reading it only loads the class.
package com.google.android.gms.internal.measurement;

public final class a4_2 {
    public static final a4_2 b = new a4_2();
    public a4_2 a = this;
}
