// Stand-in for Compose runtime's ControlledComposition (renamed): n() invalidates all of it.
package h0;

public interface c0_2 {
    void n();
}
