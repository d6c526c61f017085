// Stand-in for Compose graphics' Shape (renamed; marker only).
package x0;

public interface e0_2 {
}
