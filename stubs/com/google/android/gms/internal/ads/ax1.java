// Stand-in for a renamed media library's crypto info holder.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class ax1 {
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
}
