/*
 * Resumes event continuations by hand. Each gets suspendLabel 1 and any field its resumed code
 * reads, then resumeWith a value, and the Completion shows what the outer caller receives.
 */
package com.moloco.sdk.internal.services.events;

import static org.junit.Assert.assertEquals;

import com.moloco.sdk.EventPayload;
import com.moloco.sdk.acm.d_2;
import com.moloco.sdk.acm.recorder.RecorderProvider;
import com.moloco.sdk.internal.services.Completion;
import com.moloco.sdk.service_locator.EventsLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ContextProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventContinuationsTest {
    private final Completion done = new Completion();

    private EventStore store() {
        ContextProvider.set(RuntimeEnvironment.getApplication());
        return EventsLocator.createEventTracker();
    }

    @Test
    public void sendResumesAndReportsWhetherTheEventWasTaken() {
        EventSendContinuation frame = new EventSendContinuation(store(), done);
        frame.suspendLabel = 1;
        frame.payload = new EventPayload("http://127.0.0.1/events", "{}");
        // Resuming with false passes false through and records a metrics event, the recorder's
        // last, whose sent tag is "false".
        frame.resumeWith(false);
        assertEquals(false, done.result);
        List<d_2> events = RecorderProvider.getRecorder().events;
        assertEquals("false", events.get(events.size() - 1).tags.get("sent"));
    }

    @Test
    public void trackResumesWithWhatTheSendGave() {
        EventTrackContinuation frame = new EventTrackContinuation(store(), done);
        frame.suspendLabel = 1;
        frame.resumeWith(true);
        assertEquals(true, done.result);
    }
}
