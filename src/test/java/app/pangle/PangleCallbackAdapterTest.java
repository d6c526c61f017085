/*
 * Builds PangleCallbackAdapter around many unrelated delegates, each paired with an integer kind,
 * and checks what each kind forwards, returns or rejects. Every test builds its own adapter from a
 * delegate, calls the adapter's methods, then inspects either the delegate's state or the `calls`
 * list that the stub callbacks append to. Which constructor and kind each test uses decides which
 * adapter behaviour is exercised, so the kind numbers must match the delegate types shown. The
 * tests run under Robolectric because several kinds touch Android views, bundles, logs or the
 * application context.
 */
package app.pangle;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import com.google.android.gms.ads.internal.client.hsdp.IHsdpServiceCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import ads.AppOpenAdRenderer;
import ads.RewardedAdRenderer;
import loader.SequenceLoader;
import menu.MenuModel;
import menu.SubMenuModel;
import widget.ActionPresenter;
import widget.PresenterListener;

@RunWith(RobolectricTestRunner.class)
public class PangleCallbackAdapterTest {
    /**
     * Shared sink for the stub callbacks; JUnit makes a new test instance per test, so entries
     * never carry over between tests.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Each stub method appends one fixed word, so the final list shows both which mediation calls
     * were made and their order.
     */
    private MediationRewardedAdCallback mediation() {
        return new MediationRewardedAdCallback() {
            public void reportAdClicked() { calls.add("clicked"); }
            public void reportAdImpression() { calls.add("impression"); }
            public void onAdOpened() { calls.add("opened"); }
            public void onAdClosed() { calls.add("closed"); }
            public void onUserEarnedReward() { calls.add("reward"); }
        };
    }

    @Test
    public void pangleAdEventsReachMediation() {
        AppOpenAdRenderer appOpen = new AppOpenAdRenderer();
        appOpen.callback = mediation();
        // Kind 23 wraps the app-open renderer; onAdShowed, onAdClicked and onAdDismissed must each
        // reach the renderer's mediation callback.
        PangleCallbackAdapter open = new PangleCallbackAdapter(appOpen, 23);
        open.onAdShowed();
        open.onAdClicked();
        open.onAdDismissed();
        RewardedAdRenderer rewarded = new RewardedAdRenderer();
        rewarded.callback = mediation();
        // Kind 5 wraps the rewarded renderer, whose reward callbacks are exercised in addition to
        // the show event.
        PangleCallbackAdapter reward = new PangleCallbackAdapter(rewarded, 5);
        reward.onAdShowed();
        reward.onUserEarnedReward(null);
        // A failed reward must not call mediation at all; it only writes a log line, checked
        // below.
        reward.onUserEarnedRewardFail(3, "no");
        // onAdShowed yields two entries, "opened" then "impression", for both renderers; a null
        // reward still yields "reward", and the failed reward adds nothing.
        assertEquals(Arrays.asList("opened", "impression", "clicked", "closed", "opened", "impression", "reward"), calls);
        // The failure message is logged under this tag and must carry the reason string passed in.
        assertTrue(ShadowLog.getLogsForTag("PangleMediationAdapter").get(0).msg.contains("Failed to reward user: no"));
    }

    /**
     * Stub loader whose positions all live in next[0]: each continueLoading adds 200 until the
     * value is at least 300, then switches to Long.MIN_VALUE to mark it finished. isLoading is
     * true only while the position is exactly 0.
     */
    private static SequenceLoader loader(long[] next, List<String> log, String name) {
        return new SequenceLoader() {
            public boolean isLoading() { return next[0] == 0; }
            public boolean continueLoading(long positionUs) {
                log.add(name);
                // Worked values: a goes 100 → 300 → MIN_VALUE and b goes 150 → 350 → MIN_VALUE, so
                // each needs two calls to finish.
                next[0] = next[0] >= 300 ? Long.MIN_VALUE : next[0] + 200;
                return true;
            }
            public long getBufferedPositionUs() { return next[0]; }
            public long getNextLoadPositionUs() { return next[0]; }
            public void reevaluateBuffer(long positionUs) { log.add("re " + name); }
        };
    }

