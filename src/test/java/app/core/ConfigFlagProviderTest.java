/*
 * Checks ConfigFlagProvider: each type id from 4 to 29 hands back a fixed default, and
 * isMainThread is true only on the main looper thread.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigFlagProviderTest {
    @Test
    public void eachFlagHandsBackItsDefault() {
        // Entry n holds the default for type id n + 4, so the 26 values cover ids 4 to 29; the
        // literal types matter because assertEquals compares the boxed values, and 5000 is not
        // equal to 5000L.
        Object[] expected = {false, false, false, "gclid,gbraid,gad_campaignid", "", "", 50000, 10,
                "https://app-measurement.com/a", "", 600000L, 21600000L, 21600000L, 5000, 5000L, 600000L,
                86400000L, 3600000L, 10000L, 500L, 86400000L, 15000L, 1800000L, 518400000L, 4, 5000L};
        for (int typeId = 4; typeId <= 29; typeId++) {
            assertEquals("typeId " + typeId, expected[typeId - 4], new ConfigFlagProvider(typeId).get());
        }
    }

    @Test
    public void isMainThreadOnlyOnTheMainLooper() throws InterruptedException {
        assertTrue(ConfigFlagProvider.isMainThread());
        AtomicBoolean other = new AtomicBoolean(true);
        // A new thread has no main looper, so the check run on it must report false.
        Thread thread = new Thread(() -> other.set(ConfigFlagProvider.isMainThread()));
        thread.start();
        thread.join();
        assertFalse(other.get());
    }
}
