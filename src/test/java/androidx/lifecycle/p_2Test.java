/*
 * Tests p_2, a block whose integer id picks the behaviour, by running ids through run and on with
 * the shared CONT completion and checking fakes afterwards. run passes both captures and invokes
 * with a value, while on passes one capture plus the invoked value. Because invoke is called
 * directly, the assertions rely on each block finishing without suspending. Coroutine work goes
 * into scope(), where the unconfined dispatcher runs launched code in place. Each test therefore
 * sees its effects right after invoke. Static state such as the listener list in
 * acm.services.b_2.c is restored in finally.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.s01;
import com.google.android.gms.internal.ads.w01;
import com.moloco.sdk.internal.ilrd.IlrdEventsRepository;
import com.moloco.sdk.internal.ilrd.k_2;
import com.moloco.sdk.internal.k0_2;
import com.moloco.sdk.internal.l0_2;
import com.moloco.sdk.internal.ortb.d_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VastAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.h_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.u_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.j_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import media.DataRange;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import preferences.PreferenceValues;
import state.StateHolder;
import store.DataState;

@RunWith(RobolectricTestRunner.class)
public class p_2Test {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** The completion that flows and launches hand a block. */
    static final Continuation<Object> CONT = new com.moloco.sdk.internal.services.Completion();
    static final Context CTX = RuntimeEnvironment.getApplication();

    /** Block id built with both captures (the four-argument form), invoked with value. */
    static Object run(Object b, Object c, int id, Object value) { return new p_2(b, c, null, id).invoke(value, CONT); }

    /** Block id built with one capture; the invoked value becomes its b. */
    static Object on(Object c, int id, Object value) { return new p_2(c, null, id).invoke(value, CONT); }

    /**
     * A fresh Job gives each scope its own parent that a test can inspect or see cancelled.
     * Unconfined runs children immediately on the calling thread.
     */
    static CoroutineScope scope() { return CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(JobKt.Job(null))); }

    /**
     * The url lookup ignores its argument and returns the given status cast to g_2, so status must
     * be one of the stream status types.
     */
    static com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.e_2 source(Object status) {
        return new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.e_2("u",
                url -> (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.g_2) status, true);
    }

    /**
     * While the lifecycle is alive, id 0 adds the scope impl as an observer. Once the state is
     * DESTROYED, it cancels the scope it is handed instead.
     */
    @Test
    public void registersScopeImplWhileAliveElseCancelsScope() {
        o_2 lifecycle = new o_2();
        LifecycleCoroutineScopeImpl impl = new LifecycleCoroutineScopeImpl(lifecycle);
        on(impl, 0, scope());
        assertEquals(List.of(impl), lifecycle.observers);
        lifecycle.state = n_2.DESTROYED;
        CoroutineScope scope = scope();
        on(impl, 0, scope);
        assertTrue(JobKt.getJob(scope.getCoroutineContext()).isCancelled());
    }

    /**
     * Id 1 resumes the waiting continuation with the callable's value, or with its exception,
     * which getResult rethrows.
     */
    @Test
    public void callableResultOrErrorResumesWaiter() {
        CancellableContinuationImpl<Object> cont = new CancellableContinuationImpl<>(CONT, 1);
        cont.initCancellability();
        run((Callable<String>) () -> "done", cont, 1, null);
        assertEquals("done", cont.getResult());
        CancellableContinuationImpl<Object> failing = new CancellableContinuationImpl<>(CONT, 1);
        failing.initCancellability();
        run((Callable<String>) () -> { throw new IOException("x"); }, failing, 1, null);
        assertThrows(IOException.class, failing::getResult);
    }

    /**
     * Id 2 removes a key and id 3 puts an entry. Both return a new map, leaving the original with
     * its single entry. Putting "b" after "a" gives key order a, b.
     */
    @Test
    public void protoMapRemoveAndPutLeaveOriginal() {
        w01 original = new w01(Map.of("a", new s01("a", 1)));
        assertTrue(((w01) on("a", 2, original)).A().isEmpty());
        assertEquals(List.of("a", "b"), new ArrayList<>(((w01) on(new s01("b", 2), 3, original)).A().keySet()));
        assertEquals(1, original.A().size());
    }

    /**
     * Id 4 returns Unit while the listener list is empty. One null entry makes it throw
     * NullPointerException.
     */
    @Test
    public void acmListenerCheckPassesOnlyWhenNoneRegistered() {
        assertSame(Unit.INSTANCE, run("m", null, 4, null));
        com.moloco.sdk.acm.services.b_2.c.add(null);
        try {
            assertThrows(NullPointerException.class, () -> run("m", null, 4, null));
        } finally {
            com.moloco.sdk.acm.services.b_2.c.clear();
        }
    }

    /**
     * Id 5 registers the repository on the lifecycle and id 7 stores events through the holder. Id
     * 6 then queries by ad unit, so of "unit1" and "unit2" only the "unit2" event comes back.
     */
    @Test
    public void revenueEventsObservedStoredAndQueried() {
        IlrdEventsRepository repo = new IlrdEventsRepository(scope());
        o_2 lifecycle = new o_2();
        run(lifecycle, repo, 5, null);
        assertEquals(List.of(repo), lifecycle.observers);
        StateHolder holder = new StateHolder();
        holder.repository = repo;
        on(holder, 7, new k_2("unit1", 0.5));
        on(holder, 7, new k_2("unit2", 0.7));
        assertEquals(List.of(new k_2("unit2", 0.7)), ((com.moloco.sdk.internal.ilrd.i) run(repo, "unit2", 6, null)).a);
    }

    /**
     * Id 8 parses bid JSON. A full response gives l0_2 with id "r1", a response without seatbid
     * gives k0_2 naming the missing field, and truncated JSON gives a different error type.
     */
    @Test
    public void bidResponseParsedOrReportedAsError() {
        d_2 json = new d_2(new com.google.gson.Gson());
        Object ok = run(json, "{\"id\":\"r1\",\"seatbid\":[{\"bid\":[]}]}", 8, null);
        assertEquals("r1", ((com.moloco.sdk.internal.ortb.model.c0_2) ((l0_2) ok).a).id);
        assertEquals(new com.moloco.sdk.internal.ortb.b_2(List.of("seatbid")), ((k0_2) run(json, "{\"id\":\"r1\"}", 8, null)).a);
        assertTrue(((k0_2) run(json, "{\"id\":", 8, null)).a instanceof com.moloco.sdk.internal.ortb.a_2);
    }

    @Test
    public void gzippedBase64DecodedWholeAcrossChunksElseNull() throws IOException {
        // The 2047 ASCII bytes put the two-byte é at bytes 2047 and 2048, so a character straddles
        // a 2048-byte boundary and must still decode intact.
        String text = "x".repeat(2047) + "é€y";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write(text.getBytes(StandardCharsets.UTF_8));
        }
        // Flag 0 is Base64.DEFAULT.
        assertEquals(text, run(null, Base64.encodeToString(bytes.toByteArray(), 0), 9, null));
        // Input that is not Base64 yields null.
        assertNull(run(null, "%%%", 9, null));
        ShadowLog.clear();
        // Valid Base64 of bytes that are not gzip also yields null and logs a message starting
        // "Failed to unzip".
        assertNull(run(null, Base64.encodeToString("{}".getBytes(StandardCharsets.UTF_8), 0), 9, null));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("Failed to unzip")));
    }

    /**
     * Id 10 builds the banner's FrameLayout with the renderer view first and, second, the
     * watermark view tagged with its text.
     */
    @Test
    public void bannerGetsAdViewWithRendererAndWatermark() {
        View renderer = new View(CTX);
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f_2 banner = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f_2(
                CTX, renderer, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b_2("wm"));
        on(banner, 10, scope());
        FrameLayout view = banner.h;
        assertSame(renderer, view.getChildAt(0));
        assertEquals("wm", view.getChildAt(1).getTag());
    }

    /**
     * Id 11 cancels the listed job and finishes the activity held in FullscreenCloser.current.
     */
    @Test
    public void closingFullscreenCancelsJobsAndFinishesActivity() {
        Job job = JobKt.Job(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ui.FullscreenCloser.current = new WeakReference<>(activity);
        run(List.of(job), new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k_2(), 11, null);
        assertTrue(job.isCancelled());
        assertTrue(activity.isFinishing());
    }

    /**
     * Id 12 reads the file system holding the media file. Arguments are total, free and available
     * blocks. 200 total with 60 free is 70% used and gives "medium", while 100 total with 90 free
     * is 10% used and gives "low".
     */
    @Test
    public void storageUsageLevelFromMediaFileSystem() {
        a_2 ad = new a_2(new a_2.Media(new File("/data/vast/ad.mp4"), "u"));
        VastAdState state = new VastAdState();
        ShadowStatFs.registerStats("/data/vast", 200, 60, 60);
        run(state, ad, 12, null);
        assertEquals("medium", state.l);
        ShadowStatFs.registerStats("/data/vast", 100, 90, 90);
        run(state, ad, 12, null);
        assertEquals("low", state.l);
    }

    /**
     * Id 13 maps renderer events onto the show listener: g gives true, b gives false, click and
     * error reach their own callbacks, and h adds nothing. So five events make four calls.
     */
    @Test
    public void vastEventsReachShowListenerAndPublisher() {
        List<Object> calls = new ArrayList<>();
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p_2 renderer = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p_2();
        renderer.adShowListener = new q_2() {
            public void a(boolean shown) { calls.add(shown); }
            public void c() { calls.add("click"); }
            public void a(Object error) { calls.add(error); }
        };
        Object click = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.a;
        Object error = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2("err");
        for (Object e : new Object[]{b_2.g, b_2.b, click, error, b_2.h}) on(renderer, 13, e);
        assertEquals(Arrays.asList(true, false, "click", "err"), calls);
        // Id 18 forwards the event unchanged to the publisher function, so it lands after the four
        // earlier calls.
        on(new com.moloco.sdk.internal.publisher.f_2(1, null, (Function1<Object, Object>) calls::add), 18, b_2.a);
        assertSame(b_2.a, calls.get(4));
    }

    /**
     * Id 15 runs the script on the holder's web view by loading it as a javascript: URL.
     */
    @Test
    public void mraidBridgeGetsScreenStateAndScripts() {
        f_2 webView = new f_2(CTX);
        run((WebViewHolder) () -> webView, "mraidbridge.setState(\"default\")", 15, null);
        assertEquals("javascript:mraidbridge.setState(\"default\")", shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Ids 16 with e_2.b then e_2.c leave the user-gesture requirement off, and e_2.a turns it back
     * on. Id 17 passes the event name to the handler.
     */
    @Test
    public void playbackPolicyAndEventsHandler() {
        f_2 webView = new f_2(CTX);
        run(webView, e_2.b, 16, null);
        run(webView, e_2.c, 16, null);
        assertFalse(webView.getSettings().getMediaPlaybackRequiresUserGesture());
        run(webView, e_2.a, 16, null);
        assertTrue(webView.getSettings().getMediaPlaybackRequiresUserGesture());
        List<String> events = new ArrayList<>();
        run(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d_2(events::add), "close", 17, null);
        assertEquals(List.of("close"), events);
    }

    /**
     * Id 19 is true for a completed (c_2) or failed (d_2) stream and false for an in-progress one
     * built with h_2(1, 4).
     */
    @Test
    public void streamStatusDoneOnlyWhenCompleteOrFailed() {
        File f = new File("m");
        assertEquals(true, on(null, 19, new c_2(f)));
        assertEquals(true, on(null, 19, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d_2(null)));
        assertEquals(false, on(null, 19, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e_2(f, new h_2(1, 4))));
    }

    /**
     * Id 20 plays or pauses according to the flag. Id 25 pushes each player state to the listener.
     */
    @Test
    public void playFlagPlaysOrPausesAndStatesArePushed() {
        j_2 player = new j_2();
        run(player, new u_2(true), 20, null);
        assertTrue(player.playing);
        run(player, new u_2(false), 20, null);
        assertFalse(player.playing);
        List<Object> states = new ArrayList<>();
        Object playing = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d_2(true);
        on(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.l_2(states::add), 25, playing);
        assertEquals(List.of(playing), states);
    }

    /**
     * Id 21 stores a script URL ending in mraid.js, matched regardless of case, only when the
     * script type is JS. A non-JS script sets the ref to null, and a link resource is accepted.
     */
    @Test
    public void mraidScriptUrlFoundOnlyForJsScripts() {
        Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
        run(ref, new h0_2(new i0_2.Script("https://x/MRAID.js", com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n_2.JS)), 21, null);
        assertEquals("https://x/MRAID.js", ref.element);
        run(ref, new h0_2(new i0_2.Script("https://x/mraid.js", com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n_2.OTHER)), 21, null);
        assertNull(ref.element);
        run(ref, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f0(new i0_2.Link("https://x/a/mraid.js")), 21, null);
        assertEquals("https://x/a/mraid.js", ref.element);
    }

    /**
     * A 10000-byte file opened at 4000 with length -1 reports the 6000 bytes that remain and
     * leaves the file pointer at 4000. Id 23 returns the lookup status.
     */
    @Test
    public void mediaFileOpenedAtPositionOrRefused() throws IOException {
        File file = tmp.newFile();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(10000);
        }
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.e_2 done = source(new c_2(file));
        assertEquals(6000L, run(done, new DataRange(4000, -1), 22, null));
        assertEquals(4000L, done.c.getFilePointer());
        assertTrue(run(done, "u", 23, null) instanceof c_2);
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.e_2 failed =
                source(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d_2(null));
        // A failed download makes the open throw IOException and sets f.
        assertThrows(IOException.class, () -> run(failed, new DataRange(0, -1), 22, null));
        assertTrue(failed.f);
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.e_2 empty =
                source(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e_2(tmp.newFile(), new h_2(0, 0)));
        // An empty stream, built with h_2(0, 0), opens with 0 bytes and also sets f.
        assertEquals(0L, run(empty, new DataRange(0, -1), 22, null));
        assertTrue(empty.f);
    }

    /**
     * Each playing state cancels the current progress job and starts a new one in w. A paused
     * state cancels the current job without replacing it.
     */
    @Test
    public void progressJobReplacedWhilePlayingCancelledOnPause() {
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.h_2 player =
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.h_2(scope());
        Object playing = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d_2(true);
        on(player, 24, playing);
        Job first = player.w;
        on(player, 24, playing);
        assertTrue(first.isCancelled());
        assertTrue(player.w.isActive());
        on(player, 24, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d_2(false));
        assertTrue(player.w.isCancelled());
    }

    /**
     * Id 26 returns true when both states share version 3 and false when the versions differ. Id
     * 27 forwards the value to the function.
     */
    @Test
    public void staleDataStatesDroppedAndValuesForwarded() {
        assertEquals(true, on(new DataState("a", 3), 26, new DataState("b", 3)));
        assertEquals(false, on(new DataState("a", 3), 26, new DataState("b", 4)));
        List<Object> got = new ArrayList<>();
        on((Function1<Object, Object>) got::add, 27, "v");
        assertEquals(List.of("v"), got);
    }

    /**
     * Id 28 is true for ALL_KEYS or when some listed key is missing from the preferences ("c"
     * here). It is false when every listed key is present or the set is empty.
     */
    @Test
    public void migrationRunsForAllKeysOrAMissingKey() {
        PreferenceValues prefs = new PreferenceValues(Map.of(new PreferenceValues.Key("a"), 1, new PreferenceValues.Key("b"), 2));
        assertEquals(true, on(migration.MigrationKeys.ALL_KEYS, 28, prefs));
        assertEquals(true, on(Set.of("b", "c"), 28, prefs));
        assertEquals(false, on(Set.of("a"), 28, prefs));
        assertEquals(false, on(Set.of(), 28, prefs));
    }
}
