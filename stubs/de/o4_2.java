// Stand-in for the ad-quality SDK's renamed task runner: e(task) and c(task) run the task now; ran lists them.
package de;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class o4_2 {
    public static final List<Object> ran = Collections.synchronizedList(new ArrayList<>());

    public static void e(Runnable task) {
        task.run();
    }

    public static void c(Runnable task) {
        task.run();
    }
}
