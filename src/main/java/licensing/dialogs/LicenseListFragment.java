/*
 * Lets the user pick a license and check it out. A resume asks AccessManager to reconnect, and the
 * onError callback then starts a task that logs in and requests keys and announcements. Its op
 * code 2 result reaches handleKeysResponse, which shows the first announcement and lists matching
 * free licenses. A tap starts a login-plus-checkout task; its op code 3 result either raises an
 * expiry warning or finishes the host activity. The host must implement JobListener, and the
 * licenses and activeLicense fields carry state between these steps.
 */
package licensing.dialogs;

import dratalia.export.DrataliaFiles;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.access.AccessCallback;
import app.access.AccessManager;
import app.access.AccessTask;
import app.access.AccessTask2;
import app.access.CheckoutOp;
import app.access.GetAnnouncementsOp;
import app.access.LicenseCallback;
import app.access.LoginOp;
import app.dialog.MessageDialogFragment;
import app.files.ServerClient;
import app.survey.FormatUtils;
import app.ui2.FlightListAdapter;

import app.model.Announcement;

import com.dratalia.activity.license.TabbedLicenseActivity;

import fragments.LayoutOwner;

import license.LicenseInfo;
import license.LicenseKey;

import errors.LicenseException;

import ui.HostActivity;

import com.dratalia.beltedor.R;

import licensecheck.LicenseManager;

import java.util.ArrayList;
import java.util.Iterator;

public class LicenseListFragment extends LayoutOwner implements AdapterView.OnItemClickListener, LicenseCallback, DialogInterface.OnDismissListener, AccessCallback {
    public static final int REQUEST_CODE = 0;
    /**
     * The host activity, set when attaching; it is later cast to TabbedLicenseActivity to finish
     * it.
     */
    public JobListener listener;
    public AccessManager licenseManager;
    /**
     * The list behind the adapter; onItemClick indexes it by the tapped position, so it must be
     * replaced together with the adapter.
     */
    public ArrayList licenses;
    /**
     * Set from the op code 3 result; it decides the result code used here and in DismissHandler.
     */
    public LicenseInfo activeLicense;

    public String errorMessage = "";
    /**
     * Whole days until activeLicense expires; Long.MAX_VALUE until a checkout result has been
     * handled.
     */
    public long expireDays = Long.MAX_VALUE;
    public boolean showLogin = true;

    @Override
    public final void onError(ServerClient serverClient, Throwable throwable) {
        try {
            if (throwable != null) {
                throw throwable;
            }
            // A null client with no error ends the activity instead of fetching anything.
            if (serverClient == null) {
                requireActivity().finish();
                return;
            }
            LicenseManager licenseManager3 = LicenseManager.getInstance();
            LoginOp loginOp = this.licenseManager.createOperation(requireActivity());
            String includeExpiredText = getString(R.string.include_expired_licenses_text);
            // handleKeysResponse writes this id, so it follows the last announcement shown.
            int lastAnnouncementId = DrataliaFiles.readLastAnnouncementId();
            String keyId = licenseManager3.productCode;
            GetAnnouncementsOp getKeysOp = new GetAnnouncementsOp(lastAnnouncementId, includeExpiredText, keyId);

            HostActivity hostActivity = (HostActivity) this.requireActivity();
            AccessTask2 task = new AccessTask2(hostActivity, this);
            // Login runs before the key and announcement request in one task; results arrive in
            // onTaskResult.
            task.startOps(loginOp, getKeysOp);
        } catch (Throwable th) {
            errorMessage = FormatUtils.formatErrorMessage("Getting available key ", th);
            MessageDialogFragment.newInstance(getString(R.string.error_title), errorMessage).show(this.fragmentManager, "Error dialog");
            Log.e("E0.d", "Error getting licenses", th);
        }
    }

    @Override
    public final void onAttachActivity(Activity activity) {
        this.called = true;
        // Both attach paths reject a host that is not a JobListener.
        if (!(activity instanceof JobListener)) {
            throw new ClassCastException(activity + " must implement OnLicenseSelectedListener");
        }
        this.listener = (JobListener) activity;
    }

