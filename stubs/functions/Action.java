// Stand-in for a no-argument callback.
package functions;

public interface Action {
    void invoke();
}
