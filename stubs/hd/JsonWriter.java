// Stand-in for the renamed Gson stream writer: Gson's own JsonWriter under this name.
package hd;

import java.io.Writer;

public class JsonWriter extends com.google.gson.stream.JsonWriter {

    public JsonWriter(Writer out) {
        super(out);
    }
}
