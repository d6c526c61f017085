// Stand-in for kotlinx.serialization.SerializationException (renamed).
package vh;

public class f_2 extends IllegalArgumentException {
    public f_2(String message) {
        super(message);
    }
}
