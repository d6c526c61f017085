/*
 * Parcelable saved state for a ViewPager, holding the current position and the adapter's own saved
 * state. writeToParcel writes the parent state, then the position as an int, then the adapter
 * parcelable. The Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package androidx.viewpager.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.f0;

import state.ParcelState;

public final class ViewPagerSavedState extends ParcelState {
    public static final Parcelable.Creator<ViewPagerSavedState> CREATOR = new f0(2);
    public Parcelable adapterState;
    public ClassLoader loader;
    public int position;

    public ViewPagerSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Falls back to this class's loader when none is given, so adapterState can still be read
        // back.
        if (loader == null) {
            loader = ViewPagerSavedState.class.getClassLoader();
        }
        this.position = in.readInt();
        this.adapterState = in.readParcelable(loader);
        // Stores the loader actually used, including the fallback.
        this.loader = loader;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FragmentPager.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" position=");
        return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.a_2.f(this.position, "}",
                builder);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.position);
        dest.writeParcelable(this.adapterState, flags);
    }

    /**
     * Used when saving. Position stays 0 and adapterState and loader stay null until the caller
     * assigns them.
     */
    public ViewPagerSavedState(Parcelable superState) {
        super(superState);
    }
}