    @Override
    public final void onAttachHost(HostActivity hostActivity) {
        super.onAttachHost(hostActivity);
        if (!(hostActivity instanceof JobListener)) {
            throw new ClassCastException(hostActivity + " must implement OnLicenseSelectedListener");
        }
        this.listener = (JobListener) hostActivity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
        LicenseManager licenseManager2 = null;
        try {
            if (throwable != null) {
                throw throwable;
            }
            // Op code 2 is the keys and announcements request. Op code 3 reads the license from
            // LicenseManager rather than from the task. Any other code does nothing.
            switch (accessTask.opCode) {
                case 2:
                    GetAnnouncementsOp announcementsOp = (GetAnnouncementsOp) accessTask;
                    handleKeysResponse(announcementsOp.localLicenses, announcementsOp.announcementsResult);
                    break;
                case 3:
                    licenseManager2 = LicenseManager.getInstance();
                    LicenseInfo license = licenseManager2.getCheckedOutLicense(false);
                    this.activeLicense = license;
                    // With no checked-out license, the activity stays open and no result is set.
                    if (license == null) {
                        return;
                    }
                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this.requireActivity());
                    // This is 0 when no warning was ever recorded, so the first check sees a very
                    // large gap.
                    long lastWarning = settings.getLong("*pref*lastExpireWarning", 0L);
                    long now = System.currentTimeMillis();
                    // Integer division truncates toward zero. For example, 14.9 days left gives
                    // 14, 15.2 gives 15 (no warning), and 2.5 days past expiry gives -2, which
                    // still warns.
                    this.expireDays = (this.activeLicense.expireTime - now) / 1000 / 86400;
                    // A warning recorded 30 hours ago gives 1 and allows another; one from 20
                    // hours ago gives 0 and suppresses it.
                    long daysSinceWarning = (now - lastWarning) / 1000 / 86400;
                    // Warns at most once a day when fewer than 15 days remain; the activity then
                    // finishes when the warning is dismissed.
                    if (this.expireDays < 15L && daysSinceWarning >= 1L) {
                        SharedPreferences.Editor editor = settings.edit();
                        // The time is stored before showing, so a show that fails quietly still
                        // counts as that day's warning.
                        editor.putLong("*pref*lastExpireWarning", now);
                        editor.apply();

                        ExpireWarningDialog expireFragment = new ExpireWarningDialog();
                        Bundle bundle = new Bundle();
                        bundle.putLong("expire", this.expireDays);
                        expireFragment.setArguments(bundle);
                        // Type 0 makes the handler finish the activity using this fragment's
                        // activeLicense.
                        expireFragment.dismissListener = new DismissHandler(0, this);
                        expireFragment.show(this.fragmentManager, "Expire dialog");
                        return;
                    }

                    if (this.listener != null) {
                        Activity activity = (TabbedLicenseActivity) this.listener;
                        // activeLicense is non-null on this path, so the result is -1 (RESULT_OK).
                        activity.setResult(this.activeLicense == null ? 0 : -1, new Intent());
                        activity.finish();
                    }
            }
        } catch (LicenseException e) {
            // Error 445 gets its own message, which names the license and its access point.
            if (e.code == 445) {
                String message;
                try {
                    licenseManager2 = LicenseManager.getInstance();
                    LicenseInfo licenseInfo = licenseManager2.getCheckedOutLicense(false);
                    message = String.format(
                            getString(R.string.license_invalid_access_point_text),
                            licenseInfo.name,
                            licenseInfo.accessPoint
                    );
                } catch (LicenseException anotherE) {
                    // If reading the license also fails, that error's message is shown instead.
                    message = anotherE.getMessage();
                }
                MessageDialogFragment.newInstance(this.getString(R.string.error_title), message).show(this.fragmentManager, "Error dialog");
                // Error 445 also ends the current session.
                AccessManager.instance.disconnect();
                // Clearing the session on the shared instance means a later onItemClick gives the
                // checkout op a null client.
                AccessManager access = AccessManager.instance;
                access.session = null;
                access.tokenStore = null;
            } else {
                errorMessage = FormatUtils.formatErrorMessage("Error checking out key: ", e);
                MessageDialogFragment.newInstance(getString(R.string.error_title), errorMessage).show(this.fragmentManager, "Error dialog");
                Log.e("E0.d", this.getString(R.string.license_checkout_failed_title), e);
            }
        } catch (Throwable th) {
            errorMessage = FormatUtils.formatErrorMessage("Error checking out key: ", th);
            MessageDialogFragment.newInstance(getString(R.string.error_title), errorMessage).show(this.fragmentManager, "Error dialog");
            Log.e("E0.d", this.getString(R.string.license_checkout_failed_title), th);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AccessTask2 task = new AccessTask2(this.requireActivity(), this);
        task.cancelled = true;
        // position indexes the same list the adapter shows, so the tapped row and the license
        // match.
        CheckoutOp checkoutOp = new CheckoutOp((LicenseInfo) this.licenses.get(position));

        try {
            LoginOp loginOp = this.licenseManager.createOperation(this.requireActivity());
            // The checkout runs on AccessManager's current session.
            checkoutOp.client = this.licenseManager.session;
            task.startOps(loginOp, checkoutOp);
        } catch (Exception e) {
            // Only failures while building or starting the ops are caught here; a failure the task
            // reports arrives through onTaskResult.
            errorMessage = e.getMessage();
            MessageDialogFragment.newInstance(this.getString(R.string.error_title), errorMessage).show(this.fragmentManager, "Error dialog");
            Log.e("E0.d", "Error attempting to start the checkout process", e);
        }
    }

