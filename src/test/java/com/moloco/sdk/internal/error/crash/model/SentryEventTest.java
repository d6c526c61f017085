/*
 * Round-trips a Sentry ANR event through the serializer in SentrySerializers and checks how strict
 * decoding is. anrEventJson builds a full event with exception, threads, debug image and contexts,
 * and encodes it. read decodes text back. The tests check key names, an exact re-encoding, and
 * that an unknown or missing field makes decoding throw vh.f_2.
 */
package com.moloco.sdk.internal.error.crash.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class SentryEventTest {
    private final ai.p_2 json = SentrySerializers.lazySerializer;

    /** An ANR event with two threads, one exception and the device context, as AnrReporter builds it. */
    private String anrEventJson() {
        // One system frame with no file or line and false as its last argument, then an app frame
        // at MainActivity.java:42 with true. The same stacktrace serves both the exception and the
        // main thread.
        SentryStacktrace frames = new SentryStacktrace(Arrays.asList(
                new SentryStackFrame("nativePollOnce", "android.os.MessageQueue", null, null, null, false),
                new SentryStackFrame("onClick", "com.example.MainActivity", "MainActivity.java", 42, null, true)));
        SentryException anr = new SentryException("ApplicationNotResponding", null, "Input dispatching timed out",
                1L, new SentryMechanism("AppExitInfo"), frames);
        ThreadValues threads = new ThreadValues(Arrays.asList(
                new SentryThread(21L, false, "OkHttp Dispatcher", new SentryStacktrace(Collections.emptyList())),
                new SentryThread(1L, true, "main", frames)));
        EventContexts contexts = new EventContexts(
                new AppContext("com.example", "Example", "1.2.0", "120", "release"),
                new DeviceContext("Google", "google", "Pixel 7", "panther", 1080, 2400, false),
                new OsContext("15", 35), new RuntimeContext("2.1.0"),
                new TraceContext("0123456789abcdef0123456789abcdef", "0123456789abcdef"));
        SentryEvent event = new SentryEvent("e0f1", 1_700_000_000L, new SentrySdk(),
                new ExceptionValues(Collections.singletonList(anr)), threads,
                new DebugMeta(Collections.singletonList(new ProguardDebugImage("c0ffee"))), contexts,
                Map.of("platform", "android"), Map.of("pid", "4242"));
        return json.encodeToString(SentryEventSerializer.INSTANCE, event);
    }

    private SentryEvent read(String text) {
        return (SentryEvent) json.decodeFromString(SentryEventSerializer.INSTANCE, text);
    }

    @Test
    public void eventWritesSentryJsonAndReadsBackEqual() {
        String text = anrEventJson();
        JsonObject tree = JsonParser.parseString(text).getAsJsonObject();
        // level and user.ip_address are not constructor arguments, so the event writes them
        // itself. The device's width and height arguments appear under screen_width_pixels and
        // screen_height_pixels.
        assertEquals("fatal", tree.get("level").getAsString());
        assertEquals("{{auto}}", tree.getAsJsonObject("user").get("ip_address").getAsString());
        JsonObject device = tree.getAsJsonObject("contexts").getAsJsonObject("device");
        assertEquals(1080, device.get("screen_width_pixels").getAsInt());
        assertEquals(2400, device.get("screen_height_pixels").getAsInt());

        SentryEvent back = read(text);
        // Re-encoding the decoded event must give identical text, so no field is lost, changed or
        // reordered on the way back.
        assertEquals(text, json.encodeToString(SentryEventSerializer.INSTANCE, back));
        SentryThread main = (SentryThread) back.threads.values.get(1);
        assertTrue(main.crashed);
        SentryStackFrame inApp = (SentryStackFrame) main.stacktrace.frames.get(1);
        assertEquals(Integer.valueOf(42), inApp.lineno);
        assertEquals("4242", back.extra.get("pid"));
    }

    @Test
    public void unknownFieldIsRejected() {
        // replace does nothing when the pattern is absent, so this relies on the encoder writing
        // "device":{ exactly. An extra key inside device must then make decoding throw.
        String text = anrEventJson().replace("\"device\":{", "\"device\":{\"battery\":90,");
        assertThrows(vh.f_2.class, () -> read(text));
    }

    @Test
    public void missingRequiredFieldIsRejected() {
        // The "release":"4.12.0" pair is not among the constructor arguments, so the encoder adds
        // it. Removing it must fail decoding with a message that names the missing key.
        String text = anrEventJson().replace("\"release\":\"4.12.0\",", "");
        vh.f_2 error = assertThrows(vh.f_2.class, () -> read(text));
        assertTrue(error.getMessage(), error.getMessage().contains("release"));
    }
}
