// Stand-in for the Google Mobile Ads HSDP service callback binder interface.
package com.google.android.gms.ads.internal.client.hsdp;

import android.os.Bundle;
import android.os.RemoteException;

public interface IHsdpServiceCallback {
    void onDismissed(Bundle bundle) throws RemoteException;

    void onError(Bundle bundle) throws RemoteException;

    void onShown(Bundle bundle) throws RemoteException;
}
