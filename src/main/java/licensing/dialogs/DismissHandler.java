/*
 * Runs an action when a dialog is dismissed; the type chosen at construction decides what happens
 * to the owner fragment. Type 0 finishes the license activity of a LicenseListFragment owner, and
 * any other type hands the dismissal to a BaseDialogFragment owner.
 */
package licensing.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dratalia.activity.license.TabbedLicenseActivity;

import fragments.BaseDialogFragment;
import androidx.fragment.app.Fragment;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    /**
     * Picks the branch in onDismiss and fixes which class owner must be, since each branch casts
     * it and throws ClassCastException on a mismatch.
     */
    public final int type;
    public final Fragment owner;

    public DismissHandler(int type, Fragment owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                // Finishes the license activity, reporting whether a license is active.
                LicenseListFragment listFragment = (LicenseListFragment) this.owner;
                JobListener listener = listFragment.listener;
                if (listener != null) {
                    Activity activity = (TabbedLicenseActivity) listener;
                    // 0 is Activity.RESULT_CANCELED and -1 is RESULT_OK.
                    activity.setResult(listFragment.activeLicense == null ? 0 : -1, new Intent());
                    activity.finish();
                }
                break;

            default:
                BaseDialogFragment dialogFragment = (BaseDialogFragment) this.owner;
                // The dialogInterface argument is ignored; the fragment's own dialog is passed on,
                // and the call is skipped when that dialog is null.
                Dialog dialog = dialogFragment.dialog;
                if (dialog != null) {
                    dialogFragment.onDismiss(dialog);
                }
                break;
        }
    }
}
