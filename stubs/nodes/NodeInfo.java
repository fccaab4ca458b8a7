// Stands in for AndroidX core's AccessibilityNodeInfoCompat (renamed copy, package nodes): wraps
// the platform node info.
package nodes;

import android.view.accessibility.AccessibilityNodeInfo;

import app.metadata.CompatWrapper;

public class NodeInfo {
	public final AccessibilityNodeInfo info;

	public NodeInfo(AccessibilityNodeInfo info) {
		this.info = info;
	}

	// setCollectionItemInfo: the wrapper holds the platform CollectionItemInfo
	public void setCollectionItem(CompatWrapper item) {
		this.info.setCollectionItemInfo((AccessibilityNodeInfo.CollectionItemInfo) item.delegate);
	}
}
