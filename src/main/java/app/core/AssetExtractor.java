package app.core;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

import app.support.MultiHolder;

public final class AssetExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList list, MultiHolder multiHolder) {
        return ((Ad) list.get(0)).getAsset((String) list.get(1));
    }
}
