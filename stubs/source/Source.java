// Stand-in for a renamed value source: hands back its value.
package source;

public class Source {
    private final Object value;

    public Source(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
