// Stand-in for the Vungle ad payload model.
package com.vungle.ads.internal.model;

import java.util.Map;

public class AdPayload {
    public static class AdUnit {
        private final Map<String, Object> templateSettings;

        public AdUnit(Map<String, Object> templateSettings) {
            this.templateSettings = templateSettings;
        }

        public Map<String, Object> getTemplateSettings() {
            return templateSettings;
        }
    }
}
