// Stand-in for Kotlin's TypeIntrinsics (renamed): f is beforeCheckcastToFunctionOfArity.
package kotlin.jvm.internal;

public final class h0_2 {
    public static Object f(int arity, Object obj) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity);
    }
}
