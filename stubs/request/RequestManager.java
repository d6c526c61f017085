// Stand-in for an image loader's view request manager: delegate is the request bound to the view.
package request;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.Job;

public class RequestManager {
    public Delegate delegate;

    /** A running request: lifecycle d, job e, and target observer c (or null). */
    public static class Delegate {
        public final Lifecycle d;
        public final Job e;
        public final Object c;

        public Delegate(Lifecycle d, Job e, Object c) {
            this.d = d;
            this.e = e;
            this.c = c;
        }
    }
}
