// Stand-in for a Play-services ads index set (renamed): a(i) marks index i.
package com.google.android.gms.internal.ads;

import java.util.BitSet;

public class yz1 {
    public final BitSet marked = new BitSet();

    public yz1(int kind) {
    }

    public void a(int index) {
        marked.set(index);
    }
}
