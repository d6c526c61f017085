// Stand-in for a merged Parcelable creator (renamed): case 2 makes ViewPager's saved state (main code, reached by name).
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

@SuppressWarnings("rawtypes")
public class f0 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public f0(int kind) { this.kind = kind; }

    private Class<?> type() {
        // Only kind 2 is handled here; any other kind throws instead of creating its parcelable.
        if (kind != 2) throw new IllegalArgumentException("f0 case " + kind);
        try {
            return Class.forName("androidx.viewpager.widget.ViewPagerSavedState");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        try {
            return type().getConstructor(Parcel.class, ClassLoader.class).newInstance(in, loader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object createFromParcel(Parcel in) { return createFromParcel(in, null); }

    @Override
    public Object[] newArray(int size) { return (Object[]) Array.newInstance(type(), size); }
}
