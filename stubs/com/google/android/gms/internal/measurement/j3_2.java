// Stand-in for a Play-services measurement config flag: hands back the default it was built with.
package com.google.android.gms.internal.measurement;

public final class j3_2 {
    public static final j3_2 b = new j3_2("measurement.flags_ready", Boolean.TRUE);
    public final String name;
    public final Object value;

    public j3_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
