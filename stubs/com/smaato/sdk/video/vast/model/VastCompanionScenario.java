// Stand-in for the Smaato VAST companion scenario.
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public final String companionClickThrough;

    public VastCompanionScenario(String companionClickThrough) {
        this.companionClickThrough = companionClickThrough;
    }
}
