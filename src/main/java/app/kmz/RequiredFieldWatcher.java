package app.kmz;

import android.text.Editable;
import android.text.TextWatcher;

import com.dratalia.beltedor.ProcessFlightActivity;

/**
 * Text-change watcher used to enable or disable the submit button based
 * on whether a required field is filled in.
 * <ul>
 *   <li>{@code mode = 0}: observes the project-name input of
 *       {@link ProcessFlightActivity}.</li>
 *   <li>{@code mode = other}: observes the asset-name input of
 *       {@link ProcessFlightActivity}.</li>
 * </ul>
 * The submit button is enabled only when the observed field is non-empty.
 */
public final class RequiredFieldWatcher implements TextWatcher {

    public final int mode;
    public final ProcessFlightActivity activity;

    public RequiredFieldWatcher(final ProcessFlightActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Reads the activity field for the mode, not the Editable argument. The button state always
     * reflects the current field text, including whitespace-only text, which counts as filled.
     */
    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (mode) {
            case 0:
                if (activity.projectNameInput.getText().toString().isEmpty()) {
                    activity.submitButton.setEnabled(false);
                    return;
                } else {
                    activity.submitButton.setEnabled(true);
                    return;

                }
            default:

                if (activity.assetNameInput.getText().toString().isEmpty()) {
                    activity.submitButton.setEnabled(false);
                    return;
                } else {
                    activity.submitButton.setEnabled(true);
                    return;
                }
        }


    }

    /**
     * Mode has no effect here. Only afterTextChanged updates the button.
     */
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        switch(mode) {
        }
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        switch(mode) {
        }
    }
}
