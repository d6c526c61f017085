// Stand-in for the player's subtitle-transcoding track output (renamed): wraps a track output with a parser factory.
package com.google.android.gms.internal.ads;

public class p7_2 implements f3 {
    public final f3 a;
    public final l7_2 b;
    public boolean i;

    public p7_2(f3 delegate, l7_2 parserFactory) {
        this.a = delegate;
        this.b = parserFactory;
    }
}
