// Stand-in for a renamed Compose foundation gesture callback: a(position) is told of a press.
package v;

public interface m_2 {
    void a(Object position);
}
