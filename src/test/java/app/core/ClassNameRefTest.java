/*
 * Tests ClassNameRef: its name is trimmed and has slashes turned into dots, type resolution loads
 * that name through the entry's storage, and equality and hash code follow the normalized name and
 * the exact class, so a ValueRef with the same text is not equal.
 */
package app.core;

import static org.junit.Assert.*;
import org.junit.Test;

public class ClassNameRefTest {
    @Test
    public void resolvesTheNormalizedNameThroughTheEntryStorage() {
        AdEntry entry = new AdEntry();
        entry.storage = new StorageFromName("sdk");
        assertSame(String.class, new ClassNameRef(" java/lang/String ").resolveType(null, entry).type);
    }

    @Test
    public void equalsByNormalizedNameOnly() {
        assertEquals(new ClassNameRef("a/B"), new ClassNameRef("a.B"));
        assertEquals(new ClassNameRef("a/B").hashCode(), new ClassNameRef("a.B").hashCode());
        assertNotEquals(new ClassNameRef("a.B"), new ClassNameRef("a.C"));
        assertNotEquals(new ClassNameRef("a.B"), new ValueRef("a.B"));
    }
}
