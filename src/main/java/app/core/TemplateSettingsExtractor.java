package app.core;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

import app.support.MultiHolder;

public final class TemplateSettingsExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList list, MultiHolder multiHolder) {
        return ((AdPayload.AdUnit) list.get(0)).getTemplateSettings();
    }
}
