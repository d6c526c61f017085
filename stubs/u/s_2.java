// Stand-in for Compose animation's Animatable(Float) factory (renamed).
package u;

public final class s_2 {
    public static d_2 a(float initialValue) {
        return new d_2(initialValue);
    }
}
