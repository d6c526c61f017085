// Stand-in for Compose runtime's MutableState (renamed).
package h0;

public interface w0_2 extends x1_2 {
    void setValue(Object value);
}
