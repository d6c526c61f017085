/*
 * Checks that RenderingError's cached serializer is RenderingErrorSerializer. It also checks that
 * errors round-trip through that serializer as JSON holding a type field that names the subclass,
 * plus the message.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

import kotlinx.serialization.KSerializer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RenderingErrorTest {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun errorsRoundTripThroughTheCachedSerializer() {
        val serializer = RenderingError.cachedSerializer.value as KSerializer<RenderingError>
        assertSame(RenderingErrorSerializer, serializer)
        val json = ai.p_2()
        val text = json.encodeToString(serializer, CaptureFailedError("no size"))
        assertEquals("{\"type\":\"CaptureFailedError\",\"message\":\"no size\"}", text)
        val back = json.decodeFromString(serializer, text)
        // fatal is true after decoding even though the JSON has only type and message, so it
        // follows from the CaptureFailedError type itself.
        assertTrue(back is CaptureFailedError && back.fatal && back.message == "no size")
        assertTrue(json.decodeFromString(serializer, json.encodeToString(serializer, NotRenderedError("blank"))) is NotRenderedError)
    }
}
