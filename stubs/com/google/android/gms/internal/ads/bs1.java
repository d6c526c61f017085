// Stand-in for a protobuf-lite message builder: b is the message being built, c() copies it on write, e() builds.
package com.google.android.gms.internal.ads;

public class bs1 {
    public Object b;
    protected boolean built;

    public bs1(Object message) { this.b = message; }

    protected Object copy(Object message) { return message; }

    public void c() {
        if (built) {
            b = copy(b);
            built = false;
        }
    }

    public Object e() {
        built = true;
        return b;
    }
}
