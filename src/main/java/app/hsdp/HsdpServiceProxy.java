package app.hsdp;

import android.os.IBinder;

/** The HSDP service in another process, reached through its binder. */
public class HsdpServiceProxy implements HsdpService {
    public final IBinder remote;
    public final String descriptor;
    public final int version;

    public HsdpServiceProxy(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.version = version;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
