// Stand-in for the Recomposer's renamed run block: a suspend function of (scope, frame clock).
package h0;

public interface k1_2 {
    Object invoke(Object scope, Object frameClock, kotlin.coroutines.Continuation<?> continuation);
}
