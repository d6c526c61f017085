// Stand-in for AndroidX AbsSavedState: hands on to the platform's AbsSavedState.
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class ParcelState extends AbsSavedState {
    protected ParcelState(Parcel in, ClassLoader loader) { super(in, loader); }

    protected ParcelState(Parcelable superState) { super(superState); }
}
