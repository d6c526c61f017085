// Stand-in for the Pangle mediation app-open ad: its mediation callback.
package ads;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public class AppOpenAdRenderer {
    public MediationAdCallback callback;
}
