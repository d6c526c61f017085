// Stand-in for a renamed dependency provider.
package provide;

public interface Provision {
    Object get();
}
