// Stand-in for a state cell of Compose/kotlinx (MutableState, StateFlowImpl): getValue, updateState and compare-and-set i.
package runtime;

public class StateCell {
    private Object value;

    public StateCell(Object value) { this.value = value; }

    public synchronized Object getValue() { return value; }

    public synchronized void setValue(Object value) { this.value = value; }

    /** A null expected state updates unconditionally. */
    public synchronized boolean updateState(Object expected, Object update) {
        if (expected != null && expected != value) return false;
        value = update;
        return true;
    }

    public synchronized boolean i(Object expected, Object update) {
        if (expected != value) return false;
        value = update;
        return true;
    }
}
