/*
 * Tests PersistedClock in two roles: a long setting kept in a preferences wrapper under a key with
 * a default value, and a playback clock whose position grows with elapsed system time multiplied
 * by the playback speed.
 */
package app.audio;

import static org.junit.Assert.*;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PersistedClockTest {
    @Test
    public void savedLongIsReadOnceAndSavedThrough() {
        k1_2 prefs = new k1_2(RuntimeEnvironment.getApplication(), "settings");
        PersistedClock setting = new PersistedClock(prefs, "position", 7L);
        // The default 7 is returned while nothing is stored under the key.
        assertEquals(7L, setting.getSavedPositionUs());
        setting.savePositionUs(42L);
        assertEquals(42L, setting.getSavedPositionUs());
        // A saved value survives into a new instance on the same preferences and key, overriding
        // the default.
        assertEquals(42L, new PersistedClock(prefs, "position", 7L).getSavedPositionUs());
    }

    @Test
    public void clockAdvancesWithElapsedTimeScaledBySpeed() {
        PersistedClock clock = new PersistedClock(new j9.s_2());
        clock.setPositionUs(1_000L);
        assertEquals(1_000L, clock.getPositionUs());
        clock.start();
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        // Starting from 1,000 us, 100 ms of elapsed time adds 100,000 us, giving 101,000.
        assertEquals(101_000L, clock.getPositionUs());
        clock.a(new t7.m1_2(2.0f, 1.0f));
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        // After the speed is set to 2.0, the next 100 ms counts double: 101,000 + 200,000 =
        // 301,000.
        assertEquals(301_000L, clock.getPositionUs());
        assertEquals(2.0f, clock.getPlaybackParameters().a, 0f);
    }
}
