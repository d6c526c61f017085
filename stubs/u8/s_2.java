// Stand-in for the media player's media source listener (renamed).
package u8;

public class s_2 {
}
