// Stand-in for the media player's timeline period (renamed).
package t7;

public class d2_2 {
}