    @Test
    public void compositeLoaderAdvancesTheLaggingLoaders() {
        List<String> log = new ArrayList<>();
        long[] a = {100};
        long[] b = {150};
        // Kind 1 treats the array as a composite loader.
        PangleCallbackAdapter loaders = new PangleCallbackAdapter(new SequenceLoader[] {loader(a, log, "a"), loader(b, log, "b")}, 1);
        // The composite reports the smaller next position of the two, 100 rather than 150.
        assertEquals(100, loaders.getNextLoadPositionUs());
        assertFalse(loaders.isLoading());
        // Continuing at 120 must keep calling the loaders round after round, a then b each time,
        // until both report MIN_VALUE; the expected log holds exactly four entries.
        assertTrue(loaders.continueLoading(120));
        assertEquals(Arrays.asList("a", "b", "a", "b"), log);
        // Once every loader is finished, the composite's buffered position is MIN_VALUE as well.
        assertEquals(Long.MIN_VALUE, loaders.getBufferedPositionUs());
        // With no loader left to advance, continuing returns false.
        assertFalse(loaders.continueLoading(0));
        loaders.reevaluateBuffer(5);
        // Four entries were logged earlier, so "re b" at index 5 expects reevaluateBuffer to reach
        // both loaders, a before b, with nothing logged in between.
        assertEquals("re b", log.get(5));
    }

    @Test
    public void menuCallbackForwardsSubmenuEvents() {
        ActionPresenter presenter = new ActionPresenter();
        presenter.menu = new MenuModel();
        presenter.callback = new PresenterListener() {
            public boolean onChunkLoadError(MenuModel menu) { calls.add("open"); return true; }
            public void onChunkLoadRequested(MenuModel menu, boolean all) { calls.add("close " + all); }
        };
        PangleCallbackAdapter callback = new PangleCallbackAdapter(presenter, 2);
        SubMenuModel sub = new SubMenuModel(presenter.menu, "item");
        assertFalse(callback.onChunkLoadError(presenter.menu));
        assertTrue(callback.onChunkLoadError(sub));
        // A request on a submenu with all set must close the root menu and also reach the listener
        // with the same flag.
        callback.onChunkLoadRequested(sub, true);
        assertTrue(presenter.menu.closed);
        assertEquals(Arrays.asList("open", "close true"), calls);
    }

