// Stand-in for the renamed emoji2 font-request config (emoji.FontEmojiConfig): androidx.emoji2's
// FontRequestEmojiCompatConfig over the loader's context and request.
package emoji;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public final class FontEmojiConfig extends FontRequestEmojiCompatConfig {

    public FontEmojiConfig(FontMetadataLoader loader) {
        super(loader.context, loader.request);
    }
}
