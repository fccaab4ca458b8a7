// Stands in for AndroidX core's ViewCompat receive-content entry (renamed copy, package content):
// hands a ContentInfoCompat (L.f) to the view. From API 31 the platform view receives it through its
// own listener or its default (a TextView inserts the text); below, only a TextView takes it, through
// app.widget.ReceiveContentHelper. Gives back what was not consumed, or null.
package content;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

import app.widget.ReceiveContentHelper;
import app.metadata.CompatWrapper;

import java.util.WeakHashMap;

public final class ContentUtils {
	public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

	private ContentUtils() {
	}

	public static L.f commit(View view, L.f payload) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			ContentInfo platform = payload.a.h();
			ContentInfo remaining = view.performReceiveContent(platform);
			if (remaining == null) {
				return null;
			}
			return remaining == platform ? payload : new L.f(new CompatWrapper(remaining));
		}
		return view instanceof TextView ? ReceiveContentHelper.onReceive(view, payload) : payload;
	}
}
