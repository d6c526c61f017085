// Stand-in for Compose runtime's Composer (renamed): one composition pass walks a slot list in order; it keeps
// remembered values (starting effects stored there and cancelling replaced ones), answers change checks against
// the slots, counts open groups, hands out composition locals and the restart scope of the last restart group.
package h0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;

public class w_2 {
    /** The composition's context (b.f() is the context effects run in). */
    public static final class Context {
        private final CoroutineContext context;

        public Context(CoroutineContext context) {
            this.context = context;
        }

        public CoroutineContext f() {
            return context;
        }
    }

    /** A restart scope; d is the block that recomposes it. */
    public static final class Scope {
        public Object d;
    }

    public final Context b;
    public final List<Object> slots = new ArrayList<>();
    public final Map<Object, Object> locals = new HashMap<>();
    /** Whether the composer may skip unchanged groups (w()). */
    public boolean skipping;
    public int openGroups;
    public Scope lastScope;
    private int cursor;

    public w_2(CoroutineContext effectContext) {
        this.b = new Context(effectContext);
    }

    /** Starts the next composition pass at the first slot. */
    public void startPass() {
        cursor = 0;
    }

    /** startRestartGroup */
    public void R(int key) {
        openGroups++;
    }

    /** startReplaceableGroup */
    public void Q(int key) {
        openGroups++;
    }

    /** endReplaceableGroup */
    public void p(boolean ignored) {
        openGroups--;
    }

    /** skipToGroupEnd */
    public void K() {
    }

    /** getSkipping */
    public boolean w() {
        return skipping;
    }

    /** changed: whether value differs from the one in the next slot, storing it there. */
    public boolean e(Object value) {
        Object old = y();
        if (old == i.a || !java.util.Objects.equals(old, value)) {
            b0(value);
            return true;
        }
        return false;
    }

    public boolean f(boolean value) {
        return e(value);
    }

    /** consume: the value provided for a composition local. */
    public Object i(Object local) {
        return locals.get(local);
    }

    /** rememberedValue: the next slot, or the empty marker past the end. */
    public Object y() {
        if (cursor == slots.size()) {
            slots.add(i.a);
        }
        return slots.get(cursor++);
    }

    /** updateRememberedValue: replaces the slot just read. */
    public void b0(Object value) {
        Object old = slots.set(cursor - 1, value);
        if (old instanceof r0_2) {
            ((r0_2) old).b();
        }
        if (value instanceof r0_2) {
            ((r0_2) value).a();
        }
    }

    /** endRestartGroup */
    public Scope r() {
        openGroups--;
        lastScope = new Scope();
        return lastScope;
    }
}
