/*
 * Fills in each MapBackedStore hook with fixed or list-based behaviour, while the five
 * constructors pass their arguments unchanged to the matching super constructor. bindContent and
 * unbind add and remove targets in the entries list of backing, which must be a LayerState or the
 * cast throws; getTitle gives an empty string and accepts admits every candidate.
 */
package app.audio;

import app.core.Candidate;
import app.core.LayerState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** The program's store: one concrete MapBackedStore for each of its modes. */
public class MapStore extends MapBackedStore {
    public MapStore() {
    }

    public MapStore(Object delegate) {
        super(delegate);
    }

    public MapStore(ServiceHost host) {
        super(host);
    }

    public MapStore(boolean bounded, h0.w0_2 alphaSource) {
        super(bounded, alphaSource);
    }

    public MapStore(Function0<Object> factory) {
        super(factory);
    }

    @Override
    public h0.x1_2 bind(Object value, h0.w_2 previous) {
        // The returned lambda ignores previous and yields value on every call.
        return () -> value;
    }

    @Override
    public void bindContent(x.i target, CoroutineScope scope) {
        ((LayerState) backing).entries.add(target);
    }

    @Override
    public void bindModifier(ModifierSpec spec) {
    }

    @Override
    public void unbind(x.i target) {
        ((LayerState) backing).entries.remove(target);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean accepts(Candidate candidate) {
        return true;
    }
}
