/*
 * Checks that AdSettingsSpec reports AdSettings as its type with an empty name and tag, and that
 * createStorage returns a new StorageFromName on every call.
 */
package app.core;

import static org.junit.Assert.*;
import com.facebook.ads.AdSettings;
import org.junit.Test;

public class AdSettingsSpecTest {
    @Test
    public void describesAdSettingsWithANewStorageEachTime() {
        AdSettingsSpec spec = new AdSettingsSpec();
        assertEquals(AdSettings.class, spec.getType());
        assertEquals("", spec.getName());
        assertEquals("", spec.getTag());
        assertTrue(spec.createStorage() instanceof StorageFromName);
        assertNotSame(spec.createStorage(), spec.createStorage());
    }
}
