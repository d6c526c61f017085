// Stand-in for the media player's implementation (renamed): k() hands back its current timeline.
package t7;

public class c0_2 implements r1_2 {
    public final Object timeline;

    public c0_2(Object timeline) {
        this.timeline = timeline;
    }

    public Object k() {
        return timeline;
    }
}
