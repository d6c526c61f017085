// Stand-in for a merged-lambda Runnable: kind 16 runs the task, then has its serial executor run the next one.
package tasks;

public class QueuedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable task;

    public QueuedTask(int kind, Object owner, Runnable task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            try {
                owner.getClass().getMethod("runNext").invoke(owner);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
