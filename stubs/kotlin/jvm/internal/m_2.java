// Stand-in for Kotlin's Lambda base class (renamed).
package kotlin.jvm.internal;

public abstract class m_2<R> implements kotlin.Function<R> {
}
