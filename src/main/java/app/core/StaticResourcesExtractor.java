/*
 * Returns the staticResources field of the VastScenarioResourceData passed as the first argument.
 */
package app.core;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.ArrayList;

import app.support.MultiHolder;

public final class StaticResourcesExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList args, MultiHolder context) {
        return ((VastScenarioResourceData) args.get(0)).staticResources;
    }
}
