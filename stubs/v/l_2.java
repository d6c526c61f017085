// Stand-in for a renamed Compose foundation gesture callback: a(position) is told of a tap.
package v;

public interface l_2 {
    void a(Object position);
}
