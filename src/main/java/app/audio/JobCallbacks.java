/*
 * Callbacks for a job host: deciding on rescheduling from an attempt count, handling intents and
 * starting jobs.
 */
package app.audio;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    boolean shouldReschedule(int attempts);

    void onIntent(Intent intent);

    void onStartJob(JobParameters params);
}
