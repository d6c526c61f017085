// Stand-in for a renamed binding: get() provides the value; removeTracks drops tracks when committing.
package binding;

import java.util.ArrayList;

public interface Binding {
    Object get();

    void removeTracks(ArrayList<?> tracks, boolean commit);
}
