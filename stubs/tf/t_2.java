// Stand-in for ktor's HttpMethod (renamed): b is GET, c is POST.
package tf;

public final class t_2 {
    public static final t_2 b = new t_2("GET");
    public static final t_2 c = new t_2("POST");
    public final String a;

    public t_2(String value) {
        this.a = value;
    }
}
