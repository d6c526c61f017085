/*
 * Exercises MultiHolder, a single class whose constructor, argument types and integer kind select
 * very different roles: crash-report storage, bid-token fetching over HTTP, MRAID script bridging,
 * settings caching, JSON encoding, buffer release, render-state tracking, pointer hit-testing and
 * several callback adapters. Each test builds a holder with one delegate, drives its public
 * methods, and checks the delegate or the `target` field that the holder exposes. Suspending
 * methods are driven synchronously through block, which passes the runBlocking continuation
 * straight in. The hit-node tests fill a GrowableVector's backing array directly, so they depend
 * on that vector's content and size fields.
 */
package app.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import app.core.*;
import app.pointer.*;
import app.vector.GrowableVector;
import com.google.android.gms.internal.ads.mf_2;
import com.moloco.sdk.internal.*;
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDb;
import com.moloco.sdk.internal.error.crash.model.s_2;
import com.moloco.sdk.internal.services.bidtoken.*;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.CreativeRenderer;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.util.*;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vast.render.*;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T block(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation) cont));
    }

    private MultiHolder crashStore() {
        // Each store uses the database obtained from the application context, so rows may persist
        // across tests; the crash-report assertions therefore compare ids rather than counts.
        return new MultiHolder(CrashReportDb.Companion.get(ctx).dao());
    }

    @Test
    public void storesCrashReportsAndLoadsThemOldestFirst() throws Exception {
        MultiHolder store = crashStore();
        // The two reports are added in reverse of the expected load order, so a plain insertion
        // order would fail the check below.
        long late = store.addCrashReport("late", "1.0", "{}", "log", 200L, 5L);
        long early = store.addCrashReport("early", "1.0", null, null, 100L, 6L);
        List<s_2> all = block(store::loadCrashReports);
        List<Long> ids = new ArrayList<>();
        for (s_2 r : all) ids.add(r.a);
        // Only the relative position of the two ids is asserted, since earlier rows may also be
        // returned.
        assertTrue(ids.indexOf(early) < ids.indexOf(late));
    }

    @Test
    public void loadsOneCrashReportById() throws Exception {
        MultiHolder store = crashStore();
        long id = store.addCrashReport("one", "2.0", "info", "log", 7L, 9L);
        // The record read back must equal this exact s_2, including the 0 and 0L values in the
        // sixth and seventh positions.
        assertEquals(new s_2(id, "one", "2.0", "info", "log", 0, 0L, 9L), block(c -> store.getCrashReport(id, c)));
        // An id that was never issued yields null rather than an exception.
        assertNull(block(c -> store.getCrashReport(-5L, c)));
    }

    private Object fetchFrom(int status, byte[] body, List<String> seen) throws Exception {
        // Port 0 binds a free loopback port, so parallel runs do not clash; the URL is rebuilt
        // from the actual bound address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/bidtoken", ex -> {
            // Records the method and Content-Type of every request so the test can check how the
            // request was sent.
            seen.add(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Content-Type"));
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/bidtoken";
            MultiHolder api = new MultiHolder(new app.netclient.NetClient(), new k_2(), new g_2());
            return block(c -> MultiHolder.fetchBidToken(api, url, c));
        } finally {
            // Stopping in finally frees the port even when the fetch or the assertions throw.
            server.stop(0);
        }
    }

    @Test
    public void fetchesABidTokenWithAProtobufPost() throws Exception {
        List<String> seen = new ArrayList<>();
        byte[] body = {0x0A, 3, 't', 'o', 'k', 0x12, 2, 'p', 'k', 0x1A, 2, 0x08, 5};
        // A 200 response with this body must parse into this exact l0_2 value.
        assertEquals(new l0_2(new l_2("tok", "pk", new f_2(5L))), fetchFrom(200, body, seen));
        // Exactly one request is made, and it is a POST with the protobuf content type.
        assertEquals(Collections.singletonList("POST application/x-protobuf"), seen);
        // The request body built for the bid token is empty.
        assertEquals(0, MultiHolder.buildBidTokenRequestBytes().length);
    }

    @Test
    public void reportsHttpAndParseFailuresOfTheBidToken() throws Exception {
        // A non-2xx status becomes a k0_2 failure carrying the message and the status 503, without
        // any attempt to parse the empty body.
        assertEquals(new k0_2(new y_2("bidtoken request failed", 503)), fetchFrom(503, new byte[0], new ArrayList<>()));
        // A 200 response whose body fails to parse also becomes a failure, carrying code 422.
        y_2 parse = (y_2) ((k0_2) fetchFrom(200, new byte[] {0x0A, 9, 'x'}, new ArrayList<>())).a;
        assertEquals(422, parse.b);
    }

    private String lastScript(CreativeRenderer renderer) {
        // Script loads are posted to the main looper, so it is idled before the WebView's last
        // loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((WebView) renderer.getWebView()).getLastLoadedUrl();
    }

    @Test
    public void pushesScriptsIntoTheCreativeWebView() {
        CreativeRenderer renderer = new CreativeRenderer(ctx);
        // Kind 11 runs the script by loading it as a "javascript:" URL in the creative's WebView.
        new MultiHolder(renderer, 11).evaluateScript("mraidbridge.setState(\"default\")");
        assertEquals("javascript:mraidbridge.setState(\"default\")", lastScript(renderer));
    }

    @Test
    public void tellsTheCreativeTheScreenGeometry() {
        CreativeRenderer renderer = new CreativeRenderer(ctx);
        // Worked values: screen 100x200 and max 100x180 come from the first two rects; the current
        // rect (10,20)-(40,60) becomes x 10, y 20, width 30, height 40; the default rect
        // (1,2)-(3,4) becomes 1,2,2,2; the size-change event reuses the current 30x40.
        new MultiHolder(renderer, 11).notifyScreenChange(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidScreenMetrics(new Rect(0, 0, 100, 200), new Rect(0, 0, 100, 180),
                new Rect(10, 20, 40, 60), new Rect(1, 2, 3, 4)));
        // Whitespace is stripped so the check ignores how the script is spaced or broken across
        // lines.
        String js = lastScript(renderer).replaceAll("\\s+", "");
        assertEquals("javascript:mraidbridge.setScreenSize(100,200);mraidbridge.setMaxSize(100,180);"
                + "mraidbridge.setCurrentPosition(10,20,30,40);mraidbridge.setDefaultPosition(1,2,2,2);"
                + "mraidbridge.notifySizeChangeEvent(30,40)", js);
    }

    @Test
    public void readsCachedSettingsOrNullWhenAbsent() throws Exception {
        File dir = ctx.getFilesDir();
        MultiHolder settings = new MultiHolder(new com.google.firebase.crashlytics.internal.persistence.FileStore(dir));
        // With no settings file in the files directory, reading returns null rather than throwing.
        assertNull(settings.readCachedSettings());
        // The settings are read from this file name under the FileStore directory.
        try (FileWriter w = new FileWriter(new File(dir, "com.crashlytics.settings.json"))) {
            w.write("{\"cache_duration\":60}");
        }
        assertEquals(60, settings.readCachedSettings().getInt("cache_duration"));
    }

    @Test
    public void encodesObjectsToJsonText() {
        // Encoder for Rect writes "left" and a null "label"; the fallback encoder for other types
        // writes their toString.
        app.encoding.EncoderConfig config = new app.encoding.EncoderConfig(Collections.singletonMap(Rect.class, (app.encoding.ObjectEncoder<Rect>) (r, ctx) -> {
            ctx.add("left", r.left);
            ctx.add("label", null);
        }), Collections.emptyMap(), (v, ctx) -> ctx.add("other", v.toString()), true);
        // The null field is left out of the object, while the null list element stays as null in
        // the array.
        assertEquals("{\"items\":[{\"left\":3},null]}",
                new MultiHolder(config, 0).toJson(Collections.singletonMap("items", Arrays.asList(new Rect(3, 0, 5, 5), null))));
    }

    @Test
    public void releasesTheReaderBufferToThePool() {
        // Wrapping an empty stream still creates a reader with a pooled buffer.
        MultiHolder holder = new MultiHolder(new ByteArrayInputStream(new byte[0]));
        app.io.BufferPool pool = app.io.BufferPool.instance;
        int before = pool.total;
        holder.releaseBuffer();
        // Releasing returns one 8192-byte buffer to the pool, adding 8192 to its total.
        assertEquals(before + 8192, pool.total);
        // The array returned is the reader's own buffer and is placed last in the pool.
        assertSame(((app.io.StreamReader) holder.target).buffer.array(), pool.arrays.last());
    }

    @Test
    public void stateOnlyMovesForward() {
        // Kind 19 tracks render state, which may only move forward.
        MultiHolder state = new MultiHolder(19);
        state.updateState(new IdleState());
        RenderState second = new RankedState(2);
        state.updateState(second);
        // A lower rank than the current one is ignored, so the state stays at rank 2.
        state.updateState(new RankedState(1));
        assertSame(second, state.currentState());
        RenderState end = new FinalState();
        state.updateState(end);
        // After FinalState nothing is accepted, even a higher rank.
        state.updateState(new RankedState(9));
        assertSame(end, state.currentState());
        MultiHolder other = new MultiHolder(19);
        other.updateState(new RenderState() { });
        // From a state of an unranked kind, moving to IdleState throws IllegalStateException
        // instead of being ignored.
        assertThrows(IllegalStateException.class, () -> other.updateState(new IdleState()));
    }

    /**
     * Pointer node stub whose attached flag is fixed per test and whose cancel count shows how
     * often cancellation reached it.
     */
    static class Node implements PointerInputNode {
        boolean attached;
        int cancels;
        Node(boolean attached) { this.attached = attached; }
        public boolean isAttached() { return attached; }
        public void onCancelPointerInput() { cancels++; }
    }

    @SuppressWarnings("unchecked")
    private static HitNode[] children(MultiHolder parent, HitNode... nodes) {
        GrowableVector<HitNode> v = (GrowableVector<HitNode>) parent.target;
        Object[] content = (Object[]) v.content;
        System.arraycopy(nodes, 0, content, 0, nodes.length);
        v.size = nodes.length;
        return nodes;
    }

    @Test
    public void removesDetachedHitNodesAndCancelsThem() {
        // Kind 25 holds a vector of hit nodes.
        MultiHolder parent = new MultiHolder(25);
        Node gone = new Node(false), kept = new Node(true), deepGone = new Node(false);
        HitNode keptNode = new HitNode(kept);
        children(keptNode.children, new HitNode(deepGone));
        children(parent, new HitNode(gone), keptNode);
        // Detached nodes are removed at every depth: gone from the top level and deepGone from
        // under kept.
        parent.removeDetachedNodes();
        assertSame(keptNode, ((GrowableVector<?>) parent.target).content[0]);
        assertEquals(0, ((GrowableVector<?>) keptNode.children.target).size);
        // Each removed node is cancelled exactly once, and the kept node is never cancelled.
        assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(gone.cancels, deepGone.cancels, kept.cancels));
    }

    @Test
    public void buildsTheHitCacheAndDropsNodesWithoutPointers() {
        MultiHolder parent = new MultiHolder(25);
        HitNode changed = new HitNode(new Node(true)) {
            @Override
            public boolean buildCache(LinkedHashMap<Integer, Integer> i, app.layout.Coordinates c,
                    mf_2 e, boolean b) { return true; }
        };
        changed.pointerIds.add(4L);
        children(parent, new HitNode(new Node(true)), changed);
        // buildCache returns true because one child reports a change, even though the other
        // reports none.
        assertTrue(parent.buildCache(new LinkedHashMap<>(), new app.layout.Coordinates() { }, new mf_2(), true));
        // Cleaning up drops the child with no pointer ids and keeps the one holding id 4.
        parent.cleanUpHits(new mf_2());
        assertEquals(1, ((GrowableVector<?>) parent.target).size);
        assertSame(changed, ((GrowableVector<?>) parent.target).content[0]);
    }

    @Test
    public void wrapsAContentInfo() {
        ClipData clip = ClipData.newPlainText("l", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        MultiHolder compat = new MultiHolder(info);
        // Each accessor returns the matching field of the wrapped ContentInfo, and e returns the
        // wrapped object itself.
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, compat.n());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, compat.g());
        assertSame(clip, compat.h());
        assertSame(info, compat.e());
        // toString wraps the ContentInfo's own text in "ContentInfoCompat{...}".
        assertEquals("ContentInfoCompat{" + info + "}", compat.toString());
    }

    @Test
    public void forwardsNativeVideoEventsToMediation() {
        List<String> events = new ArrayList<>();
        Class<?> type = com.google.android.gms.ads.mediation.MediationNativeAdCallback.class;
        // The proxy records every method name called on the mediation callback, so the list shows
        // exactly what was forwarded.
        MultiHolder listener = new MultiHolder(new app.nativeads.VideoAdAdapter((com.google.android.gms.ads.mediation.MediationNativeAdCallback)
                java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> events.add(m.getName()))), 0);
        listener.onVideoPlay();
        listener.onVideoMute();
        listener.onVideoEnd();
        // Play and mute keep their names, while video end is forwarded as onVideoComplete.
        assertEquals(Arrays.asList("onVideoPlay", "onVideoMute", "onVideoComplete"), events);
    }

    @Test
    public void setsTheProfileInstallResultCode() {
        androidx.profileinstaller.ProfileInstallReceiver receiver = new androidx.profileinstaller.ProfileInstallReceiver();
        // A pending result must be attached first, since the result code is set on it.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        // The code passed in becomes the receiver's result code, and the exception does not stop
        // it from being set.
        new MultiHolder(receiver, 0).onResultReceived(7, new java.io.IOException("disk"));
        assertEquals(7, receiver.getResultCode());
    }

    @Test
    public void keepsImagesOnlyInTheWeakCache() {
        app.io.WeakCache weak = new app.io.WeakCache();
        MultiHolder cache = new MultiHolder(weak, 0);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        app.memcache.CacheKey key = new app.memcache.CacheKey("img");
        // set stores the bitmap only in the weak cache.
        cache.set(key, bitmap, null);
        assertSame(bitmap, weak.get(key));
        // The holder itself keeps nothing, so reading through it gives null even though the weak
        // cache holds the bitmap.
        assertNull(cache.get(key));
    }

    @Test
    public void constructsAnEmptyEnumSetOrRejectsTheType() {
        MultiHolder factory = new MultiHolder(new com.google.gson.reflect.TypeToken<EnumSet<Thread.State>>() { }.getType(), 0);
        // An EnumSet type with a resolvable enum argument is built as an empty set of
        // Thread.State.
        assertEquals(EnumSet.noneOf(Thread.State.class), factory.construct());
        // A type that is not an EnumSet cannot be constructed and throws TypeResolutionException.
        assertThrows(app.typeerrors.TypeResolutionException.class, () -> new MultiHolder(String.class, 0).construct());
    }

    @Test
    public void keepsValidJsonFromTheCallback() {
        JsonHolder holder = new JsonHolder();
        MultiHolder listener = new MultiHolder(holder, 0);
        // Text that is not valid JSON is dropped, leaving the holder's json null.
        listener.onJsonReceived("not json");
        assertNull(holder.json);
        listener.onJsonReceived("{\"k\":\"v\"}");
        assertEquals("v", holder.json.optString("k"));
    }

    @Test
    public void givesTheDefaultDisplay() {
        Display[] got = new Display[1];
        // The display handed to the callback comes from the window service and is the default
        // display.
        new MultiHolder(ctx.getSystemService(Context.WINDOW_SERVICE), 0).provideDisplay(d -> got[0] = d);
        assertEquals(Display.DEFAULT_DISPLAY, got[0].getDisplayId());
    }

    @Test
    public void forwardsALoadResult() {
        List<Object> got = new ArrayList<>();
        // The handler receives the destination, id and argument map unchanged; error and payload
        // are also passed but not checked here.
        new MultiHolder((app.audio.LoadHandler) (d, id, err, payload, args) -> got.addAll(Arrays.asList(d, id, args)), 0)
                .onLoaded("cdn", 3, null, new byte[0], Collections.singletonMap("a", "b"));
        assertEquals(Arrays.asList("cdn", 3, Collections.singletonMap("a", "b")), got);
    }

    @Test
    public void callsAScriptFunctionThatMustGiveAReference() {
        ClassNameRef ref = new ClassNameRef("a.B");
        Object[] result = {ref};
        MultiHolder fn = new MultiHolder(new ScriptEvaluator() {
            @Override
            public Object evaluate(ArrayList<Object> args) { return result[0]; }
        }, 0);
        // A ClassNameRef result is returned as is.
        assertSame(ref, fn.call(new ArrayList<>()));
        result[0] = "plain";
        // Any other result type is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> fn.call(new ArrayList<>()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void readsACopyOfBytesEntryOne() {
        // Kind 17 holds a ConcurrentHashMap in target; getEntryBytes reads the entry under key 1.
        MultiHolder keys = new MultiHolder(17);
        // With no entry under key 1 the result is null.
        assertNull(keys.getEntryBytes());
        byte[] bytes = {1, 2, 3};
        ((java.util.concurrent.ConcurrentHashMap<Object, Object>) keys.target).put(1, new ByteEntry(bytes));
        byte[] copy = keys.getEntryBytes();
        assertArrayEquals(bytes, copy);
        // The bytes come back equal but as a new array, so callers cannot change the stored entry
        // through it.
        assertNotSame(bytes, copy);
    }
}
