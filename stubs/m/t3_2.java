// Stand-in for Crashlytics' renamed user metadata: its workers b, and the custom keys last written to disk.
package m;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.util.Map;

public class t3_2 {
    public final CrashlyticsWorkers b;
    public volatile Map<String, String> keys;
    public volatile Map<String, String> internalKeys;

    public t3_2(CrashlyticsWorkers workers) {
        this.b = workers;
    }

    public void c(Map<String, String> written, boolean internal) {
        if (internal) {
            internalKeys = written;
        } else {
            keys = written;
        }
    }
}
