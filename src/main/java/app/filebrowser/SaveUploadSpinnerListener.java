/*
 * Spinner listener for the save/upload activity whose mode fixes its role: mode 0 copies the
 * chosen string into the activity's optionFValue, and every other mode enables the upload button
 * only for a non-null project with a non-empty name.
 */
package app.filebrowser;

import android.view.View;
import android.widget.AdapterView;

import com.dratalia.activity.access.SaveUploadActivity;

import metadata.FileMetadata;

public final class SaveUploadSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SaveUploadActivity activity;

    public SaveUploadSpinnerListener(SaveUploadActivity caller, int mode) {
        this.activity = caller;
        this.mode = mode;
    }

    public final int mode;

    private void nothingSelectedFileType(AdapterView view) {}

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                // In mode 0 the spinner items must be strings, or the cast throws.
                activity.optionFValue = (String) parent.getItemAtPosition(position);
                break;
            default:
                FileMetadata selectedItem = (FileMetadata) parent.getItemAtPosition(position);

                if (selectedItem == null)
                    activity.uploadButton.setEnabled(false);
                else {
                    // A project whose name is the empty string keeps upload disabled, as a null
                    // item does.
                    boolean okEnabled = selectedItem != null && !selectedItem.name.equals("");
                    activity.uploadButton.setEnabled(okEnabled);
                }
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        switch (mode) {
            case 0:
                break;
            default:
                // Losing the selection disables upload in project mode, while mode 0 keeps the
                // last optionFValue.
                activity.uploadButton.setEnabled(false);
                break;
        }

    }
}
