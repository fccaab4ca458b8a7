/*
 * Lists server-side licenses that match the key held by LicenseManager, keeping those that are
 * expired or in use. On every resume the fragment asks AccessManager to reconnect. The onError
 * callback then starts one task that logs in and requests keys and announcements. onTaskResult
 * passes the op code 2 result to showLicenses, which filters the list and binds it to the adapter.
 * Every failure on this path is shown in an error dialog and logged.
 */
package licensing.dialogs;

import dratalia.export.DrataliaFiles;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import app.access.AccessCallback;
import app.access.AccessManager;
import app.access.AccessTask2;
import app.access.AccessTask;
import app.access.GetAnnouncementsOp;
import app.access.LicenseCallback;
import app.access.LoginOp;
import app.dialog.MessageDialogFragment;
import app.files.ServerClient;
import app.survey.FormatUtils;
import app.ui2.FlightListAdapter;

import fragments.LayoutOwner;

import license.LicenseInfo;
import license.LicenseKey;

import ui.HostActivity;

import com.dratalia.beltedor.R;

import licensecheck.LicenseManager;

import java.util.ArrayList;
import java.util.Iterator;

public class LicenseKeysFragment extends LayoutOwner implements LicenseCallback, DialogInterface.OnDismissListener, AccessCallback {
    /**
     * The filtered result of the last showLicenses call, which is the list the adapter shows; it
     * is null until the first result arrives.
     */
    public ArrayList licenses;
    /**
     * Holds the text of the last error shown; each failure overwrites it.
     */
    public String errorMessage = "";
    public AccessManager licenseManager;
    /**
     * Taken from the intent extra in onCreate (default true) and passed to reconnect on each
     * resume.
     */
    public boolean showLogin = true;

    @Override
    public final void onError(ServerClient serverClient, Throwable throwable) {
        try {
            if (throwable != null) {
                // Rethrowing sends a reported failure to the same catch as local errors.
                throw throwable;
            }

            LicenseManager licenseManager2 = LicenseManager.getInstance();

            LoginOp loginOp = this.licenseManager.createOperation(requireActivity());
            String includeExpiredText = getString(R.string.include_expired_licenses_text);
            // The request carries the stored announcement id and LicenseManager's product code.
            int lastAnnouncementId = DrataliaFiles.readLastAnnouncementId();
            String inUse = licenseManager2.productCode;
            GetAnnouncementsOp getKeysOp = new GetAnnouncementsOp(lastAnnouncementId, includeExpiredText, inUse);

            HostActivity hostActivity = (HostActivity) this.requireActivity();
            AccessTask2 task = new AccessTask2(hostActivity, this);
            task.startOps(loginOp, getKeysOp);
        } catch (Throwable th) {
            errorMessage = FormatUtils.formatErrorMessage("Getting in-use key ", th);
            MessageDialogFragment.newInstance(getString(R.string.error_title), errorMessage).show(this.fragmentManager, "Error dialog");
            Log.e("E0.e", "Error getting keys and announcements", th);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccessManager access = AccessManager.instance;
        this.licenseManager = access;
        this.showLogin = this.requireActivity().getIntent().getBooleanExtra("com.dratalia.activity.license.showLogin", true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        setListShown(true, true);
        this.licenseManager.reconnect(requireActivity(), this, this.showLogin);
    }

    @Override
    public final void onTaskResult(AccessTask accessTask, Throwable throwable) {
        try {
            if (throwable != null) {
                throw throwable;
            }
            // Only op code 2 carries the license list; results from every other op are ignored.
            if (accessTask.opCode != 2) {
                return;
            }
            GetAnnouncementsOp op = (GetAnnouncementsOp) accessTask;
            this.showLicenses(op.localLicenses);
        } catch (Throwable th) {
            errorMessage = FormatUtils.formatErrorMessage("Error checking out key: ", th);
            MessageDialogFragment.newInstance(getString(R.string.error_title), errorMessage).show(this.fragmentManager, "Error dialog");
            Log.e("E0.e", this.getString(R.string.license_checkout_failed_title) + th.getMessage());
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

    }

    public final void showLicenses(ArrayList licenseList) {
        LicenseManager licenseManager2 = LicenseManager.getInstance();
        LicenseKey key = licenseManager2.key;

        ArrayList filtered = new ArrayList();
        // A null list throws here; when the call comes from onTaskResult, its catch shows that
        // error.
        for (LicenseInfo license : (ArrayList<LicenseInfo>) licenseList) {
            // Lists only licenses that are expired or in use and carry the current key.
            if (!license.isExpired(false) && license.slot == -1) {
                continue;
            }
            boolean matches = false;
            // The primary keys are compared first and the extra keys only if none match, using
            // equals. For example, a license holding key K only among its extra keys is still kept
            // when the current key is K.
            Iterator it = license.keys.iterator();
            while (it.hasNext()) {
                if (((LicenseKey) it.next()).equals(key)) {
                    matches = true;
                    break;
                }
            }
            if (!matches) {
                it = ((ArrayList) license.getExtraKeys()).iterator();
                while (it.hasNext()) {
                    if (((LicenseKey) it.next()).equals(key)) {
                        matches = true;
                        break;
                    }
                }
            }
            if (matches) {
                filtered.add(license);
            }
        }

        // The field is replaced before the adapter is built, so list positions match
        // this.licenses.
        this.licenses = filtered;
        FlightListAdapter adapter = new FlightListAdapter((HostActivity) requireActivity(), this.licenses);
        this.setListAdapter(adapter);
    }
}
