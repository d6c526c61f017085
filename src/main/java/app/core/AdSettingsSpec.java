/*
 * Binds a placement spec to the AdSettings class, supplying its name, tag and storage through
 * PlacementSpecBase's hooks.
 */
package app.core;

import com.facebook.ads.AdSettings;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdSettingsSpec extends PlacementSpecBase {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return AdSettings.class;
    }

    @Override
    public final String getTag() {
        return StringFog.decrypt("", "");
    }

    /**
     * Returns a new StorageFromName on every call, built from a fog-decoded name.
     */
    @Override
    public final AdStorage createStorage() {
        return new StorageFromName(StringFog.decrypt("", ""));
    }
}
