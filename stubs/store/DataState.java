// Stand-in for DataStore's Data state: the value read and the version it was read at.
package store;

public class DataState extends StoreState {
    public final Object value;
    /** The value again, under the name j1_2 reads (e3.d_2.b). */
    public final Object b;
    private final int version;

    public DataState(Object value, int version) {
        this.value = value;
        this.b = value;
        this.version = version;
    }

    @Override
    public int version() { return version; }
}
