// Stand-in for the HyprMX placement type (only its class literal is used).
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
}
