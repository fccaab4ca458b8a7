package app.widget;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

/**
 * Inserts the clip items of a received content payload into the text of a {@link TextView}.
 */
public final class ReceiveContentHelper {

    private static final String TAG = "ReceiveContent";

    /**
     * Returns null once the payload has been inserted, or the request itself when the payload is
     * not handled here.
     */
    public static L.f onReceive(View view, L.f request) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onReceive: " + request);
        }
        if (request.a.p() == 2) {
            return request; // Payloads from source 2 are handed back unhandled.
        }
        L.e_2 payload = request.a;
        ClipData clip = payload.c();
        int flags = payload.g();

        // The view must be a TextView whose text is an Editable, or these casts throw.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            // Flag 1 asks for plain text; otherwise the styled text is kept.
            CharSequence text;
            ClipData.Item item = clip.getItemAt(i);
            if ((flags & 1) != 0) {
                CharSequence itemText = item.coerceToText(context);
                text = (itemText instanceof Spanned) ? itemText.toString() : itemText;
            } else {
                text = item.coerceToStyledText(context);
            }
            if (text == null) {
                continue;
            }
            if (!didFirst) {
                // A missing selection reads as -1, so both ends are clamped to 0 to insert at the
                // start.
                int start = Math.max(0, Selection.getSelectionStart(editable));
                int end = Math.max(0, Selection.getSelectionEnd(editable));
                // Ends are ordered so a backwards selection still gives a valid replace range.
                int selStart = Math.min(start, end);
                int selEnd = Math.max(start, end);
                // The cursor moves to the selection end first, so it stays after the inserted
                // text.
                Selection.setSelection(editable, selEnd);
                // The first item replaces the selected text, and an empty selection just inserts.
                editable.replace(selStart, selEnd, text);
                didFirst = true;
            } else {
                // Further items go on new lines after the current selection end.
                editable.insert(Selection.getSelectionEnd(editable), "\n");
                // Reads the selection end again, which now sits after the newline just inserted.
                editable.insert(Selection.getSelectionEnd(editable), text);
            }
        }
        // Null tells the caller the whole payload was consumed.
        return null;
    }
}
