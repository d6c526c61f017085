// Stand-in for the media player's media period id (renamed).
package u8;

public class x_2 {
}
