// Stand-in for AndroidX emoji2's UnprecomputeTextOnModificationSpannable (renamed copy's neighbour
// app.emoji.EmojiSpannable): the text that emoji spans are set on.
package app.emoji;

import android.text.Spannable;

public final class EmojiSpannable {
    public final Spannable text;

    public EmojiSpannable(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
