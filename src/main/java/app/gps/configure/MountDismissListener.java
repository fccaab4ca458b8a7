/*
 * When the mount dialog closes, writes the spinner's selected entry into the text field and
 * releases the dialog's row views. This listener replaces MountDialog's own, so it clears the
 * container itself.
 */
package app.gps.configure;

import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

public final class MountDismissListener implements android.content.DialogInterface.OnDismissListener
{
	public final TextView field;
	public final MountDialog popup;
	public final Spinner spinner;
	public final SettingItem item;

    public MountDismissListener(TextView view, Spinner spinner, MountDialog popup, SettingItem item)
	{
        this.field = view;
        this.spinner = spinner;
        this.popup = popup;
        this.item = item;
	}

	@Override
    public final void onDismiss(DialogInterface dialog)
	{
    	Object value = spinner.getSelectedItem();
    	String mount = value.toString();

		TextView view = field;
		view.setText(mount);
		MountDialog popup = this.popup;
		LinearLayout container = popup.container;
		container.removeAllViews();
		SettingItem item = this.item;
		ArrayList panelRows = item.rows;
		// Drops the first row, the one whose container held the spinner read above.
		panelRows.remove(0);
	}
}
