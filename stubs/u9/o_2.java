// Stand-in for Compose's DrawContext (renamed): the draw size and a canvas recording its calls.
package u9;

import java.util.ArrayList;
import java.util.List;

/**
 * The canvas draws nothing and records strings instead; drawCircle logs only the color's upper 32
 * bits and the radius.
 */
public class o_2 {
    public long size;
    public final Object b = new k3.a_2(this);
    private final Canvas canvas = new Canvas();

    public o_2(long size) {
        this.size = size;
    }

    public long g() {
        return size;
    }

    public void j(long size) {
        this.size = size;
    }

    public Canvas c() {
        return canvas;
    }

    public static class Canvas {
        public final List<String> ops = new ArrayList<>();

        public void k() {
            ops.add("save");
        }

        public void g() {
            ops.add("restore");
        }

        public void o(int clipOp, float left, float top, float right, float bottom) {
            ops.add("clip " + clipOp + " " + left + "," + top + "," + right + "," + bottom);
        }

        public void drawCircle(long color, float radius) {
            ops.add("circle " + Long.toHexString(color >>> 32) + " " + radius);
        }
    }
}
