// Stand-in for the ad SDK's mediation info: the mediator's name.
package com.moloco.sdk.publisher;

public final class MediationInfo {
    public final String name;

    public MediationInfo(String name) {
        this.name = name;
    }
}
