/*
 * Holds a single static raw list, empty at class load and open to any caller.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;

public final class FlagValues {
    public static final List values = new ArrayList();
}
