// Stand-in for kotlinx.serialization's MissingFieldException: details() names the missing fields.
package serialization;

import java.util.List;

public class FieldDecodingException extends IllegalArgumentException {
    private final List<String> missing;

    public FieldDecodingException(List<String> missing) {
        super("Fields " + missing + " are required but missing");
        this.missing = missing;
    }

    public List<String> details() { return missing; }
}
