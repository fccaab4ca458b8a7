// Stand-in for AndroidX emoji2's TypefaceEmojiRasterizer (renamed copy's neighbour app.emoji.EmojiMetadata):
// the metadata of one emoji; flag bit 4 marks one that is left as text.
package app.emoji;

public final class EmojiMetadata {
    public final int flags;

    public EmojiMetadata(int flags) {
        this.flags = flags;
    }
}
