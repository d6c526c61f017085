// Stand-in for a renamed source of the media player's period queue: e() hands back the queue.
package ib;

public class y_2 {
    private final s0_2 queue;

    public y_2(s0_2 queue) {
        this.queue = queue;
    }

    public s0_2 e() {
        return queue;
    }
}
