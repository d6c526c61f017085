// Stand-in for ktor's HttpStatusCode (renamed): a is the code; c is 200 OK and k 300 Multiple Choices.
package tf;

public final class w_2 {
    public static final w_2 c = new w_2(200, "OK");
    public static final w_2 k = new w_2(300, "Multiple Choices");
    public final int a;
    public final String b;

    public w_2(int code, String description) {
        this.a = code;
        this.b = description;
    }

    @Override
    public String toString() {
        return a + " " + b;
    }
}
