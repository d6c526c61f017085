// Stand-in for AndroidX AccessibilityDelegateCompat (renamed members): c = event, d = node info, g = action,
// each first handled by the platform's default delegate a.
package androidx.core.view;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import accessibility.NodeInfoWrapper;

public class AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void c(View host, AccessibilityEvent event) { a.onInitializeAccessibilityEvent(host, event); }

    public void d(View host, NodeInfoWrapper info) { a.onInitializeAccessibilityNodeInfo(host, info.nodeInfo); }

    public boolean g(View host, int action, Bundle args) { return a.performAccessibilityAction(host, action, args); }
}
