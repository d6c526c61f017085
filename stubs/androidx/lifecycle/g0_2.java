// Stand-in for AndroidX's ProcessLifecycleOwner (renamed): the one instance i and its lifecycle f. Once init has run
// (from the startup provider, at app start), f is started while any of the app's activities is started and stopped
// when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class g0_2 implements LifecycleOwner {
    public static final g0_2 i = new g0_2();
    public final Lifecycle f = new Lifecycle();
    private int startedActivities;

    public static void init(Context context) {
        i.startedActivities = 0;
        i.f.state = n_2.CREATED;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) {
                if (i.startedActivities++ == 0) i.f.setCurrentState(i, n_2.STARTED);
            }

            @Override public void onActivityStopped(Activity activity) {
                if (--i.startedActivities == 0) i.f.setCurrentState(i, n_2.CREATED);
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedState) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }
}
