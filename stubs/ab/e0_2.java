// Stand-in for a renamed full-screen ad session holder: i() resets it after a show.
package ab;

public final class e0_2 {
    public static int resets;

    public static void i() {
        resets++;
    }
}
