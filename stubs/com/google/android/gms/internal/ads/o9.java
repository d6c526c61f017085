// Stand-in for a renamed transport-stream H.265 reader: keeps its caption reader.
package com.google.android.gms.internal.ads;

public class o9 implements ts.ElementaryReader {
    public final ts.SeiCaptionReader captions;

    public o9(ts.SeiCaptionReader captions) {
        this.captions = captions;
    }
}
