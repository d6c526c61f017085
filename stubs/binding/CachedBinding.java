// Stand-in for a renamed cached binding: hands back its value.
package binding;

public class CachedBinding {
    private final Object value;

    public CachedBinding(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
