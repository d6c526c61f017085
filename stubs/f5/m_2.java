// Stand-in for a renamed precondition helper: q(message) fails with IllegalArgumentException.
package f5;

public final class m_2 {
    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }
}
