// Stand-in for a renamed state-change observer (type only).
package functions;

public interface ChangeObserver {
}
