// Stand-in for a renamed ad progress tracker: interval a, scope b; d is its state flow (starting at 0), reset() sets
// it back to 0.
package b8;

public final class a_2 {
    public final int a;
    public final uf.a_2 b;
    public final kh.ValueCellFlow d = new kh.ValueCellFlow(0);

    public a_2(int interval, uf.a_2 scope) {
        this.a = interval;
        this.b = scope;
    }

    public void reset() {
        d.set(0);
    }
}
