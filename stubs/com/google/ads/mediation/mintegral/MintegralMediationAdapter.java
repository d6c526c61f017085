// Stand-in for the Mintegral mediation adapter: its shared SDK handle d initializes with a
// configuration and reports success to the listener it is handed.
package com.google.ads.mediation.mintegral;

import android.content.Context;

import java.util.Map;

public class MintegralMediationAdapter {
    public static final Sdk d = new Sdk();

    public static final class Sdk {
        public Map configuration;
        public Context context;

        public void init(Map configuration, Context context, ia.p_2 listener) {
            this.configuration = configuration;
            this.context = context;
            listener.onInitSuccess();
        }
    }
}
