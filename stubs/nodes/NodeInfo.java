// Stands in for AndroidX core's AccessibilityNodeInfoCompat (renamed copy, package nodes): wraps
// the platform node info.
package nodes;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
	public final AccessibilityNodeInfo info;

	public NodeInfo(AccessibilityNodeInfo info) {
		this.info = info;
	}
}
