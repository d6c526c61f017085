/*
 * Checks that InterstitialListenerSetter takes the listener from a one-element argument list,
 * stores it in the static Interstitial.listener field and returns null; being static, the field
 * stays set after the test.
 */
package app.core;

import static org.junit.Assert.*;
import java.util.*;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import org.junit.Test;

public class InterstitialListenerSetterTest {
    @Test
    public void installsTheListenerAndReturnsNull() {
        InterstitialListener listener = new InterstitialListener() { };
        assertNull(new InterstitialListenerSetter().invoke(new ArrayList<>(Collections.singletonList(listener)), null));
        assertSame(listener, Interstitial.listener);
    }
}
