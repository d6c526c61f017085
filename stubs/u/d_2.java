// Stand-in for Compose animation's Animatable (renamed): d() is the current value.
package u;

public class d_2 {
    public Object value;

    public d_2(Object initialValue) {
        this.value = initialValue;
    }

    public Object d() {
        return value;
    }
}
