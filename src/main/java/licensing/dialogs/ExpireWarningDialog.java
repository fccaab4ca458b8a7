/*
 * Builds the expiry warning for the checked-out license. The dialog shows centered text with
 * tappable email links, formatted from the license id and the day count passed in the arguments.
 * Any setup failure is logged and no dialog is returned.
 */
package licensing.dialogs;

import com.dratalia.beltedor.R;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import app.gps.DialogClickListener;

import androidx.fragment.app.FragmentManager;
import fragments.BaseDialogFragment;

import license.LicenseInfo;

import licensecheck.LicenseManager;

public class ExpireWarningDialog extends BaseDialogFragment {
    public DismissHandler dismissListener;

    @Override
    public final Dialog onCreateDialog() {
        // Days left as stored under "expire" by the caller; this is negative once the license has
        // expired.
        long expire = arguments.getLong("expire");

        Dialog dialog = null;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
        // This first dialog only supplies a Context for the TextView; the dialog returned is a
        // second create() after the view is attached.
        dialog = dialogBuilder.create();

        try {
            dialogBuilder.setTitle(getString(R.string.license_expired_error_title));

            DialogInterface.OnClickListener okList = new DialogClickListener(this, 1);
            dialogBuilder.setPositiveButton(getString(R.string.ok), okList);

            LicenseManager licenseManager = LicenseManager.getInstance();
            // A null result makes the field read below throw NullPointerException, which the catch
            // turns into a null dialog.
            LicenseInfo licenseInfo = licenseManager.getCheckedOutLicense(false);

            String message = getString(R.string.license_what_if_expires_text);
            message = String.format(message, licenseInfo.id, expire);

            SpannableString spannable = new SpannableString(message);
            Linkify.addLinks(spannable, Linkify.EMAIL_ADDRESSES);

            TextView view = new TextView(dialog.getContext());
            view.setPadding(5, 5, 5, 5);
            view.setTextSize(18f);
            view.setGravity(Gravity.CENTER);
            view.setText(spannable);

            // Emails are linked both in the spannable and by the auto-link mask, and
            // LinkMovementMethod makes those links respond to taps.
            view.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
            view.setMovementMethod(LinkMovementMethod.getInstance());

            dialogBuilder.setView(view);

            return dialogBuilder.create();

        } catch (Exception e) {
            Log.e("E0.f", "Error setting up expire dialog", e);
            return null;
        }
    }

    // Always shown under a fixed tag; an IllegalStateException while showing is ignored.
    @Override
    public final void show(FragmentManager fragmentManager2, String str) {
        try {
            super.show(fragmentManager2, "Expire dialog");
        } catch (IllegalStateException ignored) {

        }
    }
}
