/*
 * Exercises ResourceAdapter, which the tests build through many different constructors or obtain,
 * each suited to one job: styled attributes, view models, HTTPS GET, encoding, transport
 * snapshots, flag files, field search, render callbacks, section reading, codecs, subtitle cues,
 * upload results, construction, consent forms, metric flushing and observer removal. Network tests
 * serve from a local server on a free loopback port and answer through reply, and flushMetrics
 * drives the suspending requestAndPurge through run.
 */
package app.core;

import static org.junit.Assert.*;

import analytics.*;
import android.content.Context;
import android.media.*;
import android.net.Uri;
import androidx.lifecycle.o_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.x0_2;
import buffers.ByteReader;
import com.google.android.gms.internal.ads.ca;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.b_2;
import com.google.android.gms.internal.consent_sdk.c0_2;
import com.google.android.gms.internal.consent_sdk.h6;
import com.google.android.gms.internal.consent_sdk.m7;
import com.google.android.gms.internal.measurement.*;
import com.google.gson.internal.UnsafeAllocator;
import com.moloco.sdk.acm.db.MetricsDb_Impl;
import com.moloco.sdk.internal.ortb.model.y_2;
import com.moloco.sdk.internal.publisher.e0_2;
import com.moloco.sdk.internal.publisher.g0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2;
import com.sun.net.httpserver.*;
import cues.*;
import java.io.*;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import javax.net.ssl.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaCodec;
import outputs.*;
import playback.TimestampShifter;
import priority.PriorityLevel;
import responses.ResponseData;

@RunWith(RobolectricTestRunner.class)
public class ResourceAdapterTest {
    private static final java.nio.charset.Charset UTF8 = java.nio.charset.StandardCharsets.UTF_8;
    private final Context context = RuntimeEnvironment.getApplication();

    static class Model extends t0_2 {}

    /**
     * Has no no-args constructor, so construct can only succeed by going through the allocator
     * given to ResourceAdapter.
     */
    static class NoDefault { final int v; NoDefault(int v) { this.v = v; } }

    /**
     * Field set for the findField tests: label and note are the private String fields, expected in
     * that order; NAME is a public static String the private filter must skip; count is the single
     * int.
     */
    static class Sample { private int count; public static String NAME; private String label; private String note; }

