// Stand-in for Crashlytics' controller: c(sessionId, fatal) keeps the session it finalizes.
package com.google.firebase.crashlytics.internal.common;

import reporting.ControllerConstant;

public class CrashlyticsController {
    public static final ControllerConstant t = new ControllerConstant();
    public String session;
    public Boolean fatal;

    public void c(String session, Boolean fatal) {
        this.session = session;
        this.fatal = fatal;
    }
}
