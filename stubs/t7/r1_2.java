// Stand-in for the media player's Player interface (renamed).
package t7;

public interface r1_2 {
}
