/*
 * Installs the first argument as the global interstitial listener through the static setter and
 * returns null, since there is no result.
 */
package app.core;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.ArrayList;

import app.support.MultiHolder;

public final class InterstitialListenerSetter implements ResultFunction {
    @Override
    public final Object invoke(ArrayList args, MultiHolder context) {
        Interstitial.setInterstitialListener((InterstitialListener) args.get(0));
        return null;
    }
}
