// Stand-in for Kotlin's Reflection (renamed): a gives a class's KClass, d its type.
package kotlin.jvm.internal;

public final class f0 {
    public static kotlin.reflect.KClass<?> a(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static l0_2 d(Class<?> type) {
        return new l0_2(type);
    }
}
