// Stand-in for AppCompat's ResourceManagerInternal (renamed): hands drawable lookups on to the context.
package m;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class n2_2 {
    private static final n2_2 INSTANCE = new n2_2();

    public static n2_2 b() {
        return INSTANCE;
    }

    public Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
