/*
 * Exercises MapStore, whose constructors put it in very different roles: a case-insensitive
 * multimap of named string values, a layer that draws a tinted circle into a recording canvas, a
 * provider of a value for composition, a forwarder of shown, error and dismissed callbacks, and a
 * scope whose close depends on a host registry. Each test builds its own instance through a
 * different constructor, so no state is shared between tests. The Robolectric runner supplies
 * Android classes such as Bundle.
 */
package app.audio;

import kotlin.jvm.functions.Function0;
import static org.junit.Assert.*;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import app.core.LayerState;

@RunWith(RobolectricTestRunner.class)
public class MapBackedStoreTest {
    @Test
    public void multimapKeepsValuesPerName() {
        MapStore store = new MapStore();
        assertTrue(store.isEmpty());
        store.append("Accept", "a");
        // i appends a whole list under the same name, so values accumulate in insertion order: a,
        // then b and c.
        store.i("Accept", Arrays.asList("b", "c"));
        // registerCallback brings in the Host entry of the given map, which is why contains finds
        // Host and names() later counts two names.
        store.registerCallback(new xf.h_2(Collections.singletonMap("Host", Arrays.asList("x"))));
        // get returns only the first value stored for a name, while j returns every value in
        // order.
        assertEquals("a", store.get("Accept"));
        assertEquals(Arrays.asList("a", "b", "c"), store.j("Accept"));
        // An unknown name gives null rather than throwing.
        assertNull(store.get("Missing"));
        assertTrue(store.contains("Host"));
        assertEquals(2, store.names().size());
        try {
            // The collection returned by a() is read-only, so clearing it must throw; the store's
            // own clear is what empties it.
            store.a().clear();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        store.clear();
        assertTrue(store.isEmpty());
    }

    @Test
    public void namesIgnoreCaseAndKeepTheirFirstSpelling() {
        MapStore store = new MapStore();
        // Both spellings land under one case-insensitive name, and names() keeps the first
        // spelling, Accept.
        store.append("Accept", "a");
        store.append("ACCEPT", "b");
        assertEquals(Arrays.asList("a", "b"), store.j("accept"));
        assertTrue(store.contains("aCcEpT"));
        assertEquals(1, store.names().size());
        assertEquals("Accept", store.names().iterator().next());
    }

    /**
     * Builds a bounded or unbounded layer, forces its alpha animation value, draws once into a
     * recording context of 30 by 40, and returns the context so its ops list can be checked.
     */
    private static u9.o_2 drawOnce(boolean bounded, float alpha, float radius) {
        MapStore layer = new MapStore(bounded, null);
        ((u.d_2) ((LayerState) layer.backing).alphaAnimation).value = alpha;
        // Packs the size into one long: the bits of width 30f in the high 32 bits and the bits of
        // height 40f in the low 32 bits.
        long size = ((long) Float.floatToIntBits(30f) << 32) | (Float.floatToIntBits(40f) & 0xffffffffL);
        u9.o_2 context = new u9.o_2(size);
        // The color 0xFF112233 sits in the upper 32 bits of the argument; in the drawn op its
        // alpha is replaced by the layer alpha, so 0.5 shows up as 80 in 80112233.
        layer.draw(new m1.u_2(new z0.b_2(context), 2f), radius, 0xFF112233L << 32);
        return context;
    }

    @Test
    public void rippleLayerDrawsTintedCircleClippedWhenBounded() {
        // Zero alpha draws nothing at all, not even the save and restore.
        assertEquals(Collections.emptyList(), drawOnce(true, 0f, 5f).c().ops);
        // A NaN radius lets the layer choose its own, 45.0 for this 30 by 40 area, and a bounded
        // layer wraps the circle in save, a clip to the full bounds, and restore.
        assertEquals(Arrays.asList("save", "clip 1 0.0,0.0,30.0,40.0", "circle 80112233 45.0", "restore"),
                drawOnce(true, 0.5f, Float.NaN).c().ops);
        // An explicit radius 5 comes out as 10.0 after scaling by the 2f passed with the canvas,
        // and an unbounded layer draws with no clip.
        assertEquals(Arrays.asList("circle 80112233 10.0"), drawOnce(false, 0.5f, 5f).c().ops);
    }

    @Test
    public void providesItsValueForComposition() {
        MapStore local = new MapStore((Function0<Object>) () -> "default");
        // provide pairs the local itself with the given value, and the third field of the result
        // is true.
        h0.f1_2 provided = local.provide("value");
        assertSame(local, provided.a);
        assertEquals("value", provided.b);
        assertTrue(provided.c);
    }

    @Test
    public void forwardsHsdpCallbacks() {
        List<String> calls = new ArrayList<>();
        // Each callback reached through the store is passed to the wrapped listener in call order,
        // with null bundles allowed for error and dismissed.
        MapStore store = new MapStore(new l1.d_2(new gb.a_2() {
            public void onDismissed(Bundle bundle) { calls.add("dismissed"); }
            public void onError(Bundle bundle) { calls.add("error"); }
            public void onShown(Bundle bundle) { calls.add("shown " + bundle.getString("k")); }
        }));
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        store.onShown(bundle);
        store.onError(null);
        store.onDismissed(null);
        assertEquals(Arrays.asList("shown v", "error", "dismissed"), calls);
    }

    @Test
    public void closeChecksTheHostRegistryIsReady() {
        Registry registry = new Registry();
        MapStore scope = new MapStore(new ServiceHost(registry));
        try {
            // close throws IllegalStateException until the registry has been initialized.
            scope.close();
            fail();
        } catch (IllegalStateException expected) {
        }
        registry.initialize();
        scope.close();
        try {
            // A host built with no registry fails with the message Component not created.
            new MapStore(new ServiceHost(null)).close();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Component not created", expected.getMessage());
        }
    }
}
