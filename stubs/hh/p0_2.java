// Stand-in for kotlinx.coroutines' renamed Dispatchers holder: a is the default dispatcher.
package hh;

public final class p0_2 {
    public static final oh.e_2 a = new oh.e_2();
}
