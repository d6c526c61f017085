/*
 * Checks the fixed description PlacementTypeSpec gives: PlacementType as its type, empty name and
 * tag, and createStorage building a new StorageFromName2 on every call rather than reusing one.
 */
package app.core;

import static org.junit.Assert.*;
import com.hyprmx.android.sdk.placement.PlacementType;
import org.junit.Test;

public class PlacementTypeSpecTest {
    @Test
    public void describesPlacementTypeWithANewStorageEachTime() {
        PlacementTypeSpec spec = new PlacementTypeSpec();
        assertEquals(PlacementType.class, spec.getType());
        assertEquals("", spec.getName());
        assertEquals("", spec.getTag());
        assertTrue(spec.createStorage() instanceof StorageFromName2);
        assertNotSame(spec.createStorage(), spec.createStorage());
    }
}
