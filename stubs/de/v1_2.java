// Stand-in for the ad-quality SDK's renamed Runnable wrapper: runs the task it holds.
package de;

public final class v1_2 implements Runnable {
    public final Object a;
    public final int b;

    public v1_2(Object task, int kind) {
        this.a = task;
        this.b = kind;
    }

    @Override
    public void run() {
        ((Runnable) a).run();
    }
}
