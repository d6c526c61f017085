// Stand-in for the player's subtitle parser factory (renamed; type only).
package com.google.android.gms.internal.ads;

public interface l7_2 {
}
