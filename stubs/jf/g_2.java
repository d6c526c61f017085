// Stand-in for ktor's engine attribute keys (renamed): a keys the engine capabilities map.
package jf;

public final class g_2 {
    public static final Object a = new Object();
}
