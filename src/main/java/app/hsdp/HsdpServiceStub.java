package app.hsdp;

import android.os.Binder;
import android.os.IBinder;

/** The in-process side of the HSDP service: its binder hands back this object as the interface. */
public class HsdpServiceStub extends Binder implements HsdpService {
    public static int marker;

    public HsdpServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
