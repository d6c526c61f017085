// Stand-in for Compose UI's PointerInputScope (renamed): H(block, continuation) runs a block in its pointer-event scope.
package i1;

public interface v_2 {
    Object H(Object block, kotlin.coroutines.Continuation<?> continuation);
}
