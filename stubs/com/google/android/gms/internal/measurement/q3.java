// Stand-in for a Play-services measurement flag-group holder; reading it only loads the class.
package com.google.android.gms.internal.measurement;

public final class q3 {
    public static final q3 b = new q3();
    public q3 a = this;
}
