// Stand-in for a renamed ad progress tracker: interval a, scope b; d is its state flow (starting at 0), reset() sets
// it back to 0.
package b8;

import kotlinx.coroutines.CoroutineScope;

public final class a_2 {
    public final int a;
    public final CoroutineScope b;
    public final kh.ValueCellFlow d = new kh.ValueCellFlow(0);

    public a_2(int interval, CoroutineScope scope) {
        this.a = interval;
        this.b = scope;
    }

    public void reset() {
        d.set(0);
    }
}
