// Stand-in for WorkManager's renamed Data: the values by key; validate rejects oversized data.
package work;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class WorkData {
    public static final String TAG = "WM-Data";
    public static final int MAX_DATA_BYTES = 10240;
    public final Map<String, Object> values;

    public WorkData(HashMap<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    /**
     * The measured size is that of a Java-serialized HashMap, which is not WorkManager's own
     * layout, so sizes near the limit can differ.
     */
    public static void validate(WorkData data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new HashMap<>(data.values));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (bytes.size() > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
    }
}
