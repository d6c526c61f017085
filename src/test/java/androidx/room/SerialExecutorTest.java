/*
 * Verifies that SerialExecutor passes tasks on one by one in the order they were queued. Manual
 * only queues what it is handed, so the test decides when each task runs. Running a task must
 * cause the next queued one to be handed over. runThree checks the order 0, 1, 2 for both integer
 * modes and that active is null once the queue drains. The last test makes the first task throw
 * and still expects the second to be handed over.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import executors.TaskExecutor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SerialExecutorTest {
    /** A delegate that only queues what it is handed, so the test decides when tasks run. */
    static final class Manual extends TaskExecutor {
        final ArrayDeque<Runnable> handed = new ArrayDeque<>();

        Manual() { super(Runnable::run); }

        @Override public void execute(Runnable command) { handed.add(command); }

        /**
         * A task handed over while another runs is appended and picked up by the same loop.
         */
        void drain() { while (!handed.isEmpty()) handed.poll().run(); }
    }

    static List<Integer> runThree(SerialExecutor executor, Manual delegate) {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            int n = i;
            executor.execute(() -> order.add(n));
        }
        // Only the first task is handed out before it runs.
        assertEquals(1, delegate.handed.size());
        delegate.drain();
        assertNull(executor.active);
        return order;
    }

    @Test
    public void modeZeroRunsOneAtATimeInOrder() {
        Manual delegate = new Manual();
        assertEquals(List.of(0, 1, 2), runThree(new SerialExecutor(delegate, 0), delegate));
    }

    @Test
    public void modeOneRunsOneAtATimeInOrder() {
        Manual delegate = new Manual();
        assertEquals(List.of(0, 1, 2), runThree(new SerialExecutor(delegate, 1), delegate));
    }

    @Test
    public void taskExecutorModeRunsOneAtATimeEvenWhenATaskFails() {
        Manual delegate = new Manual();
        SerialExecutor executor = new SerialExecutor(delegate);
        List<String> order = new ArrayList<>();
        executor.execute(() -> { throw new IllegalStateException("boom"); });
        executor.execute(() -> order.add("next"));
        // The exception is expected here. The point is that the second task is still handed over
        // afterwards.
        try {
            delegate.handed.poll().run();
        } catch (IllegalStateException expected) {
        }
        delegate.drain();
        assertEquals(List.of("next"), order);
    }
}
