// Stand-in for Kotlin's CoroutineContext.Element (renamed): the element gives its members under the renamed types,
// and the real members hand on to them, so such an element works in a real coroutine context.
package ng;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface e_2 extends CoroutineContext.Element, RenamedMembers {
    @Override
    f_2 getKey();

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) ((RenamedMembers) this).fold(initial, (xg.g_2<Object, Object, Object>) (acc, element) -> operation.invoke((R) acc, (CoroutineContext.Element) element));
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof f_2 ? (E) ((RenamedMembers) this).get((f_2) key) : null;
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof f_2 ? ((RenamedMembers) this).minusKey((f_2) key) : this;
    }
}

/** The element's members under the renamed types. */
interface RenamedMembers {
    Object fold(Object initial, xg.g_2 operation);

    e_2 get(f_2 key);

    CoroutineContext minusKey(f_2 key);
}
