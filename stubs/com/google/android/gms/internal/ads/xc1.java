// Stand-in for a Play-services ads signal source interface (renamed).
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface xc1 {
    ListenableFuture<?> zza_4();
}
