// Stand-in for CoroutineContext (renamed).
package context;

import functions.TwoArgFunction;

public interface ExecutionContext {
    Object fold(Object initial, TwoArgFunction operation);

    ContextElement get(ContextKey key);

    ExecutionContext minusKey(ContextKey key);

    ExecutionContext plus(ExecutionContext context);
}
