/*
 * Binder interface type; its DESCRIPTOR string names the protocol it speaks.
 */
package app.hsdp;

import android.os.IInterface;

public interface HsdpService extends IInterface {
    String DESCRIPTOR = "com.google.android.play.core.hsdp.protocol.IHsdpService";
}
