/*
 * Item-selection listener whose mode picks the target, cast from caller on each event. Mode 0
 * stores the chosen file type on the save/share activity and enables its option button once a real
 * type is picked; mode 1 enables the OK button only for a project with a non-empty name; other
 * modes clear the popupVisible flag on a drop-down popup's edit field.
 */
package app.filebrowser;

import android.view.View;
import android.widget.AdapterView;

import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.beltedor.R;

import metadata.FileMetadata;
import widgets.DropDownPopup;

/**
 * Item selection listener for the save/share spinners and for drop-down popups.
 */
public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Its run-time type must match the mode, since each branch casts it.
     */
    public final Object caller;
    public final int mode;

    public SpinnerSelectListener(int mode, Object caller) {
        this.caller = caller;
        this.mode = mode;
    }

    private void nothingSelectedFileType(AdapterView view) {}

    private void nothingSelectedPopup(AdapterView view) {}

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                String multiFileType = (String) parent.getItemAtPosition(position);
                SaveShareUploadActivity base = (SaveShareUploadActivity) caller;
                base.selectedOptionF = multiFileType;
                // Choosing the select_file_type text counts as no choice: selectedOptionF is still
                // set to it, but the option button is disabled.
                if (multiFileType != null && !multiFileType.contentEquals(base.getResources().getString(R.string.select_file_type))) {
                    base.optionGButton.setEnabled(true);
                } else
                    base.optionGButton.setEnabled(false);

                return;
            case 1:
                FileMetadata selectedItem = (FileMetadata) parent.getItemAtPosition(position);
                SaveShareUploadActivity call1 = (SaveShareUploadActivity) caller;
                if (selectedItem == null)
                    call1.okButton.setEnabled(false);
                else {
                    // A project whose name is the empty string keeps OK disabled, as a null item
                    // does.
                    boolean okEnabled = selectedItem != null && !selectedItem.name.equals("");
                    call1.okButton.setEnabled(okEnabled);
                }

                break;
            default:
                // Position -1 leaves the popup's edit field untouched, and a popup without an edit
                // field is skipped.
                if (position != -1) {
                    DropDownPopup drop = (DropDownPopup) caller;
                    if (drop.edit != null) {
                        drop.edit.popupVisible = false;
                    }
                }
                break;
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Only mode 1 reacts to losing the selection; mode 0 keeps the previous selectedOptionF.
        switch (mode) {
            case 0:
                break;
            case 1:
                ((SaveShareUploadActivity) caller).okButton.setEnabled(false);
                break;
            default:

                break;

        }
    }
}
