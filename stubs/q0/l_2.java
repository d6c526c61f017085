// Stand-in for Compose runtime's renamed snapshot lambdas: k is the empty read/write observer.
package q0;

public final class l_2 {
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> k = value -> kotlin.Unit.INSTANCE;
}
