// Stand-in for the fullscreen ad activity's companion: finishes the activity that registered itself.
package ui;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class FullscreenCloser {
    public static WeakReference<Activity> current;

    public static void closeFullscreen() {
        Activity activity = current == null ? null : current.get();
        if (activity != null) activity.finish();
        current = null;
    }
}
