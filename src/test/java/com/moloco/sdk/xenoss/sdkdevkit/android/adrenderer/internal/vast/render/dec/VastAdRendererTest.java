/*
 * Builds a VastAdRenderer from an AdModel and a companion, then checks the parsed config values,
 * the inline-install option and the companion height. It then checks that state follows the
 * tracker, that reset sets state to 0, and that destroy cancels the scope and destroys the inner
 * renderer. A renderer built without a companion has no width.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import static org.junit.Assert.*;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CompanionInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VastAdRendererTest {
    @Test
    public void rendersWithCompanionAndTrackerUntilDestroyed() {
        CompanionInfo companion = new CompanionInfo(new VastResource("static", "https://c.test/i.png"), 300, 250, "https://c.test/c");
        VastAdRenderer renderer = new VastAdRenderer(new AdModel("ad1", "[1,2]", null, "[\"x\"]", 2, null, null, null), companion,
                5, RuntimeEnvironment.getApplication(), null, null, null);
        // "[1,2]" becomes the numbers 1.0 and 2.0, the absent field becomes an empty list, and
        // "[\"x\"]" becomes the list ["x"].
        assertEquals(List.of(List.of(1.0, 2.0), List.of(), List.of("x")), List.of(renderer.config.b, renderer.config.c, renderer.config.d));
        // The 2 passed in the AdModel comes back as the inline-install option.
        assertEquals(Integer.valueOf(2), renderer.inlineInstallInfo.option);
        assertEquals(Integer.valueOf(250), renderer.adRenderer.height);
        // A value set on the tracker shows through getState.
        renderer.tracker.d.set(7);
        assertEquals(7, renderer.getState().getValue());
        renderer.reset();
        assertEquals(0, renderer.getState().getValue());
        renderer.destroy();
        assertFalse(kotlinx.coroutines.CoroutineScopeKt.isActive(renderer.scope));
        assertTrue(renderer.adRenderer.destroyed);
        // With a null companion, the inner renderer's width is null.
        assertNull(new VastAdRenderer(new AdModel("ad2"), null, 5, RuntimeEnvironment.getApplication(), null, null, null).adRenderer.width);
    }
}
