// Stand-in for the HyBid ad model: hands back the assets it was given.
package net.pubnative.lite.sdk.models;

import java.util.Map;

public class Ad {
    private final Map<String, Object> assets;

    public Ad(Map<String, Object> assets) {
        this.assets = assets;
    }

    public Object getAsset(String type) {
        return assets.get(type);
    }
}
