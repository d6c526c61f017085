/*
 * Checks that BooleanPreference reads its stored value once and keeps it cached, and that set
 * writes through to the shared preferences.
 */
package app.audio;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BooleanPreferenceTest {
    private final k1_2 prefs = new k1_2(RuntimeEnvironment.getApplication(), "settings");

    @Test
    public void readsOnceThenKeepsTheCachedValue() {
        BooleanPreference pref = new BooleanPreference(prefs, "flag", true);
        assertTrue(pref.get());
        prefs.getPreferences().edit().putBoolean("flag", false).commit();
        // Storage now holds false, yet the cached true is still returned.
        assertTrue(pref.get());
    }

    @Test
    public void setPersistsAndUpdatesTheCache() {
        new BooleanPreference(prefs, "flag", true).set(false);
        assertFalse(prefs.getPreferences().getBoolean("flag", true));
        // A new instance reads the persisted false rather than its default true.
        assertFalse(new BooleanPreference(prefs, "flag", true).get());
    }
}
