// Stand-in for the Pangle mediation rewarded ad: its mediation callback.
package ads;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class RewardedAdRenderer {
    public MediationRewardedAdCallback callback;
}
