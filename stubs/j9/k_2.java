// Stand-in for the media player's MediaClock interface.
package j9;

public interface k_2 {
    void a(t7.m1_2 parameters);

    long getPositionUs();

    t7.m1_2 getPlaybackParameters();
}
