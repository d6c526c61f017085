// Stand-in for a renamed two-argument function reference: invoking it calls the named method on the receiver.
package refs;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordOutcomeRef implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;

    public RecordOutcomeRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    /**
     * This returns Unit whatever the method returns, and wraps what it throws in
     * IllegalStateException; a compiled function reference returns the call's result and rethrows
     * unwrapped.
     */
    @Override
    public Object invoke(Object first, Object second) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 2) {
                try {
                    method.invoke(receiver, first, second);
                    return Unit.INSTANCE;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchMethodError(name);
    }
}
