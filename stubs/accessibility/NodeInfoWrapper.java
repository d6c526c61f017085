// Stand-in for AndroidX AccessibilityNodeInfoCompat: wraps the platform node info.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoWrapper(AccessibilityNodeInfo nodeInfo) { this.nodeInfo = nodeInfo; }

    public void setClassName(String name) { nodeInfo.setClassName(name); }

    public void addAction(int action) { nodeInfo.addAction(action); }
}
