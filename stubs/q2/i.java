// Stand-in for AndroidX ResourcesCompat's ColorStateList cache key (renamed): resources (a) and theme (b).
package q2;

import android.content.res.Resources;

import java.util.Objects;

public final class i {
    public final Resources a;
    public final Resources.Theme b;

    public i(Resources resources, Resources.Theme theme) {
        this.a = resources;
        this.b = theme;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i && ((i) o).a.equals(a) && Objects.equals(((i) o).b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
