// Stand-in for ktor's EmptyContent (renamed): a is the empty body.
package wf;

public final class a_2 extends c_2 {
    public static final a_2 a = new a_2();

    @Override
    public byte[] bytes() {
        return new byte[0];
    }
}
