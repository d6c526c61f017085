/*
 * Returns the store view of the UnifiedNativeAdView that JsonUtils.getAt fetches from index 0 by
 * type.
 */
package app.core;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import app.support.MultiHolder;

public final class StoreViewExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList args, MultiHolder context) {
        return ((UnifiedNativeAdView) JsonUtils.getAt(args, 0, UnifiedNativeAdView.class)).getStoreView();
    }
}
