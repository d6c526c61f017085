/*
 * Checks the scripts an MraidController sends to a CreativeRenderer's web view: the bridge setup
 * sequence after initBridge, then a screen-size update when the screen state changes. drain runs
 * the main looper one task at a time and records each newly loaded URL, so the test sees the
 * scripts in order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidScreenMetrics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidScreenState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.CreativeRenderer;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MraidControllerTest {
    private final CreativeRenderer renderer = new CreativeRenderer(RuntimeEnvironment.getApplication());
    /**
     * First lines of the scripts seen so far, in load order; the later assertions index into this
     * list.
     */
    private final List<String> scripts = new ArrayList<>();

    /** Runs the main looper, keeping the first line of each script given to the web view. */
    private void drain() {
        // Starting point, so that a URL already loaded before this drain is not recorded again.
        String last = shadowOf(renderer.getWebView()).getLastLoadedUrl();
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            String url = shadowOf(renderer.getWebView()).getLastLoadedUrl();
            // The URLs are compared by reference. The first 11 characters are dropped before the
            // first line of the script is stored.
            if (url != last) scripts.add((last = url).substring(11).trim().split("\n")[0]);
        }
    }

    @Test
    public void bridgeIsInitializedThenForwardsStateAndScreenChanges() {
        MraidController controller = new MraidController(RuntimeEnvironment.getApplication(), renderer, null);
        controller.initBridge();
        drain();
        // This string appears twice in the setup sequence below.
        String screen = "mraidbridge.setScreenSize(320,470);";
        assertEquals(List.of("mraidbridge.setSupports(false,false,false,false,true)", "mraidbridge.setState(\"default\")",
                "mraidbridge.setPlacementType(\"interstitial\")", screen, "mraidbridge.setIsViewable(true)",
                "mraidbridge.setState(\"default\")", screen), scripts);
        // One 100x50 rect is used for all four metrics, so the next script must carry 100,50.
        Rect rect = new Rect(0, 0, 100, 50);
        ((kh.StateCellFlow) controller.consentCollector.i).setValue(new MraidScreenState(new MraidScreenMetrics(rect, rect, rect, rect)));
        drain();
        // Only scripts after the seven setup ones are compared, and exactly one screen-size update
        // is expected.
        assertEquals(List.of("mraidbridge.setScreenSize(100,50);"), scripts.subList(7, scripts.size()));
    }
}
