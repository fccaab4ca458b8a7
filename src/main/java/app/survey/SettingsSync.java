/*
 * Serves two roles that share the same public fields. Built with the activity constructor, it
 * checks for an app update: checkForUpdate starts a login op followed by a CheckUpdateOp, the
 * result returns to onTaskResult, which may show a confirm dialog with this object as its
 * listener, and onResult then starts the APK download. On most paths the host's onVersionChecked
 * hears the outcome. Built with a class or dependency constructor, activity, host and appName
 * instead hold HashSets that addDependency fills and build copies into a Component, which needs
 * updater to be non-null.
 */
package app.survey;

import app.components.Component;
import app.components.ComponentFactory;
import app.components.Dependency;
import app.components.DependencyRequirement;

import app.access.AccessManager;
import app.access.LoginOp;
import app.access.AccessTask;
import app.access.AccessTask2;
import app.access.CheckUpdateOp;
import app.access.LicenseCallback;
import app.activity.ProjectMapActivity;
import app.dialog.ConfirmDialogFragment;
import app.dialog.ConfirmationListener;
import app.dialog.MessageDialogFragment;
import app.download.ApkDownloadTask;
import dratalia.export.DrataliaFiles;
import app.model.project.AppApplication;
import app.util.AppInfo;
import ui.HostActivity;

import android.os.Bundle;
import android.util.Log;

import app.errors.ServiceException;

import common.Preconditions;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import com.dratalia.beltedor.R;

/**
 * A component builder that also checks for application updates.
 */
public final class SettingsSync implements LicenseCallback, ConfirmationListener {
    /**
     * Matches the 0 that setInstantiationType treats as "not yet set".
     */
    public static final int DEFAULT_INSTANTIATION = 0;
    /**
     * Set by onTaskResult from the check result, where null means no update. It is later read by
     * onResult as the APK address and passed to Component by build.
     */
    public String downloadUrl = null;
    /**
     * In update mode this is the ProjectMapActivity. In builder mode it is the HashSet of provided
     * dependencies that addDependency checks against.
     */
    public final Object activity;
    /**
     * In update mode this is the activity told through onVersionChecked. In builder mode it is the
     * HashSet of DependencyRequirement entries.
     */
    public final Object host;
    /**
     * Holds the license version in update mode. setInstantiationType allows one change, from 0 to
     * 2.
     */
    public int type = 0;
    /**
     * Holds the app id in update mode. A value of -1 makes checkForUpdate report "no check" at
     * once.
     */
    public int maxVersion = 0;
    /**
     * The app name String in update mode, used to format dialog titles. In builder mode it is an
     * empty HashSet passed uncopied to Component.
     */
    public final Serializable appName;
    /**
     * Must be set before build, or build throws. Of the shown constructors, only the activity
     * constructor sets it.
     */
    public Object updater;

    /**
     * Creates an update checker for the given activity and application data.
     */
    public SettingsSync(ProjectMapActivity activity, AppApplication appMeta, ProjectMapActivity host) {
        this.activity = activity;
        this.host = host;
        this.type = appMeta.licenseVersion;
        this.maxVersion = appMeta.appId;
        this.appName = appMeta.appName;

        //Create the shared access manager if it does not exist yet.
        if (AccessManager.instance == null)
            AccessManager.instance = new AccessManager(activity, (String) appName);
        updater = AccessManager.instance;
    }

    /** Creates a builder providing the given classes. */
    public SettingsSync(Class providedClass, Class[] otherClasses) {
        activity = new HashSet();
        host = new HashSet();
        appName = new HashSet();
        ((HashSet) activity).add(Dependency.of(providedClass));
        // Each class is null-checked just before it is added, so a null partway through leaves the
        // earlier classes already in the set.
        for (Class cls : otherClasses) {
            Preconditions.checkNotNull(cls, "Null interface");
            ((HashSet) activity).add(Dependency.of(cls));
        }
    }

    /** Creates a builder providing the given dependencies. */
    public SettingsSync(Dependency dependency, Dependency[] others) {
        activity = new HashSet();
        host = new HashSet();
        appName = new HashSet();
        ((HashSet) activity).add(dependency);
        // All extra dependencies are checked before any is added, so a null leaves the set holding
        // only the first dependency.
        for (Dependency other : others) {
            Preconditions.checkNotNull(other, "Null interface");
        }
        Collections.addAll((HashSet) activity, others);
    }

