// Stand-in for the renamed emoji2 font metadata loader (emoji.FontMetadataLoader): the context and
// font request that FontEmojiConfig hands to androidx.emoji2's font-request config.
package emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;

public final class FontMetadataLoader {
    public final Context context;
    public final FontRequest request;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }
}
