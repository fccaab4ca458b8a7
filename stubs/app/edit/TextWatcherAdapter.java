// Stand-in for androidx.emoji2's EmojiTextWatcher under the name the copied code gives it: text
// typed into the field is run through EmojiCompat (the served emoji2 AAR) once it has loaded.
package app.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public class TextWatcherAdapter implements TextWatcher {
    public final EditText editText;

    public TextWatcherAdapter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (editText.isInEditMode() || count <= before || !(text instanceof Editable)) {
            return;
        }
        if (EmojiCompat.isConfigured() && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(text, start, start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
