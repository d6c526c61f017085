// Stand-in for kotlinx.coroutines' Dispatchers holder (renamed): b is Dispatchers.IO.
package oh;

public final class d_2 {
    public static final kotlin.coroutines.CoroutineContext b = kotlinx.coroutines.Dispatchers.getIO();
}
