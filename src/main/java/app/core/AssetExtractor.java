/*
 * Returns the asset named by the second argument from the Ad given as the first argument.
 */
package app.core;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

import app.support.MultiHolder;

public final class AssetExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList args, MultiHolder context) {
        return ((Ad) args.get(0)).getAsset((String) args.get(1));
    }
}
