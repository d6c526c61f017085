// Stand-in for the Kotlin runtime's throw helpers: each throws.
package runtime;

public final class ThrowHelpers {
    public static void throwUnexpectedElement() { throw new IllegalArgumentException("Unexpected element"); }

    public static void throwNoWhenBranchMatched() { throw new kotlin.NoWhenBranchMatchedException(); }
}
