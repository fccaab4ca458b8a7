/*
 * Collects a file name, a target project and a set of optional flags for a save or upload, then
 * hands them back to the calling screen as the activity result. onCreate reads the launching
 * Intent's extras, hides each option widget whose extra is absent, and, when upload is enabled,
 * either loads local projects or asks the access manager to reconnect. onError then starts a login
 * plus project-list task, and its outcome reaches onTaskResult, which feeds onResult to rebuild
 * and select the project spinner. Dismissing the new-project dialog with a name runs login, a
 * usage report and a fresh list in one task. The static accessLoaded flag is shared by all
 * instances, so a later screen skips the reconnect once a list has arrived.
 */
package com.dratalia.activity.access;

import com.dratalia.beltedor.R;

import app.survey.MultiComparator;

import app.filebrowser.DialogButtonListener;
import app.filebrowser.SaveUploadSpinnerListener;
import app.filebrowser.SlashFilter;

import dratalia.export.DrataliaFiles;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dratalia.widget.ProjectSpinner;

import app.errors.ServiceException;

import compat.ActionBarCompat;
import ui.HostActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import app.access.AccessCallback;
import app.access.AccessManager;
import app.access.AccessTask;
import app.access.AccessTask2;
import app.access.ListTask;
import app.access.LicenseCallback;
import app.access.LoginOp;
import app.access.UsageReportOp;

import app.dialog.MessageDialogFragment;
import app.dialog.SaveUploadDialog;

import app.files.ServerClient;

import app.gps.CheckedChangeHandler;

import app.survey.FormatUtils;

import app.ui2.ResultListener;

import app.cache.CacheInfo;

import metadata.FileMetadata;

import dratalia.export.ProjectCacheManager;

public class SaveUploadActivity extends HostActivity implements AccessCallback, LicenseCallback, DialogInterface.OnDismissListener, View.OnClickListener, ResultListener
{
    public EditText filenameEdit;
    public TextView extensionView;
    public ProjectSpinner projectSpinner;
    public CheckBox uploadCheckBox;
    public CheckBox optionACheckBox;
    public CheckBox optionBCheckBox;
    public CheckBox optionCCheckBox;
    public CheckBox optionDCheckBox;
    public Spinner optionESpinner;
    public CheckBox optionGCheckBox;
    public Button uploadButton;
    public Button cancelButton;
    public TextView optionELabel;

