// Stand-in for a renamed size-spec strategy type (type only).
package qa;

public interface f_2 {
}
