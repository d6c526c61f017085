/*
 * Runs TouchRenderAction's two forms as suspend functions of one argument through the run cast.
 * The first test covers the versioned-state form: with a key it waits for the next publish, emits
 * the key and posts it once; without a key it emits null; each run adds to the shared counter. The
 * second test feeds three gestures to the pointer form and checks the recorded interactions and
 * the boxes' final values.
 */
package vast.render

import interaction.InteractionHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pointer.PointerScope
import state.StateBox

@RunWith(RobolectricTestRunner::class)
class TouchRenderActionTest {
    @Suppress("UNCHECKED_CAST")
    private suspend fun TouchRenderAction.run(receiver: Any?) = (this as suspend (Any?) -> Any?).invoke(receiver)

    @Test
    fun emitsKeyAfterTheNextVersionAndPostsIt() = runBlocking {
        val state = VersionedState()
        val counter = Ref.IntRef()
        val emitted = mutableListOf<Any?>()
        val sink = ValueSink { value, _ -> emitted.add(value); Unit }
        // UNDISPATCHED starts the action at once, and it then waits for the publish below.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { TouchRenderAction(counter, state, "k", true, null).run(sink) }
        state.publish()
        job.join()
        state.publish()
        TouchRenderAction(counter, state, null, false, null).run(sink)
        // The counter ends at 2, one for each run.
        assertEquals(listOf("k", null, 2), emitted + counter.element)
        // Posted once, with the key's hash, version 1 and the key itself.
        assertEquals(listOf(VersionedValue("k".hashCode(), 1, "k")), state.events.posted)
    }

    @Test
    fun tracksPressesAndTaps() = runBlocking {
        // Gestures true, false, true; removeFirstOrNull returns null once all three are used.
        val gestures = ArrayDeque(listOf(true, false, true))
        val scope = object : PointerScope {
            override val density = 2f
            override fun nextGesture() = gestures.removeFirstOrNull()
        }
        val holder = InteractionHolder()
        val boxes = listOf(StateBox(false), StateBox(), StateBox())
        TouchRenderAction(true, holder, boxes[0], boxes[1], boxes[2], null).run(scope)
        // A true gesture is recorded as release and a false one as cancel.
        assertEquals(listOf("release", "cancel", "release"), holder.interactions)
        // The first box ends false, the second holds the last interaction, and the third holds 2,
        // the number of true gestures.
        assertEquals(listOf(false, "release", 2), boxes.map { it.value })
    }
}
