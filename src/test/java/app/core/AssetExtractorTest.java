/*
 * Checks that AssetExtractor, given an argument list holding an ad and an asset name, returns the
 * value of that named asset from the ad.
 */
package app.core;

import static org.junit.Assert.*;
import java.util.*;
import net.pubnative.lite.sdk.models.Ad;
import org.junit.Test;

public class AssetExtractorTest {
    @Test
    public void readsTheNamedAssetOfTheAd() {
        Ad ad = new Ad(Collections.singletonMap("title", "Hello"));
        assertEquals("Hello", new AssetExtractor().invoke(new ArrayList<>(Arrays.asList(ad, "title")), null));
    }
}
