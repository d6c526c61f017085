// Stand-in for a two-argument function.
package functions;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
