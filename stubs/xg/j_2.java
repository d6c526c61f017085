// Stand-in for Kotlin's Function3 (renamed). Not generic: BaseDecoder names it bare.
package xg;

public interface j_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
