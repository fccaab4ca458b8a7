// Stand-in for AndroidX emoji2's EmojiProcessor callback (renamed copy's neighbour app.emoji.SpanListener):
// told of each emoji found, it gives the text with its spans.
package app.emoji;

public interface SpanListener {
    boolean applySpan(CharSequence sequence, int start, int end, EmojiMetadata metadata);

    Object getSpannedText();
}
