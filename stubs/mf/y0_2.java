// Stand-in for ktor's HttpTimeout plugin (renamed): a is its capability key.
package mf;

public final class y0_2 {
    public static final Object a = new Object();
}
