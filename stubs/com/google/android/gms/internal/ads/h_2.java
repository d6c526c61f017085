// Stand-in for a Play-services ads player type (renamed; type only).
package com.google.android.gms.internal.ads;

public class h_2 {
}
