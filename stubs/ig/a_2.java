// Stand-in for Kotlin's ResultKt (renamed): e is throwOnFailure on a raw result value.
package ig;

public final class a_2 {
    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
