/*
 * Covers many small jobs of CompositeHelper, reached through its static collectionFactory
 * instance, instances built with a kind number, and static helpers. Tests check flag suppliers,
 * error rethrowing, stack trace trimming, default crash settings, containers by kind, field
 * exclusion, binder wrapping, header tests, body stripping, a shared crash-report database, and
 * parsing of native assets, trackers and tracker maps.
 */
package app.audio;

import static org.junit.Assert.*;

import android.os.Binder;
import android.webkit.WebChromeClient;
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDb;
import com.moloco.sdk.internal.publisher.nativead.model.b_2;
import com.moloco.sdk.internal.publisher.nativead.model.c_2;
import com.moloco.sdk.internal.publisher.nativead.model.f_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.b0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0_2;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.core.FieldHandle;
import app.errors.WrappedError;
import app.hsdp.HsdpServiceProxy;
import app.hsdp.HsdpServiceStub;
import app.http.HttpMessage;
import app.json.OrderedMap;
import app.settings.CrashSettings;
import app.text.MarkedText;

@RunWith(RobolectricTestRunner.class)
public class CompositeHelperTest {
    /**
     * Public so getField can find them: chrome is typed WebChromeClient and other is not.
     */
    public WebChromeClient chrome;
    public Object other;

    @Test
    public void flagSuppliersReadTheirMeasurementFlag() {
        assertEquals(Boolean.FALSE, CompositeHelper.booleanFlagSupplier.get());
        assertEquals(Boolean.FALSE, CompositeHelper.defaultFlagSupplier.get());
    }

    @Test
    public void rethrowsTheSameError() {
        WrappedError error = new WrappedError(new RuntimeException("x"));
        try {
            CompositeHelper.collectionFactory.throwUnchecked(error);
        } catch (Throwable t) {
            assertSame(error, t);
        }
    }

    @Test
    public void trimsLongStackTracesToFirstAndLast512() {
        StackTraceElement[] frames = new StackTraceElement[3000];
        for (int i = 0; i < frames.length; i++) {
            // Each frame's method name carries its index, so kept frames can be located by name.
            frames[i] = new StackTraceElement("C", "m" + i, null, i);
        }
        StackTraceElement[] trimmed = CompositeHelper.collectionFactory.trimStackTrace(frames);
        // 3000 frames trim to the first 512 (m0 to m511) and the last 512 (m2488 to m2999), 1024
        // in all.
        assertEquals(1024, trimmed.length);
        assertEquals("m511", trimmed[511].getMethodName());
        assertEquals("m2488", trimmed[512].getMethodName());
        StackTraceElement[] shortTrace = Arrays.copyOf(frames, 1024);
        // A trace of exactly 1024 frames comes back as the same array.
        assertSame(shortTrace, CompositeHelper.collectionFactory.trimStackTrace(shortTrace));
    }

    @Test
    public void crashSettingsAreTheDefaultPolicyForAnHour() {
        long before = System.currentTimeMillis();
        CrashSettings settings = CompositeHelper.collectionFactory.fromJson(null, new org.json.JSONObject());
        // The expiry must be at least an hour, 3600000 ms, past the time read before the call.
        assertTrue(settings.expiresAtMillis >= before + 3600000);
        assertEquals(8, settings.sessionData.a);
        assertTrue(settings.featureFlags.a);
        assertEquals(1.2, settings.onDemandBackoffBase, 0);
        assertEquals(60, settings.onDemandBackoffStepDurationSeconds);
    }

    @Test
    public void containerFactoryByKind() {
        // Kinds 7, 8 and 9 give a TreeMap, an OrderedMap and a LinkedHashSet; the shared factory
        // gives an empty list.
        assertTrue(new CompositeHelper(7).createContainer() instanceof TreeMap);
        assertTrue(new CompositeHelper(8).createContainer() instanceof OrderedMap);
        assertTrue(new CompositeHelper(9).createContainer() instanceof LinkedHashSet);
        assertEquals(Arrays.asList(), CompositeHelper.collectionFactory.createContainer());
    }

    @Test
    public void excludesOnlyWebChromeClientFields() throws Exception {
        assertTrue(CompositeHelper.collectionFactory.isWebViewClass(new FieldHandle(getClass().getField("chrome"))));
        assertFalse(CompositeHelper.collectionFactory.isWebViewClass(new FieldHandle(getClass().getField("other"))));
    }

