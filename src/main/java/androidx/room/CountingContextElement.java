/*
 * A context element that holds an atomic counter starting at zero and the control job given at
 * construction, and always reports the shared static KEY as its key. fold hands this element to
 * the operation, while get, minusKey and plus delegate to static methods on w_2 with this element
 * and the argument.
 */
package androidx.room;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w_2;

import java.util.concurrent.atomic.AtomicInteger;

import context.ContextElement;
import context.ContextKey;
import context.ExecutionContext;
import functions.TwoArgFunction;
import jobs.ControlJob;
import keys.IndexedKey;

public final class CountingContextElement implements ContextElement {
    /**
     * One key instance is shared by every element of this class, so getKey returns the same object
     * for all of them.
     */
    public static final IndexedKey KEY = new IndexedKey(6);
    /**
     * Starts at zero, and nothing in this class changes it.
     */
    public final AtomicInteger count = new AtomicInteger(0);
    public final ControlJob owner;

    public CountingContextElement(ControlJob owner) {
        this.owner = owner;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        // The operation runs once, with the accumulated value first and this element second.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return w_2.C(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return w_2.J(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext plus) {
        return w_2.K(this, plus);
    }
}
