// Stand-in for Kotlin's CoroutineSingletons (renamed): the real COROUTINE_SUSPENDED marker.
package og;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
