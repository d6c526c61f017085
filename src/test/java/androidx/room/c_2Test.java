/*
 * Exercises c_2 by kind number: run builds one from a target object and a kind, invokes it with a
 * null first argument and the shared continuation, and returns whatever the call yields. Each test
 * picks the kinds for one area, such as callables and observers, lifecycle registration, token
 * parsing, crash handler installation, event subscription, preference clearing, error URL
 * tracking, journal upkeep and request disposal, then checks state on the targets. Scopes come
 * from scope(), whose unconfined dispatcher starts launched work on the calling thread, so results
 * are in place when run returns.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.lifecycle.Lifecycle;

import cache.JournalCache;

import com.google.android.gms.internal.ads.e30;
import com.google.android.gms.internal.consent_sdk.x_2;
import com.moloco.sdk.acm.services.ApplicationLifecycleObserver;
import com.moloco.sdk.internal.ilrd.IlrdEventsRepository;
import com.moloco.sdk.internal.ilrd.k_2;
import com.moloco.sdk.internal.ilrd.l_2;
import com.moloco.sdk.internal.k0_2;
import com.moloco.sdk.internal.l0_2;
import com.moloco.sdk.internal.y_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import request.RequestManager;
import state.StateHolder;

@RunWith(RobolectricTestRunner.class)
public class c_2Test {
    static final Continuation<Object> CONT = new com.moloco.sdk.internal.services.Completion();

    static Object run(Object b, int a) { return new c_2(b, a).invoke(null, CONT); }

    /**
     * A fresh Job per scope keeps one test's coroutines from sharing a parent with another's.
     */
    static CoroutineScope scope() { return CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(JobKt.Job(null))); }

    @Test
    public void callableTaskAndObserverCallsAndIdentity() {
        // Kind 0 calls the Callable and returns its value.
        assertEquals("v", run((java.util.concurrent.Callable<String>) () -> "v", 0));
        List<String> calls = new ArrayList<>();
        x_2 consent = new x_2();
        // Kind 1 runs the task stored in field a; kind 2 tells the observer the app went to the
        // background, giving the order "task", "background".
        consent.a = (task.Task) () -> calls.add("task");
        run(consent, 1);
        run(new ApplicationLifecycleObserver(() -> calls.add("background")), 2);
        assertEquals(List.of("task", "background"), calls);
        // Kinds 9 and 17 show fixed results: Unit.INSTANCE for 9, and the target value back for
        // 17.
        assertSame(Unit.INSTANCE, run("x", 9));
        assertEquals("x", run("x", 17));
    }

    @Test
    public void lifecycleObservedOnlyOnce() {
        Lifecycle lifecycle = new Lifecycle();
        ApplicationLifecycleObserver observer = new ApplicationLifecycleObserver(() -> {});
        tracking.LifecycleTracker tracker = new tracking.LifecycleTracker(lifecycle, observer);
        run(tracker, 3);
        // The second run must not register the observer again, so the list holds it exactly once.
        run(tracker, 3);
        assertEquals(List.of(observer), lifecycle.observers);
    }

    @Test
    public void bidTokenExpiryReadFromPayload() {
        // The token is a "v1:" prefix and three dot-separated parts; kind 4 Base64-decodes the
        // middle part and reads exp from its JSON.
        String payload = Base64.encodeToString("{\"exp\":1700000000}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        assertEquals(new l0_2(new com.moloco.sdk.internal.bidtoken.a_2(1700000000L)), run("v1:hdr." + payload + ".sig", 4));
        // Without the dots kind 4 yields a k0_2 instead, whose a field holds a y_2 with b equal to
        // -1.
        k0_2 bad = (k0_2) run("no-separator", 4);
        assertEquals(-1, ((y_2) bad.a).b);
    }

    @Test
    public void crashHandlerInstalledOnceOverPrevious() {
        // The default handler is global to the JVM, so it is saved here and restored in finally to
        // keep other tests unaffected.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Object> seen = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = (t, e) -> seen.add("previous");
        Thread.setDefaultUncaughtExceptionHandler(previous);
        try {
            com.moloco.sdk.internal.error.crash.b_2 handler = new com.moloco.sdk.internal.error.crash.b_2(e -> { seen.add(e); return Unit.INSTANCE; });
            // Kind 5 installs a handler over the current default and keeps the previous one in c;
            // a second run leaves the same installed handler.
            run(handler, 5);
            Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
            run(handler, 5);
            assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
            assertSame(previous, handler.c);
            RuntimeException crash = new RuntimeException();
            // A crash goes to the callback first and then to the previous handler, so seen holds
            // the crash and then "previous".
            installed.uncaughtException(Thread.currentThread(), crash);
            assertEquals(List.of(crash, "previous"), seen);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void ilrdTypesSubscribedAndTheirEventsStored() {
        k_2 event = new k_2("unit1", 0.25);
        l_2 ok = new l_2("BANNER", () -> Unit.INSTANCE, FlowKt.flowOf(event));
        l_2 refused = new l_2("NATIVE", () -> { throw new IllegalStateException("off"); }, FlowKt.flowOf(event));
        l_2 failed = new l_2("VIDEO", () -> Unit.INSTANCE, FlowKt.flowOf(event));
        // failed and idle get their state preset to an o_2 and to p_2.INSTANCE, while refused
        // throws when its subscribe block runs.
        failed.state.setValue(new com.moloco.sdk.internal.ilrd.o_2("no sdk"));
        l_2 idle = new l_2("OTHER", () -> Unit.INSTANCE, FlowKt.flowOf(event));
        idle.state.setValue(com.moloco.sdk.internal.ilrd.p_2.INSTANCE);
        IlrdEventsRepository repo = new IlrdEventsRepository(scope());
        StateHolder holder = new StateHolder();
        // Kotlin's lazy builds the list only on first read.
        holder.source = LazyKt.lazy(() -> List.of(ok, refused, failed, idle));
        holder.members = new HashSet<>();
        holder.payload = scope();
        holder.repository = repo;
        run(holder, 6);
        // Only ok joins members, and the repository stores its event once rather than once per
        // type.
        assertEquals(Set.of(ok), holder.members);
        assertEquals(List.of(event), repo.h);
    }

    @Test
    public void settingsClearedAndCreativeTypeResolved() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("init", Context.MODE_PRIVATE);
        prefs.edit().putString("k", "v").commit();
        // Kind 7 removes every entry from the given preferences.
        run(new com.moloco.sdk.internal.services.init.h_2(prefs), 7);
        assertTrue(prefs.getAll().isEmpty());
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2 ad =
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2(
                        new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2.Bid("<VAST version=\"4.0\"/>"));
        // Kind 8 returns "VAST" for this VAST root element and also keeps it in g.
        assertEquals("VAST", run(ad, 8));
        assertEquals("VAST", ad.g);
    }

    static StateHolder pending(m1_2 tracker) {
        StateHolder state = new StateHolder();
        // Each holder starts with one pending error URL and the shared tracker that records fired
        // URLs.
        state.payload = new ArrayList<>(List.of(new m_2("https://t/err")));
        state.tracker = tracker;
        return state;
    }

    @Test
    public void companionErrorsTrackedOnceThenDisplayed() {
        m1_2 tracker = new m1_2();
        e30 companion = new e30();
        companion.k = pending(tracker);
        run(companion, 10);
        // The second kind 10 run does not fire the URL again, though it still adds an event, so
        // the companion ends with two events and one tracked URL.
        run(companion, 10);
        e30 composed = new e30();
        composed.k = pending(tracker);
        // Kind 11 reaches the same path through a wrapper around composed, adding the second
        // tracked URL and putting c_2.a first in its events.
        run(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.k_2(composed), 11);
        assertEquals(List.of("https://t/err", "https://t/err"), tracker.a);
        assertEquals(2, companion.events.size());
        assertSame(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c_2.a, composed.events.get(0));
    }

    @Test
    public void decoratedAdErrorsTrackedThenDisplayStartedSent() {
        m1_2 tracker = new m1_2();
        x_2 config = new x_2();
        config.c = List.of(new m_2("https://t/e1"));
        config.f = tracker;
        b_2 ad = new b_2(config, scope());
        // Kind 12 fires the configured error URLs, sets config.c to null and records
        // DisplayStarted.
        run(ad, 12);
        assertEquals(List.of("https://t/e1"), tracker.a);
        assertNull(config.c);
        assertEquals(List.of(a_2.DisplayStarted), ad.d);
    }

    @Test
    public void linearPlayerToldItIsDisplayed() {
        e_2 player = new e_2();
        // Kind 13 on the player and kind 14 through the f0 wrapper each add one entry, the second
        // being linear.b_2.c.
        run(player, 13);
        run(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f0(player), 14);
        assertEquals(2, player.a.size());
        assertSame(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b_2.c, player.a.get(1));
    }

    @Test
    public void journalTrimmedAndRewrittenOrDiscarded() {
        JournalCache cache = new JournalCache() {
            @Override public void trim() throws IOException { throw new IOException("disk"); }
        };
        // With the cache initialized and 2000 operations logged, kind 15 sets trimFailed when trim
        // throws and still ends with operationCount at 0.
        cache.initialized = true;
        cache.operationCount = 2000;
        run(cache, 15);
        assertTrue(cache.trimFailed);
        assertEquals(0, cache.operationCount);
        JournalCache broken = new JournalCache() {
            // When rewriting the journal throws, rebuildFailed is set and the journal writer
            // becomes a BufferingSink.
            @Override public void rewriteJournal() throws IOException { throw new IOException("disk"); }
        };
        broken.initialized = true;
        broken.operationCount = 2500;
        run(broken, 15);
        assertTrue(broken.rebuildFailed);
        assertTrue(broken.journalWriter instanceof sink.BufferingSink);
        // Once the cache is closed, kind 15 leaves rebuildFailed false even though rewriting would
        // still throw.
        broken.closed = true;
        broken.rebuildFailed = false;
        run(broken, 15);
        assertFalse(broken.rebuildFailed);
    }

    @Test
    public void requestDisposedFromItsLifecycle() {
        Lifecycle lifecycle = new Lifecycle();
        Job job = JobKt.Job(null);
        Object target = new Object();
        RequestManager manager = new RequestManager();
        manager.delegate = new RequestManager.Delegate(lifecycle, job, target);
        lifecycle.addObserver(target);
        // Both target and delegate are registered so that disposal can be seen removing them.
        lifecycle.addObserver(manager.delegate);
        // Kind 16 cancels the job, removes both observers and sets the delegate to null.
        run(manager, 16);
        assertTrue(job.isCancelled());
        assertTrue(lifecycle.observers.isEmpty());
        assertNull(manager.delegate);
    }
}
