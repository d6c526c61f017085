// Stand-in for Kotlin's renamed suspend Function1: invoke(continuation) gives the value or the suspension marker.
package bi;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {}
