package app.core;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

import app.support.MultiHolder;

public final class CompanionClickThroughExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList list, MultiHolder multiHolder) {
        return ((VastCompanionScenario) list.get(0)).companionClickThrough;
    }
}
