/*
 * Shows a plain alert whose title and HTML-formatted message come from the fragment arguments,
 * with one OK button that closes it.
 */
package licensing.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;

import androidx.fragment.app.FragmentManager;
import fragments.BaseDialogFragment;

import com.dratalia.beltedor.R;

public class ErrorDialogFragment extends BaseDialogFragment implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // OK is the only button set, so every click closes the fragment.
        dismissInternal(false, false);
    }

    @Override
    public final Dialog onCreateDialog() {
        String title = arguments.getString("title");
        // Callers supply the text under the keys "title" and "msg"; the message is parsed as HTML,
        // so its markup is rendered rather than shown literally.
        Spanned markup = Html.fromHtml(arguments.getString("msg"));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(title);
        builder.setMessage(markup);
        builder.setPositiveButton(R.string.ok, this);
        return builder.create();
    }

    // Always shown under a fixed tag; an IllegalStateException while showing is ignored.
    @Override
    public final void show(FragmentManager fragmentManager2, String str) {
        try {
            super.show(fragmentManager2, "Error dialog");
        } catch (IllegalStateException ignored) {

        }
    }
}
