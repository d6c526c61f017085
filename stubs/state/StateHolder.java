// Stand-in for the ILRD/VAST state holder: lazy source, member set, payload and tracker, beside its repository.
package state;

public class StateHolder extends revenue.RepositoryHolder {
    public Object source;
    public Object members;
    public Object payload;
    public Object tracker;
}
