// Stand-in for the ad view factory: a FrameLayout holding the renderer's view, when it has one.
package adview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class AdViewFactory {
    public static FrameLayout createAdView(Context context, Object renderer) {
        FrameLayout layout = new FrameLayout(context);
        if (renderer instanceof View) layout.addView((View) renderer);
        return layout;
    }
}
