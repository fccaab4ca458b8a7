// Stands in for AndroidX core's AccessibilityDelegateCompat (renamed copy, package delegates):
// hands the event and node info on to the platform's default View.AccessibilityDelegate.
package delegates;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import nodes.NodeInfo;

public class AccessibilityDelegateBase {
	public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

	public void onInitializeEvent(View host, AccessibilityEvent event) {
		this.delegate.onInitializeAccessibilityEvent(host, event);
	}

	public void onInitializeNodeInfo(View host, NodeInfo nodeInfo) {
		this.delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.info);
	}
}
