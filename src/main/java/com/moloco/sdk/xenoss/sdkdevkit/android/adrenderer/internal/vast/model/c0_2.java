package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

/** A VAST tracking event kind, the key under which trackers are grouped. */
public enum c0_2 {
    START, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETE, CLICK_TRACKING
}
