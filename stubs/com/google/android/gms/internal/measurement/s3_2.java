// Stand-in for a Play-services measurement flag-group holder; reading it only loads the class.
package com.google.android.gms.internal.measurement;

public final class s3_2 {
    public static final s3_2 b = new s3_2();
    public s3_2 a = this;
}
