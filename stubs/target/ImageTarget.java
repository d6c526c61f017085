// Stand-in for Coil's renamed image target: start, error and success callbacks.
package target;

import android.graphics.drawable.Drawable;

public interface ImageTarget {
    void onStart(Drawable placeholder);

    void onError(Drawable error);

    void onSuccess(Drawable result);
}
