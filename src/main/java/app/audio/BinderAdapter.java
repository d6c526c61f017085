/*
 * Declares one conversion from an IBinder to an interface object, returned as Object.
 */
package app.audio;

import android.os.IBinder;

public interface BinderAdapter {
    Object asHsdpInterface(IBinder binder);
}