    /**
     * Always starts with a dot after onCreate: an extra of "csv" becomes ".csv", and a missing
     * extra gives ".dat".
     */
    public String extension;
    public String projectName;
    /**
     * Zero means no project chosen. It comes from the extra, else the last used project, and
     * onTaskResult replaces it after a new project is reported so that onResult selects that
     * project.
     */
    public int projectHandle;
    /**
     * Sent back under the optionF key only when non-null.
     */
    public String optionFValue;
    public AccessManager accessManager;
    /**
     * Holds the most recently fetched project list. It is cleared and refilled in place, so
     * anything already given this reference sees the new contents.
     */
    public ArrayList fileList;
    public ProjectCacheManager projectStore;
    /**
     * Static, so it outlives this activity; once set, later instances do not reconnect to fetch
     * the project list again.
     */
    public static boolean accessLoaded;
    /**
     * onDismiss reads this dialog's result, so it must be assigned before the dialog can be
     * dismissed.
     */
    public SaveUploadDialog newProjectDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_upload);

        // Access manager.
        accessManager = AccessManager.instance;

        // Project store.
        projectStore = ProjectCacheManager.getInstanceWithoutContext();
        fileList = new ArrayList();

        // GUI widgets.
        filenameEdit = (EditText)findViewById(R.id.filename);
        filenameEdit.setFilters(new InputFilter[]{new SlashFilter()});
        extensionView = (TextView)findViewById(R.id.extension);
        projectSpinner = (ProjectSpinner)findViewById(R.id.projectspinner);
        uploadCheckBox = (CheckBox)findViewById(R.id.uploadCheckBox);  uploadCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(2, this));
        optionACheckBox = (CheckBox)findViewById(R.id.optionA);
        optionBCheckBox = (CheckBox)findViewById(R.id.optionB);
        optionCCheckBox = (CheckBox)findViewById(R.id.optionC);
        optionDCheckBox = (CheckBox)findViewById(R.id.optionD);
        uploadButton = (Button)findViewById(R.id.uploadButton);
        cancelButton = (Button)findViewById(R.id.cancelButton);
        optionELabel = (TextView)findViewById(R.id.optionELabel);
        optionESpinner = (Spinner)findViewById(R.id.optionESpinner);
        optionGCheckBox = (CheckBox)findViewById(R.id.optionG);
        uploadButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Support version of the action-bar.
        ActionBarCompat bar = getActionBarCompat();
        bar.enableHome();
        bar.setLogo(getApplicationInfo().logo);

        // Config data and preferences from the Intent.
        Intent data = getIntent();
        // Missing extras fall back to defaults here so every later step can assume non-null
        // extension and filename values.
        extension = data.getStringExtra("*param*extension*");
        if (extension == null)
            extension = ".dat";
        else if (!extension.startsWith("."))
            extension = "." + extension;
        extensionView.setText(extension);
        String filename = data.getStringExtra("*param*filename");
        if (filename == null)
            filename = "MyFile";
        // Strips the extension so onClick does not append it twice, e.g. "report.csv" with ".csv"
        // is shown as "report" and returned as "report.csv".
        if (filename.endsWith(extension))
            filename = filename.substring(0, (filename.length() - extension.length()));
        filenameEdit.setText(filename);
        projectHandle = data.getIntExtra("*param*projecthandle", 0);
        // Zero from the Intent falls back to the last used project stored by onClick, if there is
        // one.
        if (projectHandle == 0)
        {
            CacheInfo info = projectStore.getLastUsedProject();
            if (info != null)
                projectHandle = info.handle;
        }
        projectName = data.getStringExtra("*param*projectname");
        // Option extras use the form "label:value"; the part before the first colon becomes the
        // widget text and the second part the initial checked state.
        String paramUpload = data.getStringExtra("*param*optionUpload");
        boolean enabled = true;
        if (paramUpload == null)
        {
            // With no upload option the check-box is hidden but the project list is still loaded,
            // as for a checked upload.
            uploadCheckBox.setVisibility(View.GONE);  // Hide the check-box
            enabled = true;  // Assume upload to server.
        }
        else
        {
            String[] label = paramUpload.split(":");
            uploadCheckBox.setText(label[0]);
            // Boolean.parseBoolean yields true only for "true" in any letter case, so "Upload:yes"
            // starts unchecked.
            enabled = Boolean.parseBoolean(label[1]);
            uploadCheckBox.setChecked(enabled);
        }
        paramUpload = data.getStringExtra("*param*optionA");
        if (paramUpload == null)
        {
            optionACheckBox.setVisibility(View.GONE);  // Hide the check-box
        }
        else
        {
            String[] label = paramUpload.split(":");
            optionACheckBox.setText(label[0]);
            boolean selected = Boolean.parseBoolean(label[1]);
            optionACheckBox.setChecked(selected);
        }
        paramUpload = data.getStringExtra("*param*optionB");
        if (paramUpload == null)
        {
            optionBCheckBox.setVisibility(View.GONE);  // Hide the check-box
        }
        else
        {
            String[] label = paramUpload.split(":");
            optionBCheckBox.setText(label[0]);
            boolean selected = Boolean.parseBoolean(label[1]);
            optionBCheckBox.setChecked(selected);
        }
        paramUpload = data.getStringExtra("*param*optionC");
        if (paramUpload == null)
        {
            optionCCheckBox.setVisibility(View.GONE);  // Hide the check-box
        }
        else
        {
            String[] label = paramUpload.split(":");
            optionCCheckBox.setText(label[0]);
            boolean selected = Boolean.parseBoolean(label[1]);
            optionCCheckBox.setChecked(selected);
        }
        paramUpload = data.getStringExtra("*param*optionD");
        if (paramUpload == null)
        {
            optionDCheckBox.setVisibility(View.GONE);  // Hide the check-box
        }
        else
        {
            String[] label = paramUpload.split(":");
            optionDCheckBox.setText(label[0]);
            boolean selected = Boolean.parseBoolean(label[1]);
            optionDCheckBox.setChecked(selected);
        }
        paramUpload = data.getStringExtra("*param*optionE");
        if (paramUpload == null)
        {
            optionELabel.setVisibility(View.GONE);  // Hide the label.
            optionESpinner.setVisibility(View.GONE);  // Hide the spinner.
        }
        else
        {
            // Form is "Label:item1:item2:...". For "Format:CSV:XML" the label shows "Format:" and
            // the spinner lists CSV and XML.
            String[] label = paramUpload.split(":");
            StringBuilder optionLabel = new StringBuilder();  optionLabel.append(label[0]);  optionLabel.append(":");
            optionELabel.setText(optionLabel.toString());
            String fullLabel = paramUpload.substring(paramUpload.indexOf(":") + 1);
            String [] spinnerLabel = fullLabel.split(":");
            int selectedIndex = 0;
            // The optionF extra picks the starting item by a case-insensitive match: "xml" stops
            // the loop at index 1. With no match the index ends equal to the item count, no
            // selection is set and the spinner stays on its first item.
            String filePresets = data.getStringExtra("*param*optionF");
            if (filePresets != null)
            {
                for (String preset: spinnerLabel)
                {
                    if (preset.equalsIgnoreCase(filePresets))
                        break;
                    ++selectedIndex;
                }
            }
            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerLabel);
            optionESpinner.setAdapter(adapter);
            optionESpinner.setOnItemSelectedListener(new SaveUploadSpinnerListener(this, 0));
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            if (selectedIndex < spinnerLabel.length)
                optionESpinner.setSelection(selectedIndex);
        }
        paramUpload = data.getStringExtra("*param*optionG");
        if (paramUpload == null)
        {
            optionGCheckBox.setVisibility(View.GONE);  // Hide the check-box
        }
        else
        {
            String[] label = paramUpload.split(":");
            optionGCheckBox.setText(label[0]);
            boolean selected = Boolean.parseBoolean(label[1]);
            optionGCheckBox.setChecked(selected);
        }

        // Get the projects list.
        if (enabled)
        {
            CacheInfo info = projectStore.getProjectByHandle(projectHandle);
            if (info != null  &&  info.isLocalOnly())
            {
                projectSpinner.loadProjects(fileList, this);
            }
            else if (!accessLoaded)
            {
                // Start a project list operation.
                accessManager.reconnect(this, this, false);
            }
        }
        // Show the stored projects.
        onResult(projectStore.getAllProjects(), true);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.save_upload_actions, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        if (super.onOptionsItemSelected(item))
            return true;
        // The dialog needs a back reference to this activity. Its result is picked up in
        // onDismiss, which turns a non-empty name into a new project.
        if (item.getItemId() == R.id.action_new_project)
        {
            final String dialogTitle = getString(R.string.new_project_title);
            SaveUploadDialog dialog = new SaveUploadDialog();
            Bundle data = new Bundle();
            data.putString("title", dialogTitle);
            dialog.setArguments(data);
            newProjectDialog = dialog;
            newProjectDialog.uploadActivity = this;
            newProjectDialog.show(getSupportFragmentManager(), "New project dialog");
            return true;
        }
        return false;
    }

    /**
     * Prefix for access error messages shown through showError.
     */
    static final String fatalErrorString = "Contoso Access Error";

    // *************************************************************
    //
    //  Callbacks
    //
    // *************************************************************

    @Override
    public final void onError(ServerClient client, Throwable error)
    {
        // A non-null error always ends here: ServiceException codes 1004 and 1001 are dropped
        // without a message, and any other error is formatted and shown.
        if (error != null)
        {
            if (error instanceof ServiceException)
            {
                ServiceException se = (ServiceException)error;
                if (se.code == 1004  ||  se.code == 1001)
                    return;
            }
            String msg = FormatUtils.formatErrorMessage(fatalErrorString, error);
            showError(msg);
            return;
        }
        // Reaching the list fetch needs both a null error and a non-null client.
        if (client == null)
        {
            String msg = fatalErrorString + ". Unable to get Access Client.";
            showError(msg);
            return;
        }

        // Get the list of available projects
        AccessTask2 task = new AccessTask2(this, this);
        LoginOp loginOp = accessManager.createOperation(this);
        ListTask listTask = new ListTask(getResources().getString(R.string.progress_dialog_title_please_wait), 2);
        task.startOps(loginOp, listTask);
    }

    public final void showError(String message)
    {
        String title = getString(R.string.dialog_title_error);
        MessageDialogFragment info = MessageDialogFragment.newInstance(title, message);
        info.show(getSupportFragmentManager(), "Error dialog");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onTaskResult(AccessTask op, Throwable error)
    {
        // An error is reported with a message dialog before the op code is examined.
        if (error != null)
        {
            String errorMsg = FormatUtils.formatErrorMessage("Error uploading file", error);
            showError(errorMsg);
        }
        switch (op.opCode)
        {
        // Op code 3 is the usage report sent for a new project. Adopting its handle lets the
        // following list result select it, and a folder with the project's name is created under
        // the access directory.
        case 3:
        {
            UsageReportOp usageOp = (UsageReportOp)op;
            CacheInfo cache = usageOp.usageRecord;
            projectHandle = cache.handle;
            // Create the matching sub-folder in the access folder.
            DrataliaFiles.mkdirsIfMissing(new File(projectStore.accessDir, cache.name));
            break;
        }

        // Op code 2 carries the fetched projects. They replace fileList, update the project cache,
        // and are shown with isStored false so stored projects are not merged back in.
        case 2:
        {
            ListTask listOp = (ListTask)op;
            accessLoaded = true;
            fileList.clear();
            fileList.addAll(listOp.projects);
            ProjectCacheManager.getInstanceWithoutContext().updateProjects(listOp.projects);
            onResult(fileList, false);
            accessLoaded = true;
            break;
        }

        default:
            break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onResult(Collection projectList, boolean isStored)
    {
        // Projects with a handle of zero or less are dropped. When isStored is true, stored
        // projects whose handle is not among the loaded ones are added: loaded handles {5, 7} and
        // stored {5, 9, 0} give 5, 7 and 9.
        HashMap loadedProjects = new HashMap();
        HashMap cachedProjects = new HashMap();
        ArrayList list = new ArrayList();
        for (Object project: projectList)
        {
            FileMetadata info = (FileMetadata)project;
            if (info.handle <= 0)
                continue;
            list.add(info);
            loadedProjects.put(info.handle, info);
        }
        if (isStored)
        {
            ArrayList cachedProjectList = projectStore.getAllProjects();
            for (Object project: cachedProjectList)
            {
                FileMetadata cache = (FileMetadata)project;
                if (cache.handle > 0)
                    cachedProjects.put(cache.handle, cache);
            }
            for (Object project: cachedProjectList)
            {
                FileMetadata cache = (FileMetadata)project;
                if (cache.handle <= 0)
                    continue;
                Object old = cachedProjects.get(cache.handle);
                if (old != null)
                {
                    old = loadedProjects.get(cache.handle);
                    if (old == null)
                        list.add(cache);
                }
            }
        }
        // Sorting comes before the search, so selectIndex is a position in the sorted list.
        final MultiComparator comparator = new MultiComparator(0);
        Collections.sort(list, comparator);
        int selectIndex = 0;
        boolean nameFound = false;
        // A positive projectHandle match or a case-insensitive name match stops the loop. A null
        // projectName never matches, because equalsIgnoreCase returns false for null.
        for (Object project : list)   // Search for the project-name, or handle, before implementing a default selection.
        {
            FileMetadata item = (FileMetadata)project;
            if (projectHandle > 0  &&  item.handle == projectHandle)
            {
                nameFound = true;
                break;
            }
            if (item.name.equalsIgnoreCase(projectName))
            {
                nameFound = true;
                break;
            }
            ++selectIndex;
        }
        // With no match selectIndex equals the list size, so a notice is shown and the
        // setSelection call below is skipped, leaving the spinner on its first entry.
        if (!nameFound)
        {
            AlertDialog.Builder error = new AlertDialog.Builder(this);
            error.setTitle(R.string.dialog_title_information);
            error.setMessage(R.string.upload_missing_project);
            DialogInterface.OnClickListener listener = new DialogButtonListener(1);
            error.setPositiveButton(android.R.string.yes, listener);
            error.setIcon(android.R.drawable.ic_dialog_alert);
            error.show();
        }
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
        projectSpinner.setAdapter(adapter);
        projectSpinner.setOnItemSelectedListener(new SaveUploadSpinnerListener(this, 1));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (selectIndex < list.size())
            projectSpinner.setSelection(selectIndex);
    }


    // *************************************************************
    //
    //  Widget click events.
    //
    // *************************************************************

    @Override
    public final void onClick(View view)
    {
        Intent data = getIntent();
        // Upload returns without finishing when no project is selected. Otherwise it makes sure
        // the project folder exists and returns the name plus extension, the project handle and
        // every option's state.
        if (view == uploadButton)
        {
            Bundle result = new Bundle();
            FileMetadata item = (FileMetadata)projectSpinner.getSelectedItem();
            if (item == null)
                return;
            DrataliaFiles.mkdirsIfMissing(new File(projectStore.accessDir, item.name));
            StringBuilder fullFilename = new StringBuilder();
            String filename = filenameEdit.getText().toString();
            fullFilename.append(filename);
            fullFilename.append(extension);
            result.putString("*param*filename", fullFilename.toString());
            result.putInt("*param*projecthandle", item.handle);
            result.putBoolean("*param*optionUpload", uploadCheckBox.isChecked());
            result.putBoolean("*param*optionA", optionACheckBox.isChecked());
            result.putBoolean("*param*optionB", optionBCheckBox.isChecked());
            result.putBoolean("*param*optionC", optionCCheckBox.isChecked());
            result.putBoolean("*param*optionD", optionDCheckBox.isChecked());
            result.putBoolean("*param*optionG", optionGCheckBox.isChecked());
            if (optionFValue != null)
                result.putString("*param*optionF", optionFValue);
            // The result extras go onto the launching Intent itself, so the caller gets its
            // original extras back together with these values.
            data.putExtras(result);
            setResult(RESULT_OK, data);
            // Remember the last used project.
            projectStore.persistLastUsedProject(item);
            finish();
        }
        else if (view == cancelButton)
        {
            // Cancel returns the launching Intent unchanged with RESULT_CANCELED.
            setResult(RESULT_CANCELED, data);
            finish();
        }
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        String result = newProjectDialog.result;
        // A null or empty name means the dialog was closed without creating a project, so nothing
        // is started.
        if (result == null  ||  result.equals(""))
            return;
        AccessTask2 task = new AccessTask2(this, this);
        LoginOp loginOp = accessManager.createOperation(this);
        UsageReportOp reportOp = new UsageReportOp(getResources().getString(R.string.progress_dialog_title_starting_job), 3);
        reportOp.usageEvent = result;
        ListTask listProjectsTask = new ListTask(getResources().getString(R.string.progress_dialog_title_please_wait), 2);
        // The three operations run in order on the shared thread pool; the report (op code 3) sets
        // projectHandle before the list (op code 2) rebuilds the spinner.
        task.multiple = true;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, loginOp, reportOp, listProjectsTask);
    }
}
