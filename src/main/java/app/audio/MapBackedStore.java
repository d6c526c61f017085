/*
 * Acts as a shared base whose behaviour depends on what its constructor put in backing. With a
 * map, it is a multi-valued name store: each name maps to a list of strings. Values enter through
 * append or the bulk method i, pass the overridable onKeyAdded and onValueAdded hooks first, and
 * come back as lists, first values or read-only views. With a LayerState it draws with a color
 * tinted by an animated alpha, optionally clipped to the layer bounds. Other constructors make it
 * forward bundle events to a delegate or check a service host on close.
 */
package app.audio;

import android.content.Context;
import android.os.Bundle;

import app.core.Candidate;
import app.core.ConfigFlagProvider;
import app.core.LayerState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each method casts backing to the one type it expects, so calling a method meant for a different
 * constructor fails with ClassCastException.
 */
public abstract class MapBackedStore implements ServiceScope, v.e0_2, gb.a_2, xf.i {
    // Holds a map, a service host, a layer state, a callback delegate or a value source, depending on the constructor.
    public Object backing;

    public MapBackedStore() {
        this.backing = new xf.b_2();
    }

    public MapBackedStore(Object value) {
        this.backing = value;
    }

    public MapBackedStore(ServiceHost host) {
        ia.g0_2.h(host);
        this.backing = host;
    }

    /**
     * The alpha animation starts at zero, and draw skips drawing while alpha is not above zero, so
     * nothing appears until the animation raises it.
     */
    public MapBackedStore(boolean bounded, h0.w0_2 alphaSource) {
        LayerState layerState = new LayerState();
        layerState.bounded = bounded;
        layerState.alphaSource = alphaSource;
        layerState.alphaAnimation = u.s_2.a(0.0f);
        layerState.entries = new ArrayList();
        this.backing = layerState;
    }

    public MapBackedStore(Function0<Object> factory) {
        factory.getClass();
        // The null check runs before the factory is wrapped, so a null factory fails here rather
        // than when the wrapper uses it.
        this.backing = new h0.s0_2(factory);
    }

    public MapBackedStore(Function1 source) {
        source.getClass();
        this.backing = source;
    }

    /**
     * Leaves backing null, so every method that reads backing throws NullPointerException on an
     * instance built this way.
     */
    public MapBackedStore(int ignored) {}

    public void registerCallback(xf.h_2 handle) {
        handle.getClass();
        handle.c(new com.moloco.sdk.internal.error.crash.f_2(this, 11));
    }

    @Override
    public Set a() {
        Set entrySet = ((Map) this.backing).entrySet();
        entrySet.getClass();
        // This is a view rather than a copy: callers see later changes to the map but cannot
        // modify it through the set.
        Set unmodifiableSet = Collections.unmodifiableSet(entrySet);
        unmodifiableSet.getClass();
        return unmodifiableSet;
    }

    public abstract h0.x1_2 bind(Object value, h0.w_2 previous);

    public abstract void bindContent(x.i target, CoroutineScope scope);

    public abstract void bindModifier(ModifierSpec spec);

    public abstract void unbind(x.i target);

    public h0.f1_2 provide(Object value) {
        return new h0.f1_2(this, value, true);
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public void clear() {
        ((Map) this.backing).clear();
    }

    @Override
    public ConfigFlagProvider getFlagProvider() {
        throw null;
    }

    @Override
    public boolean contains(String name) {
        name.getClass();
        return ((Map) this.backing).containsKey(name);
    }

    public void draw(m1.u_2 scope, float radius, long color) {
        z0.b_2 drawScope = scope.a;
        LayerState layerState = (LayerState) this.backing;
        boolean bounded = layerState.bounded;
        // A NaN radius means no radius was given, so one is derived from the bounded flag and the
        // draw size; otherwise the given radius is converted through scope.
        float resolvedRadius = Float.isNaN(radius) ? g0.j_2.a(scope, bounded, drawScope.d()) : scope.B(radius);
        float alpha = ((Number) ((u.d_2) layerState.alphaAnimation).d()).floatValue();
        if (alpha > 0.0f) {
            long tinted = x0.q_2.a(color, alpha);
            if (bounded) {
                // Clip to the layer bounds before drawing.
                float width = w0.f_2.d(drawScope.d());
                float height = w0.f_2.b(drawScope.d());
                u9.o_2 context = drawScope.b;
                // The saved size is restored after drawing, so later drawing on the same context
                // sees the original size.
                long savedSize = context.g();
                // Pairs with the call after drawing, so the clip to the layer rectangle applies
                // only to this one draw.
                context.c().k();
                ((u9.o_2) ((k3.a_2) context.b).b).c().o(1, 0.0f, 0.0f, width, height);
                z0.c_2.a(scope, tinted, resolvedRadius, 0L, 124);
                context.c().g();
                context.j(savedSize);
                return;
            }
            z0.c_2.a(scope, tinted, resolvedRadius, 0L, 124);
        }
    }

    @Override
    public EventLog first() {
        throw null;
    }

    /**
     * Returns null both when the name is absent and when its list is empty.
     */
    public String get(String name) {
        List list = j(name);
        if (list != null) {
            return (String) kotlin.collections.CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    @Override
    public List j(String name) {
        name.getClass();
        return (List) ((Map) this.backing).get(name);
    }

    public List getOrCreateList(String name) {
        Map map = (Map) this.backing;
        List list = (List) map.get(name);
        if (list == null) {
            list = new ArrayList();
            // The hook runs before the put, so it sees the map without the new name; if it throws,
            // no list is stored.
            onKeyAdded(name);
            map.put(name, list);
        }
        return list;
    }

    @Override
    public Registry getRegistry() {
        throw null;
    }

    public abstract String getTitle();

    @Override
    public boolean isEmpty() {
        return ((Map) this.backing).isEmpty();
    }

    @Override
    public Set names() {
        return ((Map) this.backing).keySet();
    }

    /**
     * These default hooks only reject null; subclasses override them to check names or values
     * before they are stored.
     */
    public void onKeyAdded(String name) {
        name.getClass();
    }

    public void onValueAdded(String value) {
        value.getClass();
    }

    @Override
    public void onDismissed(Bundle bundle) {
        ((l1.d_2) this.backing).onDismissed(bundle);
    }

    @Override
    public void onError(Bundle bundle) {
        ((l1.d_2) this.backing).onError(bundle);
    }

    @Override
    public void onShown(Bundle bundle) {
        ((l1.d_2) this.backing).onShown(bundle);
    }

    public void append(String name, String value) {
        name.getClass();
        // The value is checked before the list is looked up or created, so a throwing hook leaves
        // the map unchanged.
        onValueAdded(value);
        getOrCreateList(name).add(value);
    }

    @Override
    public Context getContext() {
        throw null;
    }

    public abstract boolean accepts(Candidate candidate);

    @Override
    public void i(String name, Iterable iterable) {
        name.getClass();
        iterable.getClass();
        // The list is created before any value is checked, so the name is stored even when the
        // iterable is empty. If a hook throws partway, no values are added but the empty list
        // stays. The iterable is walked twice and must yield the same values both times.
        List values = getOrCreateList(name);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            onValueAdded((String) it.next());
        }
        kotlin.collections.CollectionsKt.addAll(values, iterable);
    }

    public void close() {
        ServiceHost host = (ServiceHost) this.backing;
        Registry registry = host.registry;
        // The host must pass checkReady before the registry's own state check runs.
        ServiceHost.checkReady(registry);
        registry.checkState();
    }

    @Override
    public ma.a_2 getClock() {
        throw null;
    }
}
