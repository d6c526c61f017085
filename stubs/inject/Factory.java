// Stand-in for a renamed dependency provider.
package inject;

public interface Factory {
    Object get();
}
