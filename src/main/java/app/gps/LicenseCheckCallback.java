/*
 * Reacts to the outcome of connection and license checkout for the map activity. onError first
 * checks whether a license holding the map product is already checked out; if so it does nothing,
 * otherwise it starts a login followed by a checkout of that product, reported to a new callback
 * with action 1. With action 1, onTaskResult accepts success or ServiceException codes 1000 to
 * 1004. On opCode 4 it then either runs the update check and the one-time initial project load, or
 * opens the license screen. With any other action, onTaskResult exits the app.
 */
package app.gps;

import com.dratalia.beltedor.R;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.access.AccessCallback;
import app.access.AccessTask;
import app.access.AccessTask2;
import app.access.CheckoutOp;
import app.access.LicenseCallback;
import app.access.LoginOp;
import app.activity.ProjectMapActivity;
import app.dialog.MessageDialogFragment;
import app.files.ServerClient;
import app.survey.FormatUtils;
import app.survey.SettingsSync;

import com.dratalia.activity.license.TabbedLicenseActivity;
import com.google.android.gms.internal.measurement.Z1_2;

import app.errors.ServiceException;
import androidx.fragment.app.FragmentManager;
import license.LicenseInfo;
import licensecheck.LicenseManager;

/**
 * Callback for the connection and license-checkout steps; action selects which branch
 * onTaskResult runs.
 */
public final class LicenseCheckCallback implements AccessCallback, LicenseCallback {

    public final int action;
    public final ProjectMapActivity activity;

    public LicenseCheckCallback(ProjectMapActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onError(ServerClient client, Throwable t) {
        ProjectMapActivity activity = this.activity;
        // b stays false here; onTaskResult passes true to the same lookup only for the accepted
        // service error codes.
        boolean b = false;
        try {
            LicenseInfo inf = LicenseManager.getInstance().getCheckedOutLicense(b);
            if (inf != null && inf.hasProduct(ProjectMapActivity.productCode)) {
                return;
            }
        } catch (Throwable ex) {
            String message = FormatUtils.formatErrorMessage(activity.getString(R.string.failed_to_show_map), ex);
            Log.e("t1.f", message);
            MessageDialogFragment df = MessageDialogFragment.newInstance(activity.getString(R.string.attention), message);
            FragmentManager fm2 = activity.getFragmentManagerCompat();
            df.show(fm2, "Error Dialog");
        }

        LoginOp loginOp = activity.checkInManager.createOperation(activity);
        CheckoutOp co2 = new CheckoutOp(activity.getString(R.string.dratalia_agps), ProjectMapActivity.productCode);

        // The follow-up task uses action 1, so its completion lands in the checkout branch of
        // onTaskResult.
        AccessTask2 ckOut = new AccessTask2(activity, new LicenseCheckCallback(activity, 1));
        ckOut.startOps(loginOp, co2);
    }

    @Override
    public void onTaskResult(AccessTask task, Throwable t) {
        boolean useCached;
        ProjectMapActivity activity = this.activity;
        switch (this.action) {
            case 1:
                try {
                    if (t != null) {
                        if (t instanceof ServiceException) {
                            // Example: code 1003 sets useCached to true and carries on, while code
                            // 999 or 1005 is rethrown to the catch below and shown as an error.
                            int code = ((ServiceException) t).code;
                            // codes 1000..1004 fall back to the locally stored license
                            if (code < 1000 || code > 1004) {
                                throw t;
                            }
                            useCached = true;
                        } else {
                            throw t;
                        }
                    } else {
                        useCached = false;
                    }
                    // Only opCode 4 is acted on; any other finished task ends silently, even after
                    // an accepted error.
                    if (task.opCode == 4) {
                        LicenseInfo inf = LicenseManager.getInstance().getCheckedOutLicense(useCached);
                        if (inf != null && inf.hasProduct(ProjectMapActivity.productCode)) {
                            SettingsSync settingsSync = activity.versionChecker;
                            SharedPreferences preferences = (SharedPreferences) Z1_2.a.sharedPrefs;
                            // The last check time defaults to 0 when none was stored, and is
                            // passed as is to checkForUpdate.
                            long last = preferences.getLong("settings*version*check*time", 0L);

                            settingsSync.checkForUpdate(false, last);
                            // startupDone is static, so the initial project loads at most once per
                            // process even if this branch runs again.
                            if (!ProjectMapActivity.startupDone) {
                                ProjectMapActivity.startupDone = true;
                                activity.loadInitialProject();
                            }
                        } else {
                            Intent intent = new Intent(activity, TabbedLicenseActivity.class);
                            // Without the product, the license screen is opened with request code
                            // 4, so its result returns to the activity.
                            activity.startActivityForResult(intent, 4);
                        }
                    }
                } catch (Throwable ex) {
                    String message = FormatUtils.formatErrorMessage(activity.getString(R.string.failed_to_show_map), ex);
                    Log.e("t1.f", message);
                    MessageDialogFragment df = MessageDialogFragment.newInstance(activity.getString(R.string.attention), message);
                    FragmentManager fm2 = activity.getFragmentManagerCompat();
                    df.show(fm2, "Error Dialog");
                }
                break;
            default:
                activity.exitApp();
                break;
        }
    }
}
