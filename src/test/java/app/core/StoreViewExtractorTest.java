/*
 * Checks that StoreViewExtractor returns the exact store view set on a UnifiedNativeAdView passed
 * as its only argument.
 */
package app.core;

import static org.junit.Assert.*;
import java.util.*;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the application context that both views need in order to be constructed.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreViewExtractorTest {
    @Test
    public void readsTheStoreViewOfTheNativeAdView() {
        UnifiedNativeAdView adView = new UnifiedNativeAdView(RuntimeEnvironment.getApplication());
        View store = new View(RuntimeEnvironment.getApplication());
        adView.setStoreView(store);
        assertSame(store, new StoreViewExtractor().invoke(new ArrayList<>(Collections.singletonList(adView)), null));
    }
}
