// Stand-in for ktor's HttpTimeout logger holder (renamed).
package mf;

public final class b1_2 {
    public static final Object a = new Object();
}