    public final void handleKeysResponse(ArrayList licenseList, ArrayList announcementList) {
        LicenseKey key = LicenseManager.getInstance().key;
        // A null announcement list skips the dialog but the license list is still rebuilt.
        if (announcementList != null) {
            try {
                Iterator iterator = announcementList.iterator();
                // Only the first announcement is shown.
                if (iterator.hasNext()) {
                    Announcement announcement = (Announcement) iterator.next();
                    // The id is saved before showing; onError passes it to the next announcements
                    // request.
                    DrataliaFiles.writeLastAnnouncementId(announcement.id);
                    String title = this.getString(2131755050);
                    String message = announcement.text;
                    // ErrorDialogFragment reads "title" and "msg", so announcement text may
                    // contain HTML markup.
                    ErrorDialogFragment announcementDialog = new ErrorDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("msg", message);
                    announcementDialog.setArguments(bundle);
                    announcementDialog.show(this.fragmentManager, "Error dialog");
                }
            } catch (Exception e) {
                this.errorMessage = FormatUtils.formatErrorMessage("Error processing announcements", e);
                MessageDialogFragment.newInstance(this.getString(R.string.error_title), this.errorMessage).show(this.fragmentManager, "Error dialog");
                Log.e("E0.d", "Error processing announcements", e);
            }
        }

        // Lists licenses that are not expired, not in use and carry the current key.
        ArrayList filtered = new ArrayList();
        // A null license list throws here, and the catch in onTaskResult reports it.
        for (LicenseInfo license : (ArrayList<LicenseInfo>) licenseList) {
            if (!license.isExpired(false) && license.slot == -1) {
                boolean matches = false;
                Iterator keyIterator = license.keys.iterator();
                while (keyIterator.hasNext()) {
                    if (((LicenseKey) keyIterator.next()).equals(key)) {
                        matches = true;
                        break;
                    }
                }
                if (!matches) {
                    Iterator extraIterator = ((ArrayList) license.getExtraKeys()).iterator();
                    while (extraIterator.hasNext()) {
                        if (((LicenseKey) extraIterator.next()).equals(key)) {
                            matches = true;
                            break;
                        }
                    }
                }
                if (matches) {
                    filtered.add(license);
                }
            }
        }

        this.licenses = filtered;
        this.ensureList();
        AdapterView listView = this.listView;
        this.setListAdapter(new FlightListAdapter((HostActivity) this.requireActivity(), this.licenses));
        // The click listener is attached after the new adapter, so taps index the fresh licenses
        // list.
        listView.setOnItemClickListener(this);
    }
}
