// Stand-in for a Compose foundation indication-instance interface (renamed; marker only).
package v;

public interface e0_2 {
}
