// Stand-in for the ad-quality SDK's renamed listener registry: b holds the registered listeners.
package de;

import java.util.ArrayList;
import java.util.Collection;

public final class i3_2 {
    private static final i3_2 INSTANCE = new i3_2();
    public final Collection<Object> b = new ArrayList<>();

    public static i3_2 c() {
        return INSTANCE;
    }
}