    @Test
    public void providersByKind() {
        // Kind 7 over a Source returns the application's package name.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
                new PangleCallbackAdapter(new source.Source(RuntimeEnvironment.getApplication()), 7).get());
        service.ServiceClient client = new service.ServiceClient();
        // Kind 19 over a cached binding returns a ServiceHandle holding the very client given, not
        // a copy.
        assertSame(client, ((service.ServiceHandle) new PangleCallbackAdapter(new binding.CachedBinding(client), 19).get()).client);
        // Kind 3 over an instance factory returns a ContextHolder holding the same application
        // context.
        assertSame(RuntimeEnvironment.getApplication(), ((context.ContextHolder) new PangleCallbackAdapter(
                new inject.InstanceFactory(RuntimeEnvironment.getApplication()), 3).get()).context);
    }

    @Test
    public void workDataBoxesArraysAndRejectsOtherTypes() {
        // Kind 4 collects values for a WorkData.
        PangleCallbackAdapter data = new PangleCallbackAdapter(4);
        // An int array is stored boxed, so the built params hold an Integer[] that compares equal
        // to the list [1, 2].
        data.putValue(new int[] {1, 2}, "ints");
        HashMap<String, Object> more = new HashMap<>();
        more.put("s", "v");
        more.put("n", null);
        // putAll keeps keys whose value is null, checked by containsKey below.
        data.putAll(more);
        work.WorkData params = data.createParams();
        assertEquals(Arrays.asList(1, 2), Arrays.asList((Integer[]) params.values.get("ints")));
        assertTrue(params.values.containsKey("n"));
        try {
            // A value of an unsupported type is refused with IllegalArgumentException rather than
            // stored.
            data.putValue(new Object(), "bad");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void removesTracksOnlyWhenCommitting() {
        tracking.TrackRegistry registry = new tracking.TrackRegistry();
        registry.tracks.addAll(Arrays.asList("a", "b"));
        PangleCallbackAdapter remover = new PangleCallbackAdapter(registry, 2);
        // Without the commit flag, removal leaves both tracks in place.
        remover.removeTracks(new ArrayList<>(Arrays.asList("a")), false);
        assertEquals(2, registry.tracks.size());
        // With the commit flag set, only "a" is removed and "b" stays.
        remover.removeTracks(new ArrayList<>(Arrays.asList("a")), true);
        assertEquals(Arrays.asList("b"), new ArrayList<>(registry.tracks));
    }

    @Test
    public void forwardsAppExceptionEventsUnlessAParamIsBlocked() {
        analytics.EventConnectorImpl connector = new analytics.EventConnectorImpl();
        // Kind 2 over an event connector forwards app-exception events through n.
        PangleCallbackAdapter logger = new PangleCallbackAdapter(connector, 2);
        Bundle event = new Bundle();
        logger.n(event);
        // Forwarding writes 1 into the event bundle under "_r" and logs it under the name "_ae",
        // found at index 1 of the logged entry.
        assertEquals(1L, event.getLong("_r"));
        assertEquals("_ae", connector.sdk.logged.get(0)[1]);
        Bundle blocked = new Bundle();
        // A bundle carrying "_pn" is blocked, so the logged count stays at one.
        blocked.putString("_pn", "x");
        logger.n(blocked);
        assertEquals(1, connector.sdk.logged.size());
    }

    @Test
    public void unregistersTheWriteObserver() {
        functions.ChangeObserver observer = new Observer();
        snapshot.SnapshotObservers.writeObservers.add(observer);
        // unregister removes exactly the observer given to the adapter from the shared
        // write-observer list.
        new PangleCallbackAdapter(observer).unregister();
        assertFalse(snapshot.SnapshotObservers.writeObservers.contains(observer));
    }

    /**
     * An arity-0 lambda that also implements ChangeObserver, so it can be placed in the
     * write-observer list and handed to the adapter.
     */
    static final class Observer extends kotlin.jvm.internal.Lambda<Object> implements functions.ChangeObserver {
        Observer() {
            super(0);
        }
    }

    /**
     * Empty subclass, used only as the class the view-model factory is asked to build.
     */
    static final class Model extends androidx.lifecycle.t0_2 {
    }

    @Test
    public void viewModelFactoryNeedsAnInitializer() {
        // Kind 2 over initializers acts as a view-model factory keyed by class.
        PangleCallbackAdapter factory = new PangleCallbackAdapter(new viewmodel.Initializer[] {new viewmodel.Initializer(Model.class)}, 2);
        // A class with a matching initializer yields an instance of p0_2.
        assertTrue(factory.h(Model.class, null) instanceof androidx.lifecycle.p0_2);
        try {
            // A class with no initializer fails, and the message names the class in full.
            factory.h(String.class, null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("No initializer set for given class java.lang.String", expected.getMessage());
        }
    }

    @Test
    public void bannerSignalsOrAFailedFuture() throws Exception {
        // Kind 2 over zzap returns a future; a non-null context resolves it to the banner signal
        // string.
        assertEquals("signals:BANNER", new PangleCallbackAdapter(new zzap("ctx"), 2).zza_4().get());
        try {
            // A null context does not throw at the call; the future fails instead, so get wraps
            // the NullPointerException in an ExecutionException.
            new PangleCallbackAdapter(new zzap(null), 2).zza_4().get();
            fail();
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause() instanceof NullPointerException);
        }
    }

    @Test
    public void viewGeometryAsJson() throws Exception {
        PangleCallbackAdapter geometry = new PangleCallbackAdapter(22);
        View view = new View(RuntimeEnvironment.getApplication());
        // The view is laid out at 30 by 20, so the JSON must report those sizes.
        view.layout(0, 0, 30, 20);
        JSONObject json = geometry.getViewInfo(view);
        assertEquals(30, json.getInt("width"));
        assertEquals(20, json.getInt("height"));
        // A null view still yields JSON, with width 0.
        assertEquals(0, geometry.getViewInfo(null).getInt("width"));
    }

    @Test
    public void smallDelegations() {
        PangleCallbackAdapter indexes = new PangleCallbackAdapter(13);
        // Kind 13: only an index updated with true is marked, so 4 is left out and the set prints
        // as {3}.
        indexes.updateIndex(3, true);
        indexes.updateIndex(4, false);
        assertEquals("{3}", ((com.google.android.gms.internal.ads.yz1) indexes.delegate).marked.toString());
        lookup.Entry entry = new lookup.Entry();
        // Kind 2 over a lookup entry returns that same entry whatever index is asked for.
        assertSame(entry, new PangleCallbackAdapter(entry, 2).get(9));
    }

    @Test
    public void hsdpCallbacksAreForwardedAndRemoteFailuresLogged() {
        // Adapter over an HSDP callback; a RemoteException thrown by onError must not leave the
        // adapter, and later calls must still get through.
        PangleCallbackAdapter forwarder = new PangleCallbackAdapter(null, new IHsdpServiceCallback() {
            public void onDismissed(Bundle bundle) { calls.add("dismissed"); }
            public void onError(Bundle bundle) throws RemoteException { throw new RemoteException("gone"); }
            public void onShown(Bundle bundle) { calls.add("shown"); }
        });
        forwarder.onShown(null);
        forwarder.onError(null);
        forwarder.onDismissed(null);
        // "shown" and "dismissed" arrive in call order and the failed onError adds nothing.
        assertEquals(Arrays.asList("shown", "dismissed"), calls);
        // A null callback must not make onShown throw.
        new PangleCallbackAdapter(null, (IHsdpServiceCallback) null).onShown(null);
    }
}