    @Test
    public void binderBecomesLocalServiceOrProxy() {
        HsdpServiceStub local = new HsdpServiceStub();
        // A local service is returned as is; a plain Binder is wrapped in a proxy that keeps it,
        // and null gives null.
        assertSame(local, CompositeHelper.collectionFactory.asHsdpInterface(local));
        Binder remote = new Binder();
        HsdpServiceProxy proxy = (HsdpServiceProxy) CompositeHelper.collectionFactory.asHsdpInterface(remote);
        assertSame(remote, proxy.asBinder());
        assertNull(CompositeHelper.collectionFactory.asHsdpInterface(null));
    }

    @Test
    public void smallJobs() throws Exception {
        assertNull(CompositeHelper.collectionFactory.then(null).getResult());
        assertTrue(((androidx.fragment.app.i1_2) CompositeHelper.collectionFactory.g(Object.class)).a);
        assertTrue(CompositeHelper.collectionFactory.isCustomSequence(new MarkedText("m")));
        assertFalse(CompositeHelper.collectionFactory.isCustomSequence("m"));
        // The second list is appended to the first, and a null first list counts as empty.
        assertEquals(Arrays.asList(1, 2, 3), CompositeHelper.mergeLists(Arrays.asList(1), Arrays.asList(2, 3)));
        assertEquals(Arrays.asList(2), CompositeHelper.mergeLists(null, Arrays.asList(2)));
    }

    @Test
    public void headerTestIsTrueForEndToEndHeaders() {
        // Content-Type gives true and keep-alive gives false.
        assertTrue(CompositeHelper.isHopByHopHeader("Content-Type"));
        assertFalse(CompositeHelper.isHopByHopHeader("keep-alive"));
    }

    @Test
    public void withoutBodyCopiesTheMessageWithNoBody() {
        HttpMessage message = new HttpMessage(200, "OK", "body");
        HttpMessage stripped = CompositeHelper.withoutBody(message);
        assertNull(stripped.body);
        assertEquals(200, stripped.code);
        // The original keeps its body, so withoutBody works on a copy.
        assertEquals("body", message.body);
    }

    @Test
    public void crashReportDbIsOneSharedInstance() {
        CrashReportDb db = CrashReportDb.Companion.get(RuntimeEnvironment.getApplication());
        // Repeated calls with the application context return one instance named
        // "moloco-crash-reports-db".
        assertSame(db, CrashReportDb.Companion.get(RuntimeEnvironment.getApplication()));
        assertEquals("moloco-crash-reports-db", db.name);
        assertSame(db, db.dao().b);
    }

    @Test
    public void parsesNativeAssetsAndTrackers() throws Exception {
        List assets = CompositeHelper.parseAssets(new JSONArray("[{\"id\":1,\"required\":1,\"title\":{\"text\":\"T\",\"len\":5}},"
                + "{\"id\":2,\"img\":{\"url\":\"u\"}},{\"id\":3},{\"title\":{\"text\":\"no id\"}}]"));
        // Of four assets, the one with only an id and the one without an id are dropped, leaving
        // the title and the image.
        assertEquals(2, assets.size());
        assertEquals("T", ((c_2) assets.get(0)).text);
        assertTrue(((c_2) assets.get(0)).c);
        assertEquals("u", ((b_2) assets.get(1)).url);
        List trackers = CompositeHelper.parseTrackers(new JSONArray("[{\"event\":1,\"method\":2,\"url\":\"x\"},{\"event\":3,\"method\":1}]"));
        assertEquals("x", ((f_2) trackers.get(0)).url);
        // A tracker without url is still kept, with a null url.
        assertNull(((f_2) trackers.get(1)).url);
    }

    @Test
    public void vastLookupGivesTrackerUrlsForTheKey() {
        LinkedHashMap map = new LinkedHashMap();
        map.put(c0_2.START, Arrays.asList(new b0_2(c0_2.START, "a"), new b0_2(c0_2.START, "b")));
        // The key's trackers map to their URLs in list order, and a key absent from the map gives
        // an empty list.
        assertEquals(Arrays.asList("a", "b"), CompositeHelper.getValuesFor(map, c0_2.START));
        assertTrue(CompositeHelper.getValuesFor(map, c0_2.COMPLETE).isEmpty());
    }
}
