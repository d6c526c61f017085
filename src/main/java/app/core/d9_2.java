package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds the argument list of a proxied call. */
public class d9_2 {
    /** The call's arguments followed by the extra values. */
    public static ArrayList G0(d9_2 converter, List args, Object[] extras) {
        ArrayList list = new ArrayList(args);
        list.addAll(Arrays.asList(extras));
        return list;
    }
}
