/*
 * Checkbox listener for the save/share/upload activity: any check change, on or off, asks the
 * activity's access manager to reconnect while the static listLoaded flag is false, and does
 * nothing once it is true.
 */
package app.filebrowser;

import android.widget.CompoundButton;

import com.dratalia.activity.access.SaveShareUploadActivity;

public final class UploadCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SaveShareUploadActivity activity;

    public UploadCheckedListener(SaveShareUploadActivity caller) {
        activity = caller;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean listLoaded = SaveShareUploadActivity.listLoaded;

        if (!listLoaded) {
            activity.accessManager.reconnect(activity, activity, false);
        }

    }
}
