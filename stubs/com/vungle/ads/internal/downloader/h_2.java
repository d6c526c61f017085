// Stand-in for a renamed Vungle downloader: keeps each deferred download run (request, downloader,
// listener).
package com.vungle.ads.internal.downloader;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public static final List<Object[]> runs = new ArrayList<>();

    public static void a(k_2 request, h_2 downloader, d_2 listener) {
        runs.add(new Object[]{request, downloader, listener});
    }
}
