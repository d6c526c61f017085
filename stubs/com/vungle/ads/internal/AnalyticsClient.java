// Stand-in for Vungle's analytics client: keeps each logged error (reason, message, log entry).
package com.vungle.ads.internal;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.s_2;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsClient {
    public static final List<Object[]> errors = new ArrayList<>();

    public static void b(Sdk.SDKError.Reason reason, String message, s_2 logEntry) {
        errors.add(new Object[]{reason, message, logEntry});
    }
}
