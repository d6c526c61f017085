// Stand-in for DataStore's State: version() orders the states of one store.
package store;

public abstract class StoreState {
    public abstract int version();
}
