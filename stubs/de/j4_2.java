// Stand-in for the ad-quality SDK's renamed event task: the dispatcher, event name, after-flag and arguments.
package de;

import java.util.List;

public final class j4_2 implements Runnable {
    public final Object a;
    public final String b;
    public final boolean c;
    public final List d;

    public j4_2(Object dispatcher, String event, boolean after, List args) {
        this.a = dispatcher;
        this.b = event;
        this.c = after;
        this.d = args;
    }

    @Override
    public void run() {
        o4_2.ran.add(this);
    }
}
