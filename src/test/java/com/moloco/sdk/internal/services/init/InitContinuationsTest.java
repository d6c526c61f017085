/*
 * Resumes the init continuations by hand, each with suspendLabel 1 and the fields its resumed code
 * reads. Each test checks the value handed to the Completion and one side effect: the config saved
 * to preferences, or a metrics event tagged with the step or the mediator. One recorder per test
 * is shared by the InitCoordinator and the EventRecorder.
 */
package com.moloco.sdk.internal.services.init;

import static org.junit.Assert.assertEquals;

import com.moloco.sdk.acm.MetricsHandle;
import com.moloco.sdk.acm.recorder.EventRecorder;
import com.moloco.sdk.acm.recorder.b_2;
import com.moloco.sdk.internal.services.Completion;
import com.moloco.sdk.internal.services.SettingsStore;
import com.moloco.sdk.publisher.MediationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitContinuationsTest {
    private final b_2 recorder = new b_2();
    private final InitCoordinator coordinator = new InitCoordinator(recorder);
    private final Completion done = new Completion();

    @Test
    public void initResumesAndKeepsTheLoadedConfig() {
        var prefs = RuntimeEnvironment.getApplication().getSharedPreferences("init", 0);
        InitContinuation frame = new InitContinuation(new SdkInitializer(coordinator), done);
        frame.suspendLabel = 1;
        frame.settingsStore = new SettingsStore(prefs);
        frame.resumeWith("{}");
        assertEquals("{}", done.result);
        // The resumed config string is also written to the "init" preferences under "config".
        assertEquals("{}", prefs.getString("config", null));
    }

    @Test
    public void initStepResumesAndIsCounted() {
        InitStepContinuation frame = new InitStepContinuation(coordinator, done);
        frame.suspendLabel = 1;
        frame.recorder = new EventRecorder(recorder);
        frame.metricsHandle = new MetricsHandle("config", 0L);
        frame.resumeWith("loaded");
        assertEquals("loaded", done.result);
        // The step tag takes the name given to MetricsHandle. events.get(0) is this event because
        // JUnit builds a fresh recorder for each test.
        assertEquals("config", recorder.events.get(0).tags.get("step"));
    }

    @Test
    public void mediationInitResumesAndNamesTheMediator() {
        MediationInitContinuation frame = new MediationInitContinuation(coordinator, done);
        frame.suspendLabel = 1;
        frame.mediationInfo = new MediationInfo("AdMob");
        frame.recorder = new EventRecorder(recorder);
        frame.resumeWith("ready");
        assertEquals("ready", done.result);
        // The mediator tag is the name from MediationInfo.
        assertEquals("AdMob", recorder.events.get(0).tags.get("mediator"));
    }
}
