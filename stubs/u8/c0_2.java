// Stand-in for a renamed media-source request: the two values a and b handed to the dispatcher.
package u8;

public class c0_2 {
    public final Object a;
    public final Object b;

    public c0_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
