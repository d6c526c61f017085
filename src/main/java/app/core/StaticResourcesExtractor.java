package app.core;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.ArrayList;

import app.support.MultiHolder;

public final class StaticResourcesExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList list, MultiHolder multiHolder) {
        return ((VastScenarioResourceData) list.get(0)).staticResources;
    }
}
