// Stand-in for a renamed Vungle load step: keeps each deferred run (loader, ad, response).
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.i3_2;
import com.vungle.ads.internal.network.o_2;

import java.util.ArrayList;
import java.util.List;

public final class i {
    public static final List<Object[]> runs = new ArrayList<>();

    public static void a(j_2 loader, i3_2 ad, o_2 response) {
        runs.add(new Object[]{loader, ad, response});
    }
}
