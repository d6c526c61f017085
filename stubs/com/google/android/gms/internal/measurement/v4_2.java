// Stand-in for a Play-services measurement flag-group supplier: b.a.a is the flag group (w4_2).
package com.google.android.gms.internal.measurement;

public final class v4_2 {
    public static final v4_2 b = new v4_2();
    public final Ref a = new Ref(new w4_2());

    public static final class Ref {
        public final Object a;

        public Ref(Object a) {
            this.a = a;
        }
    }
}
