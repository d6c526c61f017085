// Stand-in for Guava's ImmutableList.asImmutableList (renamed): the first count elements.
package com.google.android.gms.internal.ads;

public final class r91 {
    public static na1 v(int count, Object[] elements) {
        return na1.of(count, elements);
    }
}
