// Stand-in for Compose runtime's State (renamed).
package h0;

public interface x1_2 {
    Object getValue();
}
