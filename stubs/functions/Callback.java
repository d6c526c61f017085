// Stand-in for an SDK callback receiving a result.
package functions;

public interface Callback {
    void onResult(Object result);
}
