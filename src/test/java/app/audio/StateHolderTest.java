/*
 * Tests StateHolder, whose constructors select unrelated roles: a cached string setting, a
 * spatialization check, an extractor output that wraps text tracks, a track info builder, an
 * orientation matrix helper, a work request builder, two disk cache editors, a custom key store, a
 * client holder, a main-thread listener registration, a proxy invocation dispatcher and a
 * changed-table tracker. Several roles keep their inputs in the generic target, internal target
 * and extra slots, which some tests fill through setters before calling the method they check.
 */
package app.audio;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.b_2;
import com.google.android.gms.internal.ads.f3;
import com.google.android.gms.internal.ads.na1;
import com.google.android.gms.internal.ads.p7_2;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.core.d9_2;
import app.core.ie_2;
import app.core.ka_2;

@RunWith(RobolectricTestRunner.class)
public class StateHolderTest {
    @Test
    public void cachedStringSetting() {
        k1_2 prefs = new k1_2(RuntimeEnvironment.getApplication(), "settings");
        StateHolder setting = new StateHolder(prefs, "name");
        // The cached string starts null, and a stored value is read back by a fresh instance on
        // the same preferences and key.
        assertNull(setting.getCachedString());
        setting.setStoredString("v");
        assertEquals("v", new StateHolder(prefs, "name").getCachedString());
    }

    @Test
    public void spatializationCheckUsesThePlatformSpatializer() {
        StateHolder holder = new StateHolder(RuntimeEnvironment.getApplication(), null, null);
        t7.n0_2 format = new t7.n0_2("audio/eac3-joc", 16, 48000);
        // The expected value comes from asking the platform Spatializer directly with a built
        // AudioFormat, so canSpatialize must reach the same answer from the track format and the
        // audio attributes.
        assertEquals(((android.media.Spatializer) holder.getTarget()).canBeSpatialized(
                new v7.d_2(1).a().b, new android.media.AudioFormat.Builder().setEncoding(2).setChannelMask(743676).setSampleRate(48000).build()),
                holder.canSpatialize(format, new v7.d_2(1)));
        // Passing true as the third argument leaves the holder with no Spatializer target.
        assertNull(new StateHolder(RuntimeEnvironment.getApplication(), null, true).getTarget());
    }

    @Test
    public void extractorOutputWrapsTextTracksOnce() {
        List<Object> tracks = new ArrayList<>();
        com.google.android.gms.internal.ads.m2_2 output = new com.google.android.gms.internal.ads.m2_2() {
            public f3 e(int id, int type) { f3 t = new f3() { }; tracks.add(t); return t; }
            public void g(com.google.android.gms.internal.ads.y2_2 seekMap) { }
            public void zzv() { tracks.add("ended"); }
        };
        StateHolder holder = new StateHolder(output, new com.google.android.gms.internal.ads.l7_2() { });
        // Track type 3 is wrapped in a p7_2 that is created once per id and then reused, and its a
        // field holds the track the underlying output made.
        p7_2 text = (p7_2) holder.e(1, 3);
        assertSame(text, holder.e(1, 3));
        assertSame(tracks.get(0), text.a);
        // Other track types pass through unwrapped, as the second created track shows.
        f3 audio = holder.e(2, 1);
        assertSame(tracks.get(1), audio);
        // zzv sets i on the text wrapper and then forwards the end signal to the underlying
        // output.
        holder.zzv();
        assertTrue(text.i);
        assertEquals("ended", tracks.get(2));
    }

    @Test
    public void trackInfoListHasOneEntryPerTrack() {
        StateHolder holder = new StateHolder();
        holder.setTarget(new com.google.android.gms.internal.ads.n_2());
        holder.setInternalTarget(new com.google.android.gms.internal.ads.h_2());
        holder.setExtra(new int[] {0});
        // The info list has one entry for each of the five values in the last array.
        na1 infos = holder.f(0, new com.google.android.gms.internal.ads.ii_2(5), new int[] {4, 4, 0, 3, 4});
        assertEquals(5, infos.size());
        assertEquals(4, ((b_2) infos.get(4)).c);
        assertEquals(3, ((b_2) infos.get(3)).e);
    }

    @Test
    public void recenterMatrixKeepsOnlyYaw() {
        // Only elements 8 and 10 are set, forming the vector (3, 4) of length 5; the output is a
        // rotation about the vertical axis with cosine 4/5 = 0.8 and sine 3/5 = 0.6, with every
        // other rotation component dropped.
        float[] rotation = new float[16];
        rotation[8] = 3f;
        rotation[10] = 4f;
        float[] out = new float[16];
        StateHolder.buildOrientationMatrix(out, rotation);
        assertArrayEquals(new float[] {0.8f, 0, 0.6f, 0, 0, 1, 0, 0, -0.6f, 0, 0.8f, 0, 0, 0, 0, 1}, out, 1e-6f);
    }

    @Test
    public void workRequestBuilderClampsBackoffAndRenewsIds() {
        StateHolder builder = new StateHolder(String.class);
        // A backoff delay of 1000 ms is raised to 10000 ms in the built spec.
        builder.addP(1, 1000L);
        m4.p_2 first = builder.build();
        assertEquals(10000L, first.b.m);
        // The built request names the overwriting input merger, carries the builder's class name
        // as its only tag, and each build gets a fresh id.
        assertEquals(androidx.work.OverwritingInputMerger.class.getName(), first.b.d);
        assertEquals(Collections.singleton("java.lang.String"), first.c);
        assertNotEquals(first.a, builder.build().a);
        ((v4.n_2) builder.getInternalTarget()).j = new m4.c_2(1, false, true, false, false, -1, -1, Collections.emptySet());
        try {
            builder.build();
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Cannot set backoff criteria on an idle mode job", expected.getMessage());
        }
    }

