// Stand-in for Compose runtime's lazy value holder (renamed): hands on to Kotlin's lazy.
package h0;

public final class s0_2 {
    private final kotlin.Lazy lazy;

    public s0_2(kotlin.jvm.functions.Function0 factory) {
        this.lazy = kotlin.LazyKt.lazy(factory);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
