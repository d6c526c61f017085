// Stand-in for a Play-services binder client (renamed): disconnect() marks it disconnected.
package com.google.android.gms.internal.ads;

public class gj {
    public boolean disconnected;

    public void disconnect() {
        disconnected = true;
    }
}
