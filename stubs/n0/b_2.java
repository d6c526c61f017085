// Stand-in for Compose runtime's renamed EndOfChain marker of persistent ordered sets.
package n0;

public final class b_2 {
    public static final b_2 a = new b_2();
}
