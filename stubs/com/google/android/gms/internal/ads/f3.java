// Stand-in for the player's TrackOutput (renamed; type only).
package com.google.android.gms.internal.ads;

public interface f3 {
}
