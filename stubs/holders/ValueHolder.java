// Stand-in for a lazily provided value holder: value is what it holds.
package holders;

public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) { this.value = value; }
}
