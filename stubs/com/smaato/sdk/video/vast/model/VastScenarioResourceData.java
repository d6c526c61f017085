// Stand-in for the Smaato VAST resource data.
package com.smaato.sdk.video.vast.model;

import java.util.Set;

public class VastScenarioResourceData {
    public final Set<String> staticResources;

    public VastScenarioResourceData(Set<String> staticResources) {
        this.staticResources = staticResources;
    }
}
