// Stand-in for a renamed holder of a native ad's markup: a is its JSON text.
package ig;

public final class f_2 {
    public final String a;

    public f_2(String a) {
        this.a = a;
    }
}
