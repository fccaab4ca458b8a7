// Stand-in for the obfuscated AndroidX core class E.e_2 (the API 31 helpers of ContentInfoCompat):
// hands each call on to android.view.ContentInfo.Builder.
package E;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class e_2 {
    private e_2() {
    }

    public static ContentInfo.Builder h(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void k(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void l(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void m(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
