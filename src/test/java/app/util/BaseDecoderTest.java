/*
 * Exercises the static helpers on BaseDecoder under Robolectric, so Android resources, activities,
 * views and PendingIntents are available. The nested Numbers subclass feeds a fixed array of longs
 * to the decoder's typed reads, so element reads can be checked without any real input format.
 * MapWithDefault supplies a map whose misses resolve to a computed default. Each test builds its
 * own inputs, calls the helpers under test and asserts on one of three things: the returned value,
 * the thrown exception's type and message, or object identity where a helper is expected to cache.
 */
package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import android.view.View;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.net.*;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.*;
import kotlinx.serialization.descriptors.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/**
 * Robolectric supplies the framework pieces these helpers touch: color and drawable resources,
 * activities and their windows, PendingIntent and View.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDecoderTest {
    /** Reads whole numbers in the order given. */
    static class Numbers extends BaseDecoder {
        /**
         * Values are handed out one per read, in order, and next indexes the following read, so
         * reading past the end throws ArrayIndexOutOfBoundsException.
         */
        final long[] values;
        int next;
        Numbers(long... values) { this.values = values; }
        /**
         * Each typed read narrows the next long with a Java cast that keeps only the low bits, so
         * 1L << 40 read through h() would come back as 0.
         */
        public byte E() { return (byte) values[next++]; }
        public short q() { return (short) values[next++]; }
        public int h() { return (int) values[next++]; }
        public long k() { return values[next++]; }
        /**
         * Answers -1 to every call that takes a descriptor, whatever the descriptor.
         */
        public int o(SerialDescriptor d) { return -1; }
    }

    /**
     * One descriptor reused by the element-read and untyped-read tests; Numbers' own read methods
     * take no descriptor.
     */
    private static final SerialDescriptor DESC = new zh.z0_2("n", SerialKind.PRIMITIVE);

    @Test
    public void elementReadsTakeTheNextWholeNumber() {
        Numbers d = new Numbers(7, 1L << 40);
        // The element index (5, then 0) does not pick the value, because the reads consume the
        // array in order: the first call gets 7 and the second gets 1L << 40, which only survives
        // if f keeps all 64 bits.
        assertEquals(7, d.i(DESC, 5));
        assertEquals(1L << 40, d.f(DESC, 0));
    }

    @Test
    public void untypedReadsFail() {
        // An empty Numbers is enough because l is expected to throw before reading anything; only
        // the ending of the message is checked.
        Exception e = assertThrows(vh.f_2.class, () -> new Numbers().l(DESC, 0));
        assertTrue(e.getMessage().endsWith("can't retrieve untyped values"));
    }

    @Test
    public void unregisteredSubtypeFails() {
        // The base is the Kotlin class of java.lang.Number, whose simple name 'Number' is expected
        // quoted in the message beside the subclass name passed in.
        vh.d_2 base = new vh.d_2(JvmClassMappingKt.getKotlinClass(Number.class));
        Exception e = assertThrows(vh.f_2.class, () -> BaseDecoder.throwTypeMismatch(base, new Numbers(), "Money"));
        assertEquals("Serializer for subclass 'Money' is not found in the polymorphic scope of 'Number'.", e.getMessage());
    }

    /**
     * Renders a URL builder through appendUri into a fresh StringBuilder, so each assertion
     * compares one whole string.
     */
    private static String text(tf.d0_2 url) {
        StringBuilder sb = new StringBuilder();
        BaseDecoder.appendUri(url, sb);
        return sb.toString();
    }

    @Test
    public void writesUrlsBackAsText() {
        tf.d0_2 url = new tf.d0_2();
        // Parsing and writing back the same string checks that userinfo, a non-default port, a
        // repeated query key, a key with no value and the fragment all round-trip unchanged.
        app.nethttp.UrlParser.parseInto(url, "https://u:p@h.example:8443/a/b?x=1&x=2&y#top");
        assertEquals("https://u:p@h.example:8443/a/b?x=1&x=2&y#top", text(url));
        // After these changes the expected text keeps the scheme, userinfo and host, drops
        // ':8443', the query and the fragment, and reduces the path to '/'.
        BaseDecoder.setPath(url, "/");
        url.c = 443;
        url.i.clear();
        url.g = "";
        assertEquals("https://u:p@h.example/", text(url));
        tf.d0_2 mail = new tf.d0_2();
        // The two fields set below are expected to be joined by '@' right after 'mailto:', with no
        // '//' after the scheme.
        mail.protocol = tf.URLProtocol.of("mailto");
        mail.e = "me";
        mail.a_4 = "x.org";
        assertEquals("mailto:me@x.org", text(mail));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void setsTheRequestTimeout() {
        pf.c_2 request = new pf.c_2();
        BaseDecoder.sendTimeout(request, 500);
        // The 500 is read back through nested lookups: the attribute under jf.g_2.a is a map, its
        // entry under mf.y0_2.a is an mf.z0_2, and that object's a field holds the value.
        assertEquals(500L, (long) ((mf.z0_2) ((Map<Object, Object>) request.attributes.d(jf.g_2.a)).get(mf.y0_2.a)).a);
    }

    /**
     * Runs runWithTimeoutMapping once on the calling thread through runBlocking with the
     * unconfined dispatcher, which returns the block's result or rethrows its exception. The
     * attributes use the same nested layout the previous test reads and carry 1000, which the
     * expected message reports as connect_timeout. The connection is only created by
     * openConnection.
     */
    private static Object run(kf.b_2 block) throws Exception {
        mf.z0_2 timeout = new mf.z0_2();
        timeout.b = 1000L;
        jf.Attributes attributes = new jf.Attributes();
        attributes.put(jf.g_2.a, Collections.singletonMap(mf.y0_2.a, timeout));
        HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost/").openConnection();
        return BuildersKt.runBlocking(Dispatchers.getUnconfined(),
                (s, c) -> BaseDecoder.runWithTimeoutMapping(conn, new pf.d_2("http://x/", attributes), block, c));
    }

    @Test
    public void mapsConnectTimeoutsAndRethrowsOtherErrors() {
        SocketTimeoutException cause = new SocketTimeoutException();
        // A SocketTimeoutException thrown by the block is expected to come back as lf.a_2, with
        // the URL and 1000 ms in its message and the original exception as its cause.
        Exception e = assertThrows(lf.a_2.class, () -> run(c -> { throw cause; }));
        assertEquals("Connect timeout has expired [url=http://x/, connect_timeout=1000 ms]", e.getMessage());
        assertSame(cause, e.getCause());
        // Any other exception is expected to pass through with its own type.
        assertThrows(IllegalStateException.class, () -> run(c -> { throw new IllegalStateException(); }));
    }

    @Test
    public void completesATaskFromTheStatus() {
        TaskCompletionSource<Object> ok = new TaskCompletionSource<>();
        // Status code 0 completes the task with the given result.
        BaseDecoder.setResultOrException(new Status(0, null), "r", ok);
        assertEquals("r", ok.getTask().getResult());
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        // Code 8 with no PendingIntent is expected to fail the task with exactly ha.c_2.
        BaseDecoder.setResultOrException(new Status(8, null), "r", failed);
        assertEquals(ha.c_2.class, failed.getTask().getException().getClass());
        // FLAG_IMMUTABLE is required when creating a PendingIntent on Android 12 and later, so
        // setting it works on any SDK level Robolectric runs.
        PendingIntent fix = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        TaskCompletionSource<Object> resolvable = new TaskCompletionSource<>();
        // Code 4 carrying a PendingIntent is expected to fail the task with an ha.i instance.
        BaseDecoder.setResultOrException(new Status(4, fix), "r", resolvable);
        assertTrue(resolvable.getTask().getException() instanceof ha.i);
    }

    @Test
    public void escapesBytes() {
        // Printable bytes stay as they are, while the quote and newline get backslash escapes. The
        // non-printable 1 and 0xFF become three-digit octal: \001, and \377 because 255 = 3*64 +
        // 7*8 + 7.
        byte[] bytes = {'a', '"', '\n', 1, (byte) 0xFF};
        assertEquals("a\\\"\\n\\001\\377", BaseDecoder.escapeBytes(new androidx.datastore.preferences.protobuf.h_2(bytes)));
    }

    @Test
    public void writesHexOfTheSelectedBytes() {
        byte[] out = new byte[4];
        // Counting bytes from the most significant end, the long is 01 23 45 67 89 ab cd ef, so
        // bytes 6 and 7 are cd and ef; the expected four lowercase characters fill out from index
        // 0.
        BaseDecoder.appendReverseMapping(0x0123456789ABCDEFL, out, 0, 6, 8);
        assertEquals("cdef", new String(out));
    }

    @Test
    public void cachesColorStateListsPerTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A second lookup with the same activity and id must return the identical object, which a
        // freshly built list would fail under assertSame.
        Object first = BaseDecoder.getColorStateListCompat(activity, android.R.color.primary_text_dark);
        assertNotNull(first);
        assertSame(first, BaseDecoder.getColorStateListCompat(activity, android.R.color.primary_text_dark));
        assertNotNull(BaseDecoder.getDrawableCompat(activity, android.R.drawable.ic_delete));
    }

    @Test
    public void buildsTheStarIconOnce() {
        // Repeated calls must return one instance, whose root's first child is expected to be a
        // b1.t0_2 holding 11 path entries.
        b1.d_2 star = BaseDecoder.getStarIcon();
        assertSame(star, BaseDecoder.getStarIcon());
        assertEquals("Filled.Star", star.name);
        assertEquals(11, ((b1.t0_2) star.root.j.get(0)).pathData.size());
    }

    @Test
    public void remembersTheStateOfAStateFlow() {
        // The composer's Job is cancelled before use, so coroutine work started with it is
        // cancelled and the assertions rest on what the helper does synchronously.
        Job stopped = JobKt.Job(null);
        stopped.cancel(null);
        h0.w_2 composer = new h0.w_2(stopped);
        androidx.lifecycle.o_2 lifecycle = new androidx.lifecycle.o_2();
        // The lifecycle owner is supplied as a composition local under k0_2.d, where the helper is
        // expected to find it.
        composer.locals.put(androidx.compose.ui.platform.k0_2.d, (androidx.lifecycle.u_2) () -> lifecycle);
        // The stub's current value is 'v', and its collect returns at once without emitting, so
        // the only value the state can show is the one from getValue.
        kh.l1_2 flow = new kh.l1_2() {
            public Object getValue() { return "v"; }
            public Object collect(kh.l_2 c, Continuation<?> k) { return Unit.INSTANCE; }
        };
        h0.w0_2 state = BaseDecoder.collectAsStateWithLifecycle(flow, composer);
        assertEquals("v", state.getValue());
        // An openGroups count of 0 shows the helper closes every group it opens. startPass then
        // begins another pass, so the second call must find the remembered state instead of
        // creating one.
        assertEquals(0, composer.openGroups);
        composer.startPass();
        assertSame(state, BaseDecoder.collectAsStateWithLifecycle(flow, composer));
    }

    @Test
    public void hidesSystemBarsWhenTheWindowHasFocus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        h0.w_2 composer = new h0.w_2(Dispatchers.getUnconfined());
        // The composition local holds a focused-window state of true, and 0x1706 is the decor
        // view's system UI visibility the test expects afterwards.
        composer.locals.put(androidx.compose.ui.platform.c1_2.p, new androidx.compose.ui.platform.q2_2(new h0.StateValue(true)));
        BaseDecoder.activityFocusEffect(activity, composer, 0);
        assertEquals(0x1706, activity.getWindow().getDecorView().getSystemUiVisibility());
        // The composer's last effect scope is expected to hold an f0 instance.
        assertTrue(composer.lastScope.d instanceof com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.f0);
    }

    @Test
    public void addsABackgroundToTheModifier() {
        s0.j_2 base = new s0.j_2() { };
        // The chain is expected to keep the original element first and append a v.a_2 whose color
        // holds x0.q_2.b.
        List<s0.j_2> chain = BaseDecoder.withBackgroundColor(base, x0.q_2.b, new x0.e0_2() { }).elements();
        assertSame(base, chain.get(0));
        assertEquals(x0.q_2.b, ((v.a_2) chain.get(1)).color.value);
    }

    @Test
    public void computesContrastRatios() {
        // The test names 0xFFFFFFFF shifted into the high 32 bits white. With relative luminances
        // L1 >= L2 the ratio is (L1 + 0.05) / (L2 + 0.05), so 21 is the maximum (1.05 / 0.05) and
        // identical colors give 1.
        long white = 0xFFFFFFFFL << 32;
        assertEquals(21f, BaseDecoder.contrastRatio(x0.q_2.b, white, white, 1f), 0.01f);
        assertEquals(1f, BaseDecoder.contrastRatio(white, white, white, 1f), 0.01f);
    }

    @Test
    public void buildsTheShowTrackerWithDefaults() {
        // The same null-returning lambda is passed for all three Function0 arguments.
        Function0<Object> optional = () -> null;
        com.moloco.sdk.internal.publisher.b_2 tracker = BaseDecoder.createAdShowListenerWrapper(new com.moloco.sdk.publisher.AdShowListener() { },
                new com.moloco.sdk.internal.services.p_2(), new com.moloco.sdk.internal.services.events.c_2(), optional, optional,
                com.moloco.sdk.publisher.AdFormatType.BANNER, new com.moloco.sdk.acm.recorder.b_2(), optional, 0x400);
        // The tracker's optional is expected to be null, and its recorder wrapper is expected to
        // wrap the very recorder the tracker holds.
        assertNull(tracker.optional);
        assertSame(tracker.recorder, tracker.recorderWrapper.a);
    }

    /** A map with a default, as Kotlin's withDefault gives one. */
    static final class MapWithDefault extends HashMap<Object, Object> implements jg.w_2<Object, Object> {
        /**
         * A miss resolves to a string built from the key, so a default value is recognisable in
         * assertions.
         */
        @Override public Object defaultFor(Object key) { return "default of " + key; }
    }

    @Test
    public void mapWithDefaultGivesTheStoredValueOrTheDefault() {
        MapWithDefault map = new MapWithDefault();
        map.put("k", "v");
        // A stored key gives its value, and a missing key is expected to give defaultFor's result
        // instead of throwing.
        assertEquals("v", BaseDecoder.getValueOrThrow("k", map));
        assertEquals("default of z", BaseDecoder.getValueOrThrow("z", map));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void smallHelpers() {
        assertEquals(16, BaseDecoder.pxToDp(RuntimeEnvironment.getApplication(), 31f));
        // A null element is written as 'null', with elements joined by a comma and no space.
        assertEquals("a,null", BaseDecoder.joinList(Arrays.asList("a", null)));
        // The primitive int class is expected to map to its boxed class, Integer.
        assertEquals(Integer.class, BaseDecoder.toBoxedJavaClass(JvmClassMappingKt.getKotlinClass(int.class)));
        Map<Object, Object> map = new HashMap<>();
        map.put("k", null);
        // A key present with a null value returns null, while an absent key in a plain HashMap
        // with no default throws; presence of the key decides, not the value.
        assertNull(BaseDecoder.getValueOrThrow("k", map));
        assertThrows(NoSuchElementException.class, () -> BaseDecoder.getValueOrThrow("z", map));
        Exception e = assertThrows(IllegalArgumentException.class, () -> BaseDecoder.throwExpectedAt(1, "ab", "x"));
        // Index 1 of 'ab' is 'b', which the message quotes after the expected token x.
        assertEquals("Expected x at index 1, but was 'b'", e.getMessage());
        p1.g_2 semantics = new p1.g_2();
        p1.p_2<String> key = new p1.p_2<>("label");
        semantics.a.put(key, "L");
        // The semantics map is filled directly, and getOrNull is expected to find 'L' under the
        // same key object.
        assertEquals("L", BaseDecoder.getOrNull(semantics, key));
    }

    @Test
    public void keepsOnePoolingListenerHolderPerView() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Two calls on one view must return the same holder object.
        assertSame(BaseDecoder.getPoolingContainerListener(view), BaseDecoder.getPoolingContainerListener(view));
    }

    @Test
    public void buildsAFixedSizeSpecOrRejectsUnitZero() {
        Function3<Object, Object, Object, Object> callback = (a, b, c) -> null;
        // A unit of 1 yields a spec whose a field is the size 8, while a unit of 0 is expected to
        // throw NullPointerException.
        assertEquals(8f, BaseDecoder.createFixedSizeSpec(8f, 1, new qa.f_2() { }, callback).a, 0f);
        assertThrows(NullPointerException.class, () -> BaseDecoder.createFixedSizeSpec(8f, 0, new qa.f_2() { }, callback));
    }
}
