// Stand-in for a renamed Firebase/Play read option: the value it was built from.
package com.google.firebase;

public final class b_2 {
    public final Object a;

    public b_2(Object value) { a = value; }
}
