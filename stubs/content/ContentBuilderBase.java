// Stands in for AndroidX core's ContentInfoCompat builder below API 31 (renamed copy, package
// content): holds the clip, source, flags, link URI and extras itself and builds a ContentInfoCompat
// (L.f) whose payload is this holder; there is no platform ContentInfo below API 31.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentBuilderBase implements L.c_2, L.e_2 {
	public ClipData clip;
	public int source;
	public int flags;
	public Uri linkUri;
	public Bundle extras;

	@Override
	public L.f a() {
		return new L.f(this);
	}

	@Override
	public void j(Bundle extras) {
		this.extras = extras;
	}

	@Override
	public void o(Uri linkUri) {
		this.linkUri = linkUri;
	}

	@Override
	public void v(int flags) {
		this.flags = flags;
	}

	@Override
	public ClipData c() {
		return this.clip;
	}

	@Override
	public int g() {
		return this.flags;
	}

	@Override
	public ContentInfo h() {
		return null;
	}

	@Override
	public int p() {
		return this.source;
	}
}