    @Test
    public void coilEditorCreatesTheFileAndCommitsOnce() throws Exception {
        File file = new File(Files.createTempDirectory("coil").toFile(), "entry.0");
        e5.d_2 cache = new e5.d_2();
        e5.a_2 entry = new e5.a_2(Arrays.asList(new ri.x_2(file)));
        StateHolder editor = new StateHolder(cache, entry);
        entry.g = editor;
        // getSource for index 0 creates the file if it is absent; commitEdit then reports one
        // success to the cache, detaches the editor from the entry, and closes it, so a second
        // commit fails.
        assertSame(file, editor.getSource(0).file);
        assertTrue(file.exists());
        editor.commitEdit(true);
        assertEquals(Arrays.asList(true), cache.completed);
        assertNull(entry.g);
        try {
            editor.commitEdit(true);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("editor is closed", expected.getMessage());
        }
    }

    @Test
    public void okHttpEditorWritesCommitsAbortsAndDetaches() throws Exception {
        File file = new File(Files.createTempDirectory("okhttp").toFile(), "gone/entry.0");
        fi.g_2 cache = new fi.g_2(false);
        fi.d_2 entry = new fi.d_2(false, Arrays.asList(file));
        StateHolder editor = new StateHolder(cache, entry);
        // Until the entry's g points at this editor, newSink hands back an ri.e_2 sink instead of
        // writing to the file.
        assertTrue(editor.newSink(0) instanceof ri.e_2);
        entry.g = editor;
        ri.e0_2 sink = editor.newSink(0);
        sink.write(new byte[] {1, 2});
        sink.close();
        // Once attached, writes reach the file, whose missing parent directory gets created,
        // leaving 2 bytes.
        assertEquals(2, file.length());
        editor.commit();
        StateHolder second = new StateHolder(cache, entry);
        entry.g = second;
        second.abort();
        // commit reports true and abort reports false to the cache, in that order.
        assertEquals(Arrays.asList(true, false), cache.completed);
        StateHolder third = new StateHolder(cache, entry);
        entry.g = third;
        // detach marks the entry through its f flag.
        third.detach();
        assertTrue(entry.f);
    }

    @Test
    public void customKeysQueueOneWrite() {
        List<Runnable> queued = new ArrayList<>();
        // The workers queue runnables into the list instead of running them, so the test can see
        // that three addEntry calls lead to a single queued write.
        m.t3_2 metadata = new m.t3_2(new CrashlyticsWorkers(queued::add));
        StateHolder keys = new StateHolder(metadata, false);
        // A new or changed key returns true and a repeated value returns false; values are
        // trimmed, so " 2 " is stored as "2" once the queued write runs.
        assertTrue(keys.addEntry("a", "1"));
        assertTrue(keys.addEntry("b", " 2 "));
        assertFalse(keys.addEntry("a", "1"));
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals("2", metadata.keys.get("b"));
        assertEquals(2, metadata.keys.size());
    }

    @Test
    public void disconnectsTheBoundClient() {
        StateHolder holder = new StateHolder(new com.google.android.gms.internal.ads.ib_2());
        com.google.android.gms.internal.ads.gj client = new com.google.android.gms.internal.ads.gj();
        holder.setTarget(client);
        // disconnect calls the client's disconnect and then clears the target.
        holder.disconnect();
        assertTrue(client.disconnected);
        assertNull(holder.getTarget());
    }

    @Test
    public void registersOnTheMainThreadAndReleases() {
        StateHolder holder = new StateHolder(new app.core.je());
        Object listener = holder.getExtra();
        // Construction registers a listener, kept in extra, with the main-thread registry; release
        // removes it and clears extra.
        assertTrue(de.i3_2.c().b.contains(listener));
        holder.release();
        assertFalse(de.i3_2.c().b.contains(listener));
        assertNull(holder.getExtra());
    }

    @Test
    public void proxyCallsAreDispatchedBeforeAndAfter() {
        StateHolder holder = new StateHolder();
        ka_2 hub = new ka_2();
        holder.setTarget("listener.");
        holder.setInternalTarget(hub);
        holder.setExtra(new d9_2());
        // A dynamic proxy over ie_2 and Runnable routes every call through handleInvocation.
        Runnable proxy = (Runnable) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ie_2.class, Runnable.class},
                (self, method, args) -> {
                    holder.handleInvocation(self, method, args);
                    return null;
                });
        de.o4_2.ran.clear();
        proxy.run();
        // The hub records the event name as the target prefix plus the method name, and its fourth
        // element lists the proxy itself; two tasks then run on the o4_2 queue, the second with c
        // set.
        assertEquals("listener.run", hub.events.get(0)[0]);
        assertSame(proxy, ((List) hub.events.get(0)[3]).get(0));
        assertEquals(2, de.o4_2.ran.size());
        assertTrue(((de.j4_2) de.o4_2.ran.get(1)).c);
    }

    @Test
    public void observedTableChangeSet() {
        StateHolder tracker = new StateHolder();
        tracker.setTarget(new long[] {1, 0, 2});
        tracker.setInternalTarget(new boolean[] {false, true, true});
        tracker.setExtra(new int[3]);
        // snapshotDiff returns null until setAbort(true) flags a pending change.
        assertNull(tracker.snapshotDiff());
        tracker.setAbort(true);
        // For each index, a non-zero count with a false flag gives 1, a zero count with a true
        // flag gives 2, and a match gives 0, so {1,0,2} against {false,true,true} yields {1,2,0};
        // the next call returns null again.
        assertArrayEquals(new int[] {1, 2, 0}, tracker.snapshotDiff());
        assertNull(tracker.snapshotDiff());
    }
}
