// Stand-in for the Play-services measurement flag factory: builds flags from a name and default.
package com.google.android.gms.internal.measurement;

public final class k3_2 {
    public static final k3_2 a = new k3_2();

    public j3_2 f(int index, long defaultValue, String name) {
        return new j3_2(name, defaultValue);
    }

    public j3_2 h(int index, String name, String defaultValue) {
        return new j3_2(name, defaultValue);
    }
}
