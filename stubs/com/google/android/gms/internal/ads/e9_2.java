// Stand-in for a renamed transport-stream reader: ID3 (kind 3) or DVB subtitles (kind 2, with their infos).
package com.google.android.gms.internal.ads;

import java.util.List;

public class e9_2 implements ts.ElementaryReader {
    public final List<?> subtitles;
    public final int kind;

    public e9_2(int kind) {
        this(null, kind);
    }

    public e9_2(List<?> subtitles, int kind) {
        this.subtitles = subtitles;
        this.kind = kind;
    }
}