    /** Adds the given dependency to the component. */
    public void addDependency(DependencyRequirement dependency) {
        // Rejects a requirement whose requiredType is already in the provided set. The check only
        // holds for dependencies added through this method after construction.
        if (((HashSet) activity).contains(dependency.requiredType)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        ((HashSet) host).add(dependency);
    }

    public Component build() {
        if (updater != null) {
            // Copies the provided and required sets, so later addDependency calls do not reach a
            // Component that is already built.
            return new Component(downloadUrl, new HashSet((HashSet) activity), new HashSet((HashSet) host), type, maxVersion, (ComponentFactory) updater, (HashSet) appName);
        }
        throw new IllegalStateException("Missing required property: factory.");
    }

    /**
     * Checks for a current application update.
     */
    public void checkForUpdate(boolean isExplicit, long lastCheck) {
        ProjectMapActivity act = (ProjectMapActivity) activity;
        // Version names ending in "rogue", in any letter case, or an app id of -1 skip the check.
        // The host is told false with the current time.
        if (AppInfo.getVersionName(act).toLowerCase().endsWith("rogue") || maxVersion == -1) {
            ((ProjectMapActivity) host).onVersionChecked(false, System.currentTimeMillis());
            return;
        }

        //Is the check needed?
        if (isExplicit) {
            // With lastCheck at 0, the elapsed time equals the current epoch millis, so the
            // 24-hour test below always passes.
            lastCheck = 0;
        }
        // 86400000 ms is 24 hours. For example, a check 2 hours ago gives 7200000, which is below
        // the limit, so it is skipped unless DrataliaFiles.hasMarkerFiles() is true.
        if (System.currentTimeMillis() - lastCheck < 86400000L && !DrataliaFiles.hasMarkerFiles()) {
            ((ProjectMapActivity) host).onVersionChecked(false, System.currentTimeMillis());
            return;
        }

        //Kick off the check.
        try {
            int licenseId = maxVersion;
            int licenseVersion = type;
            CheckUpdateOp updateOp = new CheckUpdateOp("Checking for application update", 2);
            updateOp.lastCheck = lastCheck;
            updateOp.licenseId = licenseId;
            updateOp.licenseVersion = licenseVersion;
            LoginOp request = ((AccessManager) updater).createOperation(act);
            // The login request goes first and the update op second. Their results are delivered
            // to this object's onTaskResult.
            new AccessTask2(act, this).startOps(request, updateOp);
        } catch (Exception e) {
            // On failure only an error dialog and a log entry result. The host's onVersionChecked
            // is not called on this path.
            final String msg = e.getMessage();
            final MessageDialogFragment errDialog = MessageDialogFragment.newInstance(act.getString(R.string.file_error_title), msg);
            errDialog.s0(act.E(), "Error dialog");
            Log.e("A1.o", "Error attempting to check for application update", e);
        }
    }

    /** Sets the instantiation type; it may only be set once. */
    public void setInstantiationType() {
        if (!(type == 0)) {
            throw new IllegalStateException("Instantiation type has already been set.");
        }
        type = 2;
    }

    // app.access.LicenseCallback
    @Override
    public void onTaskResult(AccessTask result, Throwable t) {
        ProjectMapActivity act;

        // Ignores results of other ops, such as the login op started beside the update op. Only
        // results with opCode 2 are handled.
        if (result.opCode != 2) {
            return;
        }

        CheckUpdateOp checkLicense = (CheckUpdateOp) result;
        act = (ProjectMapActivity) activity;
        if (t != null) {
            //Certain service error codes are ignored.
            if (t instanceof ServiceException) {
                int error = ((ServiceException) t).code;
                // Service codes 1004 and 1001 end the method silently, without a dialog and
                // without notifying the host.
                if (error == 1004 || error == 1001)
                    return;
            }

            // After the error dialog, execution continues and still reads updateInfo. A null there
            // tells the host false.
            final MessageDialogFragment errorDialog = MessageDialogFragment.newInstance(act.getString(R.string.update_error_title), t.getMessage());
            errorDialog.s0(act.E(), "Error");
        }

        //Unpack the response.
        downloadUrl = checkLicense.updateInfo;
        Log.d("A1.o", (downloadUrl != null ? "Update" : "No update") + " is available: " + downloadUrl);

        if (downloadUrl == null) {
            long timestamp = System.currentTimeMillis();
            ((ProjectMapActivity) host).onVersionChecked(false, timestamp);
            return;
        }

        // The update_title string receives the app name through String.format.
        String title = String.format(act.getString(R.string.update_title), (String) appName);
        String msg = act.getString(R.string.update_message);
        String positive = act.getString(R.string.update_install);
        String negative = act.getString(R.string.update_later);
        final ConfirmDialogFragment updateDialog = new ConfirmDialogFragment();

        //Set dialog arguments.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        args.putString("pos", positive);
        args.putString("neg", negative);
        // The dialog receives the flag as the string "true", not as a boolean.
        args.putString("showNegative", String.valueOf(true));
        updateDialog.m0(args);

        //Set this as the listener for the choice and show the dialog.
        updateDialog.listener = this;
        updateDialog.s0(act.E(), "Update");
    }

    // app.dialog.ConfirmationListener: the user's answer to the update dialog
    @Override
    public void onResult(boolean updateAvailable) {
        // The host first hears true. If the user declines, it hears false afterwards with the same
        // timestamp, so it gets two calls.
        long currentMillis = System.currentTimeMillis();
        ((ProjectMapActivity) host).onVersionChecked(true, currentMillis);
        if (updateAvailable) {
            Log.d("A1.o", "Downloading and installing new APK");
            HostActivity activity = (HostActivity) this.activity;
            String message = String.format(activity.getString(R.string.update_downloading), (String) appName);
            try {
                ApkDownloadTask downloadTask = new ApkDownloadTask(activity, message);
                // Uses the downloadUrl stored by onTaskResult, so onResult depends on that method
                // having run first.
                downloadTask.execute(new String[]{downloadUrl});
                return;
            } catch (Exception e) {
                // A failure to start the download shows an error dialog and returns, so the host
                // gets no false call.
                MessageDialogFragment.newInstance(activity.getString(R.string.update_error_title), "Error updating app: " + e.getMessage()).s0(activity.E(), "Error");
                return;
            }
        }
        ((ProjectMapActivity) host).onVersionChecked(false, currentMillis);
    }
}
