// Stand-in for Kotlin's Function1 (renamed).
package xg;

public interface e_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
