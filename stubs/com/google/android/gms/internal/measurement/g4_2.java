// Stand-in for a Play-services measurement flag-group supplier: b.a.a is the flag group (i4_2).
package com.google.android.gms.internal.measurement;

public final class g4_2 {
    public static final g4_2 b = new g4_2();
    public final Ref a = new Ref(new i4_2());

    public static final class Ref {
        public final Object a;

        public Ref(Object a) {
            this.a = a;
        }
    }
}
