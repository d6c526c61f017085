/*
 * Returns the companion click-through field of the VastCompanionScenario passed as the first
 * argument.
 */
package app.core;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

import app.support.MultiHolder;

public final class CompanionClickThroughExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList args, MultiHolder context) {
        return ((VastCompanionScenario) args.get(0)).companionClickThrough;
    }
}
