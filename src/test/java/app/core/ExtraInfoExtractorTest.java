/*
 * Checks that ExtraInfoExtractor, called with a one-element argument list holding an ad and a null
 * second argument, returns that ad's extra-info map.
 */
package app.core;

import static org.junit.Assert.*;
import java.util.*;
import com.qq.e.ads.LiteAbstractAD;
import org.junit.Test;

public class ExtraInfoExtractorTest {
    @Test
    public void readsTheExtraInfoOfTheAd() {
        LiteAbstractAD ad = new LiteAbstractAD() { };
        ad.getExtraInfo().put("request_id", "r1");
        Object info = new ExtraInfoExtractor().invoke(new ArrayList<>(Collections.singletonList(ad)), null);
        assertEquals("r1", ((Map<?, ?>) info).get("request_id"));
    }
}
