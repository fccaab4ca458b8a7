/*
 * Input filter that checks only the newly inserted characters: one slash anywhere in them discards
 * the whole insertion by returning an empty replacement, and null accepts any other input
 * unchanged.
 */
package app.filebrowser;

import android.text.InputFilter;
import android.text.Spanned;

import com.dratalia.activity.access.SaveShareUploadActivity;

/**
 * Rejects any input that contains a forward slash.
 */
public final class SlashBlockingFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean preventSlash = SaveShareUploadActivity.listLoaded;
        // Pasting a/b therefore inserts nothing, while text already in the field is not checked.
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '/') {
                return "";
            }
        }

        return null;
    }
}
