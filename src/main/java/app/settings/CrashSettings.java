/*
 * Every field is final and set once in the constructor, so each instance is a fixed snapshot;
 * SettingsTransform builds one from a JSON object.
 */
package app.settings;

/** Crash-reporting settings: expiry time, session and feature settings, rate limits. */
public class CrashSettings {
    public final long expiresAtMillis;
    public final com.google.android.gms.internal.ads.t9_2 sessionData;
    public final com.google.android.gms.internal.ads.d6_2 featureFlags;
    /**
     * A per-minute rate, while the backoff step below is counted in seconds.
     */
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public CrashSettings(long expiresAtMillis, com.google.android.gms.internal.ads.t9_2 sessionData,
            com.google.android.gms.internal.ads.d6_2 featureFlags, double onDemandUploadRatePerMinute,
            double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
