// Stand-in for Crashlytics' analytics event logger; this SDK's method is n(params) for its app-exception event.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void n(Bundle params);
}
