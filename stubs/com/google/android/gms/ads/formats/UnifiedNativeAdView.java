// Stand-in for the Google Mobile Ads native ad view: holds the store view it is given.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View storeView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public View getStoreView() {
        return storeView;
    }

    public void setStoreView(View view) {
        storeView = view;
    }
}
