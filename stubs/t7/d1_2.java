// Stand-in for the media player's host of its analytics collector c (renamed).
package t7;

public class d1_2 {
    public final u7.e_2 c;

    public d1_2(u7.e_2 c) {
        this.c = c;
    }
}
