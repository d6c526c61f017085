// Stand-in for CoroutineContext.Key (renamed).
package context;

public interface ContextKey {
}
