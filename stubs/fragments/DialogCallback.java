// Stand-in for AndroidX DialogFragment's dismiss hand-off under the copied code's name: the dialog
// and the listener told when it is dismissed.
package fragments;

import android.content.DialogInterface;

public final class DialogCallback {
    public DialogInterface dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
