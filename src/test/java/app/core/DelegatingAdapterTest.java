/*
 * Tests DelegatingAdapter, whose many constructors each wrap a different collaborator that its
 * methods forward to or build on: crash report building, track naming, payload reader selection,
 * image memory cache keys and lookups, disk cache commits, analytics session start, consent
 * sources, encrypted key-value storage, bridge messages, upload results, menu callbacks, banner
 * and token events, and a few small jobs. Proxies made by recorder log into the shared calls list,
 * so several assertions check the order and arguments of forwarded calls. The crash and images
 * adapters and the memory store are fields shared by the tests that use them.
 */
package app.core;

import static org.junit.Assert.*;

import analytics.*;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.PopupMenu;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.moloco.sdk.internal.error.crash.CrashConfig;
import com.moloco.sdk.internal.error.crash.model.*;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2;
import com.vungle.ads.*;
import com.vungle.mediation.VungleInterstitialAdapter;
import compat.*;
import formats.*;
import images.*;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;
import kotlin.jvm.functions.*;
import media.StreamDescriptor;
import memory.*;
import menu.ActionMenu;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import request.*;
import sizing.*;
import ts.*;

@RunWith(RobolectricTestRunner.class)
public class DelegatingAdapterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked") // logs each call as "name:lastArgument"
    private <T> T recorder(Class<T> type) {
        // Boolean methods answer true so callers that test the result carry on; all other methods
        // return null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            calls.add(m.getName() + ":" + (a == null ? "" : a[a.length - 1]));
            return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
        });
    }

    private final DelegatingAdapter crash = new DelegatingAdapter((Function0<Object>) () -> new CrashConfig(2, 10, 30, 5));

    @Test
    public void buildsCrashEventFromUncaughtException() {
        Throwable outer = new IllegalStateException("outer", new java.io.IOException("root"));
        CrashReportMetadata info = new CrashReportMetadata(" ", "com.app", "App", "1.0", "7", "release", "maker", "brand",
                "model", "id", 1920, 1080, false, "15", 35, "rt", null, "idfv", "US", "false", "42");
        // The millisecond time becomes seconds by dropping the remainder: 1,700,000,000,999 ms
        // gives 1,700,000,000.
        SentryEvent e = crash.buildCrashReport(outer, Thread.currentThread(), info, 1_700_000_000_999L);
        assertEquals(1_700_000_000L, e.timestamp);
        // Exceptions are listed root cause first, and only the outermost one carries the uncaught
        // handler mechanism.
        assertEquals("IOException", ((SentryException) e.exception.values.get(0)).type);
        assertEquals("UncaughtExceptionHandler", ((SentryException) e.exception.values.get(1)).mechanism.type);
        assertNull(e.debugMeta);
        // Screen width is taken from the second size value, 1080, and the idfa key is left out of
        // extra.
        assertEquals(1080, (int) e.contexts.device.screenWidthPixels);
        assertFalse(e.extra.containsKey("idfa"));
    }

    @Test
    public void convertsFirstFramesInReverse() {
        StackTraceElement[] in = {new StackTraceElement("com.moloco.sdk.A", "a", "A.kt", 3),
                new StackTraceElement("x.B", "b", null, -2), new StackTraceElement("x.C", "c", "C.kt", 9)};
        ArrayList<SentryStackFrame> frames = crash.stackFrames(in);
        // Frames come out in reverse order, so the second input comes first, its -2 line marking a
        // native frame, while the first input's frame is flagged as in app.
        assertEquals("b a", frames.get(0).function + " " + frames.get(1).function);
        assertTrue(frames.get(0).nativeFrame && frames.get(1).inApp);
    }

    @Test
    public void namesTracks() {
        DelegatingAdapter a = new DelegatingAdapter(ctx.getResources());
        TrackFormatBuilder b = new TrackFormatBuilder();
        // A format with nothing set is named Unknown.
        assertEquals("Unknown", a.getTrackName(new TrackFormat(b)));
        b.setCodecs("mp4a.40.2");
        b.setChannelCount(6);
        b.setLanguage("en");
        // The name lists the language, then the channel layout, with 6 channels shown as 5.1
        // surround sound.
        assertEquals("English, 5.1 surround sound", a.getTrackName(new TrackFormat(b)));
        b = new TrackFormatBuilder();
        b.setSampleMimeType("video/avc");
        b.setWidth(1280);
        b.setHeight(720);
        b.setBitrate(2_500_000);
        b.setRoleFlags(2);
        // Role flag 2 adds the Alternate label, followed by the size and the bitrate, 2,500,000
        // bps shown as 2.50 Mbps.
        assertEquals("Alternate, 1280 × 720, 2.50 Mbps", a.getTrackName(new TrackFormat(b)));
    }

    @Test
    public void picksPayloadReadersAndParsesCaptionDescriptors() {
        DelegatingAdapter a = new DelegatingAdapter(28);
        byte[] bytes = {(byte) 0x86, 7, (byte) 0xE1, 'e', 'n', 'g', (byte) 0x81, 0x40, 0};
        // Stream type 27 gets a PES reader around an AVC reader whose caption formats come from
        // the descriptor bytes.
        AvcVideoReader avc = (AvcVideoReader) ((PesPacketReader) a.createReader(27, new StreamDescriptor("de", null, bytes))).reader;
        TrackFormat cc = (TrackFormat) avc.captions.closedCaptionFormats.get(0);
        assertEquals("application/cea-708 eng", cc.sampleMimeType + " " + cc.language);
        assertArrayEquals(new byte[]{1}, cc.initializationData.get(0));
        StreamDescriptor plain = new StreamDescriptor("de", null, new byte[0]);
        // An empty descriptor yields no caption formats, type 134 gets a section reader with an
        // SCTE-35 format, and the unknown type 99 gets null.
        assertTrue(((Mpeg2VideoReader) ((PesPacketReader) a.createReader(2, plain)).reader).captions.closedCaptionFormats.isEmpty());
        ResourceAdapter scte = (ResourceAdapter) ((SectionPacketReader) a.createReader(134, plain)).reader;
        assertEquals("application/x-scte35", ((TrackFormat) scte.primary).sampleMimeType);
        assertNull(a.createReader(99, plain));
    }

    private final MemoryStore store = new MemoryStore();
    /**
     * The images adapter uses keyers for File and Uri and the shared store as its memory cache, so
     * later tests fill and read store directly.
     */
    private final DelegatingAdapter images = new DelegatingAdapter(new ImageEngine(new ImageComponents(List.of(
            new kotlin.Pair<>(new keys.SourceKeyer(0), File.class), new kotlin.Pair<>(new keys.SourceKeyer(1), Uri.class))),
            kotlin.LazyKt.lazyOf(store)), (StreamDescriptor) null);

    @Test
    public void keysImagesForTheMemoryCache() {
        LoadOptions options = new LoadOptions(ctx, TargetSize.ORIGINAL);
        // A resource Uri key gets the current night mode bits of uiMode appended.
        assertEquals("android.resource://p/7-" + (ctx.getResources().getConfiguration().uiMode & 0x30),
                images.memoryCacheKey(new LoadRequest(ctx), Uri.parse("android.resource://p/7"), options, null).key);
        // A file key ends in :0 for this missing path, and a request with a transformation is
        // rejected.
        assertEquals("/no/such:0", images.memoryCacheKey(new LoadRequest(ctx), new File("/no/such"), options, null).key);
        LoadRequest withTransformation = new LoadRequest(ctx, List.of("t"));
        assertThrows(UnsupportedOperationException.class, () -> images.memoryCacheKey(withTransformation, new File("/x"), options, null));
    }

    @Test
    public void returnsOnlyCachedBitmapsThatSuitTheSize() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        CacheKey strong = new CacheKey("s", Map.of()), weak = new CacheKey("w", Map.of());
        store.strongCache.values.put(strong, new CachedBitmap(bitmap, Map.of()));
        store.weakTable.entries.put(weak, new ArrayList<>(List.of(new WeakEntry(bitmap, Map.of("coil#is_sampled", true)))));
        LoadRequest request = new LoadRequest(ctx);
        TargetSize exact = new TargetSize(new PixelDimension(100), new PixelDimension(100));
        // A 100 by 100 bitmap is valid for an exact 100 by 100 size but not for 50 by 50.
        assertNotNull(images.validCachedValue(request, strong, exact, 1));
        assertNull(images.validCachedValue(request, strong, new TargetSize(new PixelDimension(50), new PixelDimension(50)), 1));
        // A sampled weak entry is refused for the original size yet accepted for an exact size it
        // matches.
        assertNull(images.validCachedValue(request, weak, TargetSize.ORIGINAL, 1));
        assertSame(bitmap, images.validCachedValue(request, weak, exact, 1).bitmap);
        // newMemoryResult copies the disk cache key and the sampled flag from the cached value's
        // extras.
        LoadSuccess hit = DelegatingAdapter.newMemoryResult(new intercept.InterceptorChain(true), request, weak,
                new CachedBitmap(bitmap, Map.of("coil#disk_cache_key", "d", "coil#is_sampled", true)));
        assertTrue("d".equals(hit.diskCacheKey) && hit.isSampled && hit.isPlaceholderCached);
    }

    @Test
    public void commitsDiskEditAndShowsPlaceholder() {
        // commitAndGet commits the edit and returns a snapshot for key k.
        assertEquals("k", new DelegatingAdapter(new CacheEditor(new disk.DiskStore(), new disk.CacheEntry("k")), 0).commitAndGet().snapshot);
        painter.AsyncPainter painter = new painter.AsyncPainter();
        ColorDrawable placeholder = new ColorDrawable();
        // onStart shows the placeholder through a drawable painter in the loading state.
        new DelegatingAdapter(painter, 0).onStart(placeholder);
        assertSame(placeholder, ((painter.DrawablePainter) ((painter.LoadingState) painter.state).painter).drawable);
    }

    @Test
    public void startsAnalyticsSessionAndChecksDebugLogging() {
        AnalyticsRuntime runtime = new AnalyticsRuntime(new AnalyticsLogger(), new ServiceClient());
        runtime.prefs.featureRollouts.set("r");
        // A resume at 2,000,000,000 ms starts a session whose _sid is that time in seconds,
        // 2,000,000, resets the session service once, and logs the rollout value as _ffr on the
        // next event.
        new DelegatingAdapter(new SessionController(runtime), 0).recordActivity(2_000_000_000L, 5L);
        assertEquals(1, runtime.sessionService().resets);
        assertEquals(2_000_000L, runtime.eventLogger.events.get(0).getSecond().getLong("_sid"));
        assertEquals("r", runtime.eventLogger.events.get(1).getSecond().getString("_ffr"));
        ShadowLog.setLoggable("FA", Log.DEBUG);
        // isDebugLoggable follows the DEBUG level set for the FA log tag.
        assertTrue(new DelegatingAdapter(new LifecycleSource(), runtime).isDebugLoggable());
    }

    @Test
    public void recordsAndPrintsConsentSources() {
        DelegatingAdapter a = new DelegatingAdapter(1);
        a.setSourceFromCode(ConsentType.AD_STORAGE, -30);
        a.setSource(ConsentType.ANALYTICS_STORAGE, ConsentSource.API);
        // toString renders the recorded sources as one string, 175 for these two calls.
        assertEquals("175", a.toString());
    }

    @Test
    public void storesValuesEncrypted() {
        DelegatingAdapter a = new DelegatingAdapter(ctx, "kv.db", "kv-key");
        a.write("k", "secret");
        assertEquals("secret", a.read("k"));
        // The underlying table is reached through delegate's c; its raw read differs from the
        // plain text because values are stored encrypted.
        KeyValueStore table = (KeyValueStore) ((a_2) a.delegate).c;
        assertNotEquals("secret", table.read("k"));
        table.write("bad", "not-a-cipher-text");
        // Text that does not decrypt reads back as an empty string.
        assertEquals("", a.read("bad"));
        a.remove("k"); // the delete's where clause is hidden, so it fails quietly
        assertEquals("secret", a.read("k"));
    }

    @Test
    public void forwardsBridgeMessagesAndChecksArguments() {
        DelegatingAdapter a = new DelegatingAdapter(recorder(BridgeController.class), 0);
        Activity host = new Activity();
        a.handleCommand(new JSONObject(), new WebView(ctx), host);
        a.handleReply(null, null, null, null);
        // The recorder logs each forwarded call's last argument, here the host activity and null.
        assertEquals(List.of("handleCommand:" + host, "handleReply:null"), calls);
        DelegatingAdapter evaluator = new DelegatingAdapter(new ArgumentReader("fn"), 0);
        android.util.Pair<?, ?> pair = (android.util.Pair<?, ?>) evaluator.evaluate(new ArrayList<>(List.of("name", 1)));
        // evaluate splits the arguments into a name and a list of the rest, and throws
        // ArgumentException when the first argument is not a string.
        assertEquals(List.of("name", List.of(1)), List.of(pair.first, pair.second));
        assertThrows(ArgumentException.class, () -> evaluator.evaluate(new ArrayList<>(List.of(5))));
    }

    @Test
    public void handlesReportUploadResults() throws Exception {
        // seen gathers records, schedule calls and listener signals from any thread, and each poll
        // waits up to five seconds.
        BlockingQueue<Object> seen = new LinkedBlockingQueue<>();
        QualityReporter reporter = new QualityReporter(seen::add) {
            @Override public void scheduleUpload(boolean immediate) { seen.add("schedule"); }
        };
        reporter.listeners.add(() -> seen.add("forbidden"));
        UploadBatch batch = new UploadBatch(1);
        batch.events = new JSONArray();
        batch.entries = new ArrayList<>(List.of(new PendingRecord("record")));
        batch.reporter = reporter;
        DelegatingAdapter a = new DelegatingAdapter(batch, 17);
        a.onResponse(new HttpCall(new http.ResponseStatus(200, "OK")));
        // A 200 response hands the record on and schedules an upload in either order, so a set is
        // compared.
        assertEquals(Set.of("record", "schedule"), Set.of(seen.poll(5, TimeUnit.SECONDS), seen.poll(5, TimeUnit.SECONDS)));
        a.onResponse(new HttpCall(new http.ResponseStatus(403, "no")));
        // A 403 response notifies the listeners first and then schedules.
        assertEquals(List.of("forbidden", "schedule"), List.of(seen.poll(5, TimeUnit.SECONDS), seen.poll(5, TimeUnit.SECONDS)));
        reporter.isUploading = true;
        a.onFailure(new HttpCall(null), "timeout");
        // A failure clears isUploading on the Dispatcher, so a read posted after it sees false.
        Dispatcher.execute(() -> seen.add(reporter.isUploading));
        assertEquals(false, seen.poll(5, TimeUnit.SECONDS));
        new DelegatingAdapter(new UploadCallback(reporter), 0).onResponse(new HttpCall(null));
        // UploadCallback schedules at once, so poll without waiting finds it.
        assertEquals("schedule", seen.poll());
    }

    @Test
    public void runsMenuCallbacks() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        window.setCallback(recorder(Window.Callback.class));
        ActionMenu menu = new ActionMenu(new PopupMenu(ctx, null).getMenu());
        ActivityDelegate delegate = new ActivityDelegate(window);
        DelegatingAdapter a = new DelegatingAdapter(delegate, 0);
        a.onCloseMenu(menu, true);
        assertTrue(a.onOpenSubMenu(menu) && delegate.closedMenu == menu);
        for (boolean overflow : new boolean[]{true, false}) {
            // The mode change runs once with an overflow toolbar and once without, and the
            // expected list holds the window callback calls from all four steps in order.
            new DelegatingAdapter(new ToolbarBar(new DecorToolbar(new BarToolbar(overflow)), window.getCallback()), 0).onMenuModeChange(menu);
        }
        assertEquals(List.of("onMenuOpened:" + menu, "onPanelClosed:" + menu, "onPreparePanel:" + menu, "onMenuOpened:" + menu), calls);
    }

    @Test
    public void relaysBannerEventsAndBiddingToken() {
        VungleInterstitialAdapter adapter = new VungleInterstitialAdapter();
        adapter.bannerListener = recorder(MediationBannerListener.class);
        DelegatingAdapter a = new DelegatingAdapter(adapter, 0);
        a.onAdClicked(new BaseAd());
        a.onAdFailedToLoad(new BaseAd(), new VungleError(3, "x"));
        // A click is forwarded as clicked and then opened, and a load failure passes an error text
        // that holds its code 3.
        assertEquals(List.of("onAdClicked:" + adapter, "onAdOpened:" + adapter), calls.subList(0, 2));
        assertTrue(calls.get(2).contains("\"Code\": 3"));
        DelegatingAdapter token = new DelegatingAdapter(recorder(SignalCallbacks.class), 0);
        token.onUnityAdsTokenReady("");
        token.onUnityAdsTokenReady("tok");
        // An empty token reports failure with code 112, while a non-empty one succeeds with the
        // token.
        assertTrue(calls.get(3).startsWith("onFailure:{ \"Code\": 112"));
        assertEquals("onSuccess:tok", calls.get(4));
    }

    @Test
    public void runsSmallJobs() {
        factory.FactoryInput input = new factory.FactoryInput();
        // create with an identity function gives back its input unchanged.
        assertSame(input, new DelegatingAdapter((Function1<Object, Object>) x -> x, 0).create(input));
        View view = new View(ctx);
        InputMethodManager imm = ctx.getSystemService(InputMethodManager.class);
        imm.showSoftInput(view, 0);
        // hideKeyboard hides the soft input shown just before it.
        new DelegatingAdapter(view, 0).hideKeyboard();
        assertFalse(Shadows.shadowOf(imm).isSoftInputVisible());
        // obtainHandler returns the same handler on every call.
        assertSame(DelegatingAdapter.obtainHandler(), DelegatingAdapter.obtainHandler());
    }
}
