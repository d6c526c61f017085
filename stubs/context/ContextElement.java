// Stand-in for CoroutineContext.Element (renamed).
package context;

public interface ContextElement extends ExecutionContext {
    ContextKey getKey();
}
