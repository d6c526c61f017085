// Stand-in for Kotlin's Ref.IntRef (renamed): a is the held value.
package kotlin.jvm.internal;

public final class c0_2 {
    public int a;
}
