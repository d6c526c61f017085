// Stand-in for Kotlin's KType (renamed): the class it describes.
package kotlin.jvm.internal;

public final class l0_2 {
    public final Class<?> a;

    public l0_2(Class<?> type) {
        this.a = type;
    }
}
