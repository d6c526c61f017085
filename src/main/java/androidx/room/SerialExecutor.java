/*
 * Runs submitted commands one at a time, in submission order, on a delegate executor. execute
 * wraps each command in a TaskRunnable and queues it under the lock. If no task is active, it
 * starts the chain with runNext, which polls the next task, records it as active and hands it to
 * the delegate. Each wrapped task calls runNext once its command finishes, so the next queued
 * command is dispatched only after the previous one ends. The mode value chooses between the queue
 * methods, the wrapper constructor and the delegate type used in each step.
 */
package androidx.room;

import executors.TaskExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final int mode;
    /**
     * The task currently given to the delegate; execute treats null as idle and starts dispatch.
     */
    public Runnable active;
    public final Executor delegate;
    public final Object lock;
    /**
     * FIFO queue of wrapped commands waiting for the active one to finish.
     */
    public final ArrayDeque tasks;

    public SerialExecutor(TaskExecutor executor) {
        // Mode 2 takes the default branches: two-argument TaskRunnable wrappers (kind 28) and a
        // TaskExecutor cast of the delegate.
        this.mode = 2;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
        this.delegate = executor;
    }

    // Hands the next queued task to the delegate; leaves no active task when the queue is empty.
    public final void runNext() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    // poll returns null on an empty queue, which clears active so the next execute
                    // restarts the chain.
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        this.delegate.execute(runnable);
                    }
                }
                return;
            case 1:
                {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        this.delegate.execute(runnable);
                    }
                    return;
                }
            default:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        ((TaskExecutor) this.delegate).execute(runnable);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    // Example: on an idle executor, execute(A) queues A, sees active null, and
                    // dispatches A. execute(B) while A runs only queues B. When A finishes, its
                    // wrapper calls runNext, which dispatches B.
                    this.tasks.offer(new TaskRunnable(0, command, this));
                    if (this.active == null) {
                        runNext();
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    this.tasks.add(new TaskRunnable(0, command, this));
                    if (this.active == null) {
                        runNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.tasks.add(new TaskRunnable(this, command));
                    if (this.active == null) {
                        runNext();
                    }
                }
                return;
        }
    }

    /**
     * Both branches set the same fields. Mode only matters later in execute and runNext, where any
     * value other than 0 or 1 takes the default path.
     */
    public SerialExecutor(Executor executor, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.delegate = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                break;
            default:
                this.delegate = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                break;
        }
    }
}
