// Stands in for the obfuscated parameters of the AlertDialog builder (package h, appcompat's
// AlertController.AlertParams): what I.j_2 puts into the dialog it creates.
package h;

import android.content.DialogInterface;
import android.view.View;

public final class b_2 {
	/** Title. */
	public CharSequence d;
	/** Message. */
	public CharSequence f;
	/** Positive button text and listener. */
	public CharSequence g;
	public DialogInterface.OnClickListener h;
	/** Negative button text and listener. */
	public CharSequence i;
	public DialogInterface.OnClickListener j;
	/** Called when the dialog is cancelled. */
	public DialogInterface.OnCancelListener l;
	/** Custom content view. */
	public View p;
}
