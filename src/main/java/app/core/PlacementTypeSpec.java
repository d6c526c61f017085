/*
 * Binds a placement spec to the PlacementType class, supplying its name, tag and storage through
 * PlacementSpecBase's hooks.
 */
package app.core;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PlacementTypeSpec extends PlacementSpecBase {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return PlacementType.class;
    }

    @Override
    public final String getTag() {
        return StringFog.decrypt("", "");
    }

    /**
     * Returns a new StorageFromName2 on every call, unlike AdSettingsSpec, which uses
     * StorageFromName.
     */
    @Override
    public final AdStorage createStorage() {
        return new StorageFromName2(StringFog.decrypt("", ""));
    }
}
