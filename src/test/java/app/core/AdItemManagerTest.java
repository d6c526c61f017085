/*
 * Tests AdItemManager, which is built from a JSON config and a storage whose stored key decides
 * which setting is chosen. The tests cover releasing tracked entries on the task executor, picking
 * a setting by comparing keys as versions, copying the item list, and linking chain entries
 * through the config's links map.
 */
package app.core;

import static org.junit.Assert.*;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdItemManagerTest {
    private AdItemManager manager(String storedKey, String json) throws Exception {
        return new AdItemManager(RuntimeEnvironment.getApplication(), new AdConfig(new JSONObject(json)), null, null,
                new AdStorage(storedKey) {});
    }

    @Test
    public void releasesEntries() throws Exception {
        AdItemManager m = manager("1", "{}");
        // A CopyOnWriteArrayList is used because the task steps are recorded on the executor
        // thread.
        List<Integer> steps = new CopyOnWriteArrayList<>();
        AdEntry entry = new AdEntry();
        entry.task = (AdTask) steps::add;
        entry.ref = "ref";
        entry.state = new Timer();
        entry.data = "data";
        m.items.add(entry);
        ConfigRegistry.getInstance().refs.add("ref");
        m.releaseEntries();
        CountDownLatch done = new CountDownLatch(1);
        // Posting a latch to TaskExecutor and waiting for it lets the assertions run after the
        // queued release work.
        TaskExecutor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Release calls the task with steps 2, 0 and 1 in that order, drops the ref from the
        // registry, and clears the entry's fields and the item list.
        assertEquals(List.of(2, 0, 1), steps);
        assertFalse(ConfigRegistry.getInstance().refs.contains("ref"));
        assertTrue(entry.ref == null && entry.state == null && entry.data == null && m.items.isEmpty());
    }

    @Test
    public void picksValueOfGreatestKeyNotAboveStoredOne() throws Exception {
        String json = "{\"settings\":{\"1.10\":\"c\",\"1.2\":\"b\",\"1.0\":\"a\"}}";
        // For stored key 1.9, the greatest key not above it is 1.2, since 1.10 is larger as a
        // version, so the value is b; 0.5 is below every key, and an empty stored key matches
        // nothing.
        assertEquals("b", manager("1.9", json).getMatchedValue());
        assertNull(manager("0.5", json).getMatchedValue());
        assertNull(manager("", json).getMatchedValue());
    }

    @Test
    public void copiesItemsAndBuildsChain() throws Exception {
        AdItemManager m = manager("1", "{}");
        m.items.add("x");
        // copyItems returns a new list with equal contents.
        assertTrue(m.copyItems() != m.items && m.copyItems().equals(m.items));
        ChainLink first = new ChainLink("second");
        ChainLink second = new ChainLink("none");
        m.config.links.put("second", second);
        // wrapChain follows each link's name through config.links: first names second, second
        // names none, which is absent, so the chain ends with a null c.
        a_2 chain = m.wrapChain(first);
        assertTrue(chain.b == first && ((a_2) chain.c).b == second && ((a_2) chain.c).c == null);
    }
}
