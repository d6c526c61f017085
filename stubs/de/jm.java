// Stand-in for a renamed metrics-recorder wrapper: the recorder it wraps (a).
package de;

public final class jm {
    public final Object a;

    public jm(Object recorder) {
        this.a = recorder;
    }
}
