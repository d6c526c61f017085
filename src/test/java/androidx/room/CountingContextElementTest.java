/*
 * Checks that CountingContextElement acts as one context element under a key equal to
 * IndexedKey(6). get finds it by that key and returns null for others, and minusKey of its key
 * leaves the EMPTY context. plus with another element under the same key replaces it, and plus
 * with EMPTY returns it unchanged. fold visits it once, so the count incremented inside the fold
 * reads 1.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w_2;

import context.ContextElement;
import context.ContextKey;
import context.ExecutionContext;
import functions.TwoArgFunction;
import keys.IndexedKey;

import org.junit.Test;

public class CountingContextElementTest {
    @Test
    public void elementFoundUnderSharedKeyAndReplacedByPlus() {
        CountingContextElement first = new CountingContextElement(null);
        CountingContextElement second = new CountingContextElement(null);
        assertSame(first, first.get(new IndexedKey(6)));
        assertNull(first.get(new IndexedKey(7)));
        assertSame(w_2.EMPTY, first.minusKey(CountingContextElement.KEY));
        assertSame(second, first.plus(second));
        assertSame(first, first.plus(w_2.EMPTY));
        assertEquals(1, first.fold(0, (acc, e) -> (Integer) acc + ((CountingContextElement) e).count.incrementAndGet()));
        // This element sits under key 7 and delegates its lookups to the same w_2 helpers.
        // Combined with it, both stay reachable by key, and removing the counting key leaves only
        // this element.
        ContextElement other = new ContextElement() {
            public ContextKey getKey() { return new IndexedKey(7); }
            public Object fold(Object initial, TwoArgFunction op) { return op.invoke(initial, this); }
            public ContextElement get(ContextKey key) { return w_2.C(this, key); }
            public ExecutionContext minusKey(ContextKey key) { return w_2.J(this, key); }
            public ExecutionContext plus(ExecutionContext c) { return w_2.K(this, c); }
        };
        ExecutionContext both = first.plus(other);
        assertSame(first, both.get(CountingContextElement.KEY));
        assertSame(other, both.get(new IndexedKey(7)));
        assertSame(other, both.minusKey(CountingContextElement.KEY));
    }
}
