// Stand-in for Compose foundation's MutableInteractionSource (renamed): a is its interactions flow.
package x;

public final class g_2 {
    public final kh.b1_2 a = new kh.b1_2();
}
