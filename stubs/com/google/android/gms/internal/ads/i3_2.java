// Stand-in for a renamed ResourcesCompat font callback.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public interface i3_2 {
    void onFontRetrieved(Typeface typeface);
}
