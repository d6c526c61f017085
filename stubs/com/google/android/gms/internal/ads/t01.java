// Stand-in for the builder of the w01 proto message.
package com.google.android.gms.internal.ads;

public class t01 extends bs1 {
    public t01(w01 message) { super(message); }

    @Override
    protected Object copy(Object message) { return ((w01) message).copy(); }
}