    @Test public void styledAttributes() {
        // Later indices point into this int array: 0 is textSize, 1 textColor and 2 background,
        // with values resolved from the attribute set built here.
        ResourceAdapter ra = ResourceAdapter.obtain(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textSize, "12sp").addAttribute(android.R.attr.textColor, "@android:color/white")
                .addAttribute(android.R.attr.background, "@android:drawable/btn_default").build(),
                new int[] {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.background}, 0);
        assertEquals(context.getColor(android.R.color.white), ra.getColorStateList(1).getDefaultColor());
        assertNotNull(ra.getDrawable(2));
        assertNotNull(ra.getCachedDrawable(2));
        // Index 0 holds a text size, not a drawable, so no cached drawable comes back for it.
        assertNull(ra.getCachedDrawable(0));
        assertNull(ra.loadFont(0, 0, t -> {}));
        ra.recycleAttributes();
    }

    @Test public void viewModel() {
        List<Object> keys = new ArrayList<>();
        w0_2 factory = new w0_2() {
            @Override public t0_2 h(Class cls, viewmodel.Extras extras) { keys.add(extras.get(androidx.lifecycle.u0_2.b)); return new Model(); }
        };
        ResourceAdapter ra = new ResourceAdapter(new x0_2(), factory);
        // The second lookup with the same class and key must return the stored instance, so the
        // factory runs once and keys holds a single "k".
        assertSame(ra.getOrCreateViewModel(Model.class, "k"), ra.getOrCreateViewModel(Model.class, "k"));
        assertEquals(List.of("k"), keys);
    }

    @Test public void httpsGet() throws Exception {
        // A fresh path beside the temp file is used because keytool refuses to load the existing
        // empty file as a keystore.
        File file = new File(File.createTempFile("tls", "").getPath() + ".p12");
        char[] pw = "secret".toCharArray();
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA", "-dname", "CN=t",
                "-ext", "san=ip:127.0.0.1", "-keystore", file.getPath(), "-storepass", "secret").start().waitFor();
        KeyStore store = KeyStore.getInstance(file, pw);
        KeyManagerFactory keys = KeyManagerFactory.getInstance("PKIX");
        keys.init(store, pw);
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
        trust.init(store);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // The handler echoes the raw query and the X-Test header, so one body string proves how
        // parameters were encoded and that headers were sent.
        server.createContext("/p", ex -> reply(ex, 200, ex.getRequestURI().getRawQuery() + "|" + ex.getRequestHeaders().getFirst("X-Test")));
        server.start();
        // The default socket factory is JVM-wide, so it is swapped only for this request and
        // restored in finally.
        SSLSocketFactory previous = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        try {
            ResponseData res = new ResourceAdapter("https://127.0.0.1:" + server.getAddress().getPort() + "/p",
                    new HashMap<>(Map.of("a", "x y", "b", "1")), new HashMap<>(Map.of("X-Test", "v"))).executeGet();
            assertEquals(200, res.code);
            assertEquals("a=x+y&b=1|v", res.body);
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(previous);
            server.stop(0);
        }
    }

    @Test public void encode() throws Exception {
        HashMap<Object, Object> encoders = new HashMap<>();
        // The encoder is looked up by the payload's class and writes a single byte 7 through the
        // context's stream.
        encoders.put(metrics.MetricsPayload.class, (encoding.MessageEncoder) (p, ctx) -> ctx.stream.write(7));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ResourceAdapter(encoders, new HashMap<>(), (Object) null).encode(new metrics.MetricsPayload(), out);
        assertArrayEquals(new byte[] {7}, out.toByteArray());
        Exception e = assertThrows(encoding.EncoderException.class,
                () -> new ResourceAdapter(new HashMap<>(), new HashMap<>(), (Object) null).encode(new metrics.MetricsPayload(), out));
        assertEquals("No encoder for class metrics.MetricsPayload", e.getMessage());
    }

    @Test public void transportContext() {
        ResourceAdapter ra = new ResourceAdapter((Object) null, new byte[] {1}, PriorityLevel.HIGHEST);
        ra.setBackendName("cct");
        transport.DeliveryContext built = ra.buildSnapshot();
        assertEquals("cct", built.backendName);
        assertEquals(PriorityLevel.HIGHEST, built.priority);
        // With both backendName and priority null, buildSnapshot throws and names both missing
        // properties, space-separated.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new ResourceAdapter((Object) null, null, (Object) null).buildSnapshot());
        assertEquals("Missing required properties: backendName priority", e.getMessage());
    }

    @Test public void flagSnapshot() throws Exception {
        File file = File.createTempFile("flags", ".pb");
        java.nio.file.Files.write(file.toPath(), new byte[] {4, 2});
        // All lists are empty and flags false, so the only input with data is the file Uri given
        // to the adapter.
        FlagsContract contract = new FlagsContract(false, false, List.of(), new FlagStore("d", 0), "", "", List.of(), List.of(), new ReadOptions(null));
        ya_2 config = new ya_2(ge_2::new, context, new FlagsSource(contract, new FlagsSettings(false, new ArrayList<>())), () -> new base.OptionalValue(null));
        ResourceAdapter ra = new ResourceAdapter(config, Uri.fromFile(file), "com.example");
        FlagSnapshot loaded = ra.loadFlags();
        assertArrayEquals(new byte[] {4, 2}, ((vd) loaded.snapshot).data);
        // The reason code differs between a file that was read and one that is missing; the second
        // call reuses the adapter after the delete.
        assertEquals(14, loaded.reason.c);
        file.delete();
        assertEquals(11, ra.loadFlags().reason.c);
    }

    @Test public void findFields() {
        ResourceAdapter ra = new ResourceAdapter(0);
        FieldFilter filter = new FieldFilter();
        // Both conditions must hold, private modifier and String type, which leaves label and note
        // and excludes NAME.
        filter.requiredModifiers = Modifier.PRIVATE;
        filter.fieldType = String.class;
        assertTrue(ra.findField(Sample.class, filter).canAccess(new Sample()));
        assertEquals("label", ra.findField(Sample.class, filter).getName());
        // skipCount is the number of matching fields passed over: 0 gives label, 1 gives note.
        filter.skipCount = 1;
        assertEquals("note", ra.findField(Sample.class, filter).getName());
        assertEquals("count", ra.findFieldOfType(Sample.class, int.class).getName());
    }

    @Test public void renderEvents() {
        List<Object> seen = new ArrayList<>();
        g0_2 listener = new g0_2() {
            public void onShown(y_2 bid) { seen.add(bid); }
            public void onShowError(c_2 error) { seen.add(error); }
            public void onShowFailure(a_2 error) { seen.add(error); }
        };
        y_2 bid = new y_2("bid");
        c_2 error = new c_2() {};
        a_2 failure = new a_2("x");
        // The scope runs on Dispatchers.Unconfined, so coroutines started on it run on the calling
        // thread at once and callbacks fire before the assertion.
        ResourceAdapter ra = new ResourceAdapter(new e0_2(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())), listener, bid);
        ra.a();
        ra.a(error);
        ra.f(failure);
        // The three calls must reach onShown, onShowError and onShowFailure in call order, each
        // with the object passed in.
        assertEquals(List.of(bid, error, failure), seen);
    }

    @Test public void sectionReader() {
        List<Object> events = new ArrayList<>();
        SampleOutput output = new SampleOutput() {
            public void format(formats.TrackFormat f) { events.add(f.sampleMimeType + "@" + f.subsampleOffsetUs); }
            public void sampleData(int size, ByteReader data) { events.add(new String(data.readBytes(size), UTF8)); }
            public void sampleMetadata(long t, int flags, int size, int offset, Object crypto) { events.add(t + "/" + size); }
        };
        ExtractorSink sink = (id, type) -> { events.add(id + ":" + type); return output; };
        ResourceAdapter ra = new ResourceAdapter("application/x-scte35");
        TimestampShifter shifter = new TimestampShifter(0);
        ra.init(shifter, sink, new ca(3, 1));
        // The shifter has no timestamp yet, so this first section yields no sample: nothing
        // appears between the initial format and the later one.
        ra.consume(new ByteReader("abc".getBytes(UTF8), 0));
        shifter.lastUnadjustedUs = 1000;
        shifter.offsetUs = 500;
        ra.consume(new ByteReader("abc".getBytes(UTF8), 0));
        // Trace: track 3:5 and a format with offset Long.MAX_VALUE come first; once offsetUs is
        // 500 the format is resent with offset 500, then the three bytes and metadata at 1500,
        // which is lastUnadjustedUs 1000 plus 500.
        assertEquals(List.of("3:5", "application/x-scte35@" + Long.MAX_VALUE, "application/x-scte35@500", "abc", "1500/3"), events);
    }

    @Test public void mediaCodec() throws Exception {
        // The shadow decoder uses 8-byte buffers and copies each input buffer straight to output,
        // so output bytes equal input bytes.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(8, 8, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 8000, 1), null, null, 0);
        codec.start();
        ResourceAdapter ra = new ResourceAdapter(codec, null, (Object) null);
        int in = ra.dequeueInputBufferIndex();
        ra.getInputBuffer(in).put(new byte[] {1, 2, 3});
        ra.queueInputBuffer(in, 3, 0, 10);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // A negative index means no output is ready yet, so the loop below polls until the shadow
        // codec has processed the input.
        int out = ra.dequeueOutputBufferIndex(info);
        while (out < 0) out = ra.dequeueOutputBufferIndex(info);
        assertEquals(3, info.size);
        // The byte at offset+1 is the second input byte, 2, confirming the pass-through.
        assertEquals(2, ra.getOutputBuffer(out).get(info.offset + 1));
        ra.releaseOutputBuffer(out, false);
        ra.release();
    }

    @Test public void subtitleCues() {
        float unset = -3.4028235E38f;
        List<TimedCue> cues = List.of(new TimedCue(new Cue("a", 3f, 0), 0, 1000),
                new TimedCue(new Cue("b", unset, 0), 500, 2000), new TimedCue(new Cue("c", unset, 0), 200, 2000));
        // The second array lists start and end times per cue in cue order; the third is the sorted
        // distinct event times.
        ResourceAdapter ra = new ResourceAdapter(cues, new long[] {0, 1000, 500, 2000, 200, 2000}, new long[] {0, 200, 500, 1000, 2000});
        List<Object> active = ra.getCues(600);
        StringBuilder got = new StringBuilder();
        for (Object c : active) got.append(((Cue) c).text).append(((Cue) c).line);
        assertEquals("a3.0c-1.0b-2.0", got.toString());
        // The first event time after 500 is 1000, at index 3 of {0, 200, 500, 1000, 2000}; nothing
        // lies after 2000, hence -1.
        assertEquals(3, ra.getNextEventTimeIndex(500));
        assertEquals(-1, ra.getNextEventTimeIndex(2000));
    }

    @Test public void uploadOutcome() {
        ServiceClient client = new ServiceClient();
        UploadScheduler scheduler = new UploadScheduler(new AnalyticsRuntime(new AnalyticsLogger(), client));
        AtomicReference<Object> status = new AtomicReference<>();
        // A 204 is expected to set SUCCESS and report the SUCCESS code to the client; a 503 on the
        // next row sets BACKOFF instead.
        new ResourceAdapter(scheduler, status, new UploadRow(7, 99)).report(204, null, null);
        assertEquals(UploadStatus.SUCCESS, status.get());
        assertEquals(UploadStatus.SUCCESS.code, client.uploadStatuses.get(0).code);
        new ResourceAdapter(scheduler, status, new UploadRow(8, 99)).report(503, null, null);
        assertEquals(UploadStatus.BACKOFF, status.get());
    }

    @Test public void uploadQueueResponse() {
        QueueDatabase db = new QueueDatabase();
        db.batches.put(1L, "app");
        db.batches.put(2L, "app");
        AnalyticsEngine engine = new AnalyticsEngine(db, new NetworkMonitor(true));
        engine.uploading = true;
        new ResourceAdapter("app", new UploadBatch(1), engine).onNetworkResponse("u", 200, null, null, null);
        // Success deletes only the acknowledged batch 1 and starts another upload for app.
        assertEquals(Set.of(2L), db.batches.keySet());
        assertEquals(List.of("app"), engine.uploadsStarted);
        new ResourceAdapter("app", new UploadBatch(2), engine).onNetworkResponse("u", 500, null, null, null);
        // A 500 marks batch 2 as failed instead of deleting it, schedules one later run and clears
        // the in-flight flag.
        assertEquals(Set.of(2L), db.failed);
        assertEquals(1, engine.scheduledRuns);
        assertFalse(engine.uploading);
    }

    @Test public void construct() {
        assertTrue(new ResourceAdapter(UnsafeAllocator.INSTANCE, NoDefault.class, NoDefault.class).construct() instanceof NoDefault);
        UnsafeAllocator failing = new UnsafeAllocator() {
            @Override public <T> T newInstance(Class<T> c) { throw new IllegalStateException(); }
        };
        // An exception from the allocator surfaces as a RuntimeException whose message starts with
        // the class's toString, such as "class app.core.ResourceAdapterTest$NoDefault".
        RuntimeException e = assertThrows(RuntimeException.class, () -> new ResourceAdapter(failing, NoDefault.class, NoDefault.class).construct());
        assertTrue(e.getMessage().startsWith("Unable to invoke no-args constructor for " + NoDefault.class));
    }

    @Test public void consentForm() {
        b0_2 loader = new b0_2();
        c0_2 form = (c0_2) new ResourceAdapter((m7) b_2::new, new h6(context), (m7) () -> loader).zzb();
        assertSame(context, form.a);
        assertSame(loader, form.c);
    }

    @Test public void flushMetrics() throws Exception {
        List<String> bodies = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler appends the X-Key header to the body, so endsWith("k") proves the configured
        // header was sent.
        server.createContext("/m", ex -> { bodies.add(new String(ex.getRequestBody().readAllBytes(), UTF8)
                + ex.getRequestHeaders().getFirst("X-Key")); reply(ex, 202, ""); });
        server.start();
        MetricsDb_Impl db = new MetricsDb_Impl();
        // Rows stamped now count as recent; the stale row is 800 000 ms older and must not be
        // sent.
        long now = System.currentTimeMillis();
        insert(db, "shows", now, "COUNT", 2.0, "a:b");
        insert(db, "load", now, "TIMER", 150.0, "");
        insert(db, "stale", now - 800_000, "COUNT", 1.0, "");
        ResourceAdapter ra = new ResourceAdapter(new com.moloco.sdk.acm.http.f_2("http://127.0.0.1:" + server.getAddress().getPort() + "/m"),
                new com.moloco.sdk.acm.db.f_2(db), new net.ClientSettings(Map.of("X-Key", "k")));
        try {
            // The first flush posts the recent rows and returns the server's 202; the second finds
            // nothing left and returns a message string instead of a status code.
            assertEquals(202, run(ra));
            String body = String.join("", bodies);
            assertTrue(body.contains("shows") && body.contains("load") && body.endsWith("k") && !body.contains("stale"));
            assertEquals("No metrics to process", run(ra));
        } finally {
            server.stop(0);
            db.getDatabase().close();
        }
    }

    @Test public void detachObserver() {
        o_2 lifecycle = new o_2();
        androidx.core.view.n_2 observer = new androidx.core.view.n_2() {};
        lifecycle.a(observer);
        // destroy is expected to remove the observer registered above, leaving the lifecycle with
        // none.
        new ResourceAdapter(lifecycle, null, observer).destroy();
        assertTrue(lifecycle.observers.isEmpty());
    }

    private static void reply(HttpExchange ex, int code, String body) throws IOException {
        // A length of -1 tells HttpExchange to send no body; otherwise the length is the character
        // count, which equals the byte count for the ASCII bodies used here.
        ex.sendResponseHeaders(code, body.isEmpty() ? -1 : body.length());
        ex.getResponseBody().write(body.getBytes(UTF8));
        ex.close();
    }

    private static void insert(MetricsDb_Impl db, String name, long time, String type, double value, String tags) {
        db.getDatabase().execSQL("INSERT INTO metrics (name, timestamp, type, value, tags) VALUES (?, ?, ?, ?, ?)", new Object[] {name, time, type, value, tags});
    }

    /** Calls requestAndPurge as a coroutine would, returning its result whether or not it suspended. */
    private static Object run(ResourceAdapter ra) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        Object direct = ra.requestAndPurge(new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { done.complete(result); }
        });
        // A direct result means requestAndPurge finished without suspending; otherwise resumeWith
        // completes the future, and the test waits up to 10 seconds for it.
        return direct == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done.get(10, TimeUnit.SECONDS) : direct;
    }
}
