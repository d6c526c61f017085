// Stand-in for Kotlin's Function0 (renamed). Not generic: the Kotlin callers (BaseDecoder, j1_2) name it bare.
package xg;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
