// Stand-in for Kotlin's Function2 (renamed).
package xg;

public interface g_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
