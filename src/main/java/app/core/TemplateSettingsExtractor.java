/*
 * Returns the template settings of the AdPayload.AdUnit passed as the first argument.
 */
package app.core;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

import app.support.MultiHolder;

public final class TemplateSettingsExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList args, MultiHolder context) {
        return ((AdPayload.AdUnit) args.get(0)).getTemplateSettings();
    }
}
