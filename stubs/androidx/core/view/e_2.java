// Stand-in for AndroidX ContentInfoCompat's inner Compat interface (renamed).
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    /** flags */
    int n();

    /** the wrapped platform ContentInfo */
    ContentInfo e();

    /** source */
    int g();

    /** clip */
    ClipData h();
}
