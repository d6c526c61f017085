// Stand-in for the media player's Clock (type only).
package j9;

public class s_2 {
}
