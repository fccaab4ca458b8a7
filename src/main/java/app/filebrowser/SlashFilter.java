/*
 * Input filter that scans only the newly inserted characters; one slash anywhere in them, as in
 * pasting a/b, discards the whole insertion, and null keeps any other input.
 */
package app.filebrowser;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects any input that contains a forward slash.
 */
public final class SlashFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '/') {
                return "";
            }
        }
        return null;
    }
}
