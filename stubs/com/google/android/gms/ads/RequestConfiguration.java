// Stand-in for the Google Mobile Ads request configuration: zza lists the max ad content ratings.
package com.google.android.gms.ads;

import java.util.Arrays;
import java.util.List;

public class RequestConfiguration {
    public static final List<String> zza = Arrays.asList("MA", "T", "PG", "G");
}
