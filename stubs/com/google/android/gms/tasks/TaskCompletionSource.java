// Stand-in for Play services' TaskCompletionSource: completes its task once, with a result or an exception.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private Task<T> task;

    public void setResult(T result) {
        complete(new Task<>(result, null));
    }

    public void setException(Exception e) {
        complete(new Task<>(null, e));
    }

    private synchronized void complete(Task<T> done) {
        if (task != null) {
            throw new IllegalStateException("Task is already complete");
        }
        task = done;
    }

    /** The finished task, or null before completion. */
    public synchronized Task<T> getTask() {
        return task;
    }
}
