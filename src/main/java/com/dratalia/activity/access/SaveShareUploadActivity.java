/*
 * Lets the user choose a file name and a target project, then returns those choices and several
 * option flags to the launching activity as result extras. onCreate configures every widget from
 * the launching intent's "*param*..." extras and fills the project spinner from the cache through
 * onResult. When upload applies, the access manager may reconnect, and a finished list task comes
 * back through onTaskResult, which refreshes projectList and calls onResult again. onError can
 * re-request the list or fall back to merging the last list with the cache. The static listLoaded
 * flag is shared across instances, and onPause/onResume detach from and reconnect to the access
 * manager.
 */
package com.dratalia.activity.access;

import com.dratalia.beltedor.R;

import app.filebrowser.ActionClickListener;
import app.filebrowser.DialogButtonListener;
import app.filebrowser.SlashBlockingFilter;
import app.filebrowser.SpinnerSelectListener;
import app.filebrowser.UploadCheckedListener;

import app.access.AccessCallback;
import app.access.AccessManager;
import app.access.AccessTask;
import app.access.AccessTask2;
import app.access.LicenseCallback;
import app.access.ListTask;
import app.access.TaskListenerEntry;
import app.access.UsageReportOp;

import app.dialog.MessageDialogFragment;

import app.files.ServerClient;

import app.model.project.AppApplication;
import app.model.project.TerrainSceneBase;

import app.survey.FormatUtils;
import app.survey.MultiComparator;

import app.ui.handler.MessageHandler;

import app.ui2.ResultListener;

import adf.BasFileFactory;
import adf.FileFactory;
import adf.GcpFileFactory;

import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;

import util.BitUtils;

import util.HtmlUtil;

import app.cache.CacheInfo;

import metadata.FileMetadata;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dratalia.widget.ProjectSpinner;
import com.google.android.gms.internal.measurement.Z1_2;

import app.errors.ServiceException;

import compat.ActionBarCompat;
import ui.HostActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Passes itself as the callback or listener to the access manager, its tasks, the spinners and the
 * buttons, so their results all come back to methods on this instance.
 */
public class SaveShareUploadActivity extends HostActivity implements AccessCallback, LicenseCallback, View.OnClickListener, ResultListener {
    /**
     * Static, so it survives this activity instance: once any instance has received a server list,
     * later onCreate calls in the upload path skip the reconnect. It is set only in the opCode 2
     * branch of onTaskResult.
     */
    public static boolean listLoaded;
    public TerrainSceneBase accessConfig;
    public ProjectCacheManager projectManager;
    public AccessManager accessManager;
    public EditText fileNameEdit;
    public TextView extensionLabel;
    /**
     * Starts from the projecthandle extra, takes the last used project's handle when that extra is
     * 0, and is replaced by a usage record's handle in the opCode 3 branch of onTaskResult.
     */
    public int projectHandle;
    /**
     * After onCreate this always begins with a dot; onClick appends it to the edited name.
     */
    public String extension;
    public ProjectSpinner projectSpinner;
    public String authority;
    public Button okButton;
    public Button cancelButton;
    public CheckBox uploadCheckBox;
    public CheckBox optionACheckBox;
    public CheckBox optionBCheckBox;
    public CheckBox optionCCheckBox;
    public CheckBox optionDCheckBox;
    public Button optionGButton;
    public Spinner optionESpinner;
    public TextView optionELabel;
    public String selectedOptionF;
    /**
     * Holds the most recent server project list; onError passes it to onResult with merging so
     * that cached projects still appear.
     */
    public ArrayList projectList;

    // Chosen from the "*param*filefactory*" extra ("GCP" or "BAS").
    public FileFactory fileFactory;
    public String fileType;
    public String fileTitle;

    public SaveShareUploadActivity() {
        new MessageHandler(this);
    }

    @Override
    public final void onError(ServerClient serverClient, Throwable throwable) {
        if (throwable != null) {
            if (throwable instanceof ServiceException) {
                ServiceException serviceException = (ServiceException) throwable;
                switch (serviceException.code) {
                    case 1001:
                    case 1004:
                        // mustMerge is true, so cached projects absent from the last server list
                        // are added to the spinner as well.
                        this.onResult(projectList, true);
                        String err = FormatUtils.formatErrorMessage("DRATALIA Access Error", throwable);
                        showErrorDialog(err);
                        break;
                }
            }
        } else if (serverClient == null) {
            String err = "DRATALIA Access Error. Unable to get Access Client.";
            showErrorDialog(err);
        } else {
            // Only reached when throwable is null, so onProjectError always receives null for it.
            ProjectCacheManager.getInstanceWithoutContext().onProjectError(serverClient, throwable);
            requestAccessToken();
        }
    }

    /**
     * Starts the access manager's operation for this activity together with a ListTask that shows
     * the wait message; onTaskResult's opCode 2 branch casts such a task to ListTask and loads its
     * projects.
     */
    public final void requestAccessToken() {
        AccessTask2 e = new AccessTask2(this, this);
        final ListTask listTask = new ListTask(getResources().getString(R.string.WaitMessage), 2);
        e.startOps(accessManager.createOperation(this), listTask);
    }

    /**
     * Shows the dialog through the compat fragment manager, titled with the Error string resource.
     */
    public final void showErrorDialog(String err) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(getString(R.string.Error), err);
        dialog.show(getFragmentManagerCompat(), "Error dialog");
    }

    @Override
    public final void onTaskResult(AccessTask accessTask, Throwable throwable) {
        CacheInfo cacheInfo;
        if (throwable != null) {
            String err = "Error uploading file";
            err = FormatUtils.formatErrorMessage(err, throwable);
            showErrorDialog(err);
            return;
        }

        switch (accessTask.opCode) {
        case 2:
            ListTask listTask = (ListTask) accessTask;

            listLoaded = true;

            // Clearing first makes the field hold only the latest server list. That list is also
            // given to the cache manager and then to onResult with mustMerge false, so projects
            // that exist only in the cache are left out.
            projectList.clear();
            projectList.addAll(listTask.projects);
            ProjectCacheManager.getInstanceWithoutContext().updateProjects(listTask.projects);
            onResult(projectList, false);

            listLoaded = true;
            break;
        case 3:
            // A usage record switches the current project to its handle and makes sure a directory
            // named after it exists under accessDir.
            cacheInfo = ((UsageReportOp) accessTask).usageRecord;
            projectHandle = cacheInfo.handle;

            File pd = new File(projectManager.accessDir, cacheInfo.name);
            DrataliaFiles.mkdirsIfMissing(pd);
            break;
        }
    }

    @Override
    public final void onResult(Collection resultList, boolean mustMerge) {
        HashMap comsysesFromListOp = new HashMap();
        HashMap comsysesFromCache = new HashMap();

        ArrayList mergedComsyses = new ArrayList();
        Iterator acListIter = resultList.iterator();
        FileMetadata ac;

        while (acListIter.hasNext()) {
            ac = (FileMetadata) acListIter.next();
            // Entries with handle 0 or less are skipped. If two entries share a handle, both stay
            // in the list but only the later one is kept in the map.
            if (ac.handle > 0) {
                mergedComsyses.add(ac);
                comsysesFromListOp.put(ac.handle, ac);
            }
        }

        if (mustMerge) {
            ArrayList list = projectManager.getAllProjects();
            Iterator t = list.iterator();

            while (t.hasNext()) {
                ac = (FileMetadata) t.next();
                if (ac.handle > 0) {
                    comsysesFromCache.put(ac.handle, ac);
                }
            }

            // comsysesFromCache is built from this same list, so its lookup is non-null for every
            // handle above 0; in practice only the absence from the server map filters entries
            // here.
            Iterator cacheIter = list.iterator();

            while (cacheIter.hasNext()) {
                ac = (FileMetadata) cacheIter.next();
                if (ac.handle > 0 && comsysesFromCache.get(ac.handle) != null
                        && comsysesFromListOp.get(ac.handle) == null) {
                    mergedComsyses.add(ac);
                }
            }
        }

        // The position counted below is a position in this sorted order, which is what
        // setSelection needs.
        Collections.sort(mergedComsyses, new MultiComparator(0));

        CacheInfo lastUsedProject = projectManager.getLastUsedProject();
        int projectIdx = 0;
        Iterator nameList = mergedComsyses.iterator();
        // With no last used project, found starts true and the search is skipped, so projectIdx
        // stays 0 and the first item is selected.
        boolean found = lastUsedProject == null;

        while (!found && nameList.hasNext()) {
            FileMetadata iterator = (FileMetadata) nameList.next();
            // Tries a positive handle match first and falls back to a case-insensitive name match;
            // for example, a last used project with handle 0 named "Site" matches an entry named
            // "SITE".
            if (lastUsedProject.handle > 0 && iterator.handle == lastUsedProject.handle) {
                found = true;
                break;
            }
            if (iterator.name.equalsIgnoreCase(lastUsedProject.name)) {
                found = true;
                break;
            }
            ++projectIdx;
        }

        // When no entry matches, projectIdx ends equal to the list size, so the selection below is
        // skipped and this alert is shown. That includes an empty list while a last used project
        // is recorded.
        if (!found) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(R.string.ProjectNotFoundTitle).setMessage(R.string.NoProjectFoundMessage).setPositiveButton(
                    android.R.string.yes, new DialogButtonListener(0)).setIcon(android.R.drawable.ic_dialog_alert).show();
        }

        // A new adapter and listener are installed on every call, so each result fully replaces
        // the spinner's earlier items.
        ArrayAdapter projectAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, mergedComsyses);
        projectSpinner.setAdapter(projectAdapter);
        projectSpinner.setOnItemSelectedListener(new SpinnerSelectListener(1, this));
        projectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (projectIdx < mergedComsyses.size()) {
            this.projectSpinner.setSelection(projectIdx);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.save_share_upload_activity);

        accessManager = AccessManager.instance;
        projectManager = ProjectCacheManager.getInstanceWithoutContext();
        projectList = new ArrayList();

        fileNameEdit = findViewById(R.id.filename);

        // setFilters replaces the whole filter array, so this filter is the only one on the name
        // field.
        InputFilter filter = new SlashBlockingFilter();
        fileNameEdit.setFilters(new InputFilter[]{filter});
        extensionLabel = findViewById(R.id.extension);
        projectSpinner = findViewById(R.id.choose_project);
        uploadCheckBox = findViewById(R.id.uploadCheckBox);
        uploadCheckBox.setOnCheckedChangeListener(new UploadCheckedListener(this));
        optionACheckBox = findViewById(R.id.optionACheckBox);
        optionBCheckBox = findViewById(R.id.optionBCheckBox);
        optionCCheckBox = findViewById(R.id.optionCCheckBox);
        optionDCheckBox = findViewById(R.id.optionDCheckBox);
        okButton = findViewById(R.id.ok);
        cancelButton = findViewById(R.id.cancel);
        optionELabel = findViewById(R.id.optionELabel);
        optionESpinner = findViewById(R.id.optionESpinner);
        optionGButton = findViewById(R.id.optionGButton);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        ActionBarCompat actionBar = getActionBarCompat();
        actionBar.enableHome();
        actionBar.setLogo(getApplicationInfo().logo);

        accessConfig = ((AppApplication)this.getApplication()).project;

        Intent intent = this.getIntent();
        extension = intent.getStringExtra("*param*extension*");
        // A missing extra gives ".dat", and a value without a leading dot gains one, so "csv"
        // becomes ".csv".
        if (extension == null) {
            extension = ".dat";
        } else if (!extension.startsWith(".")) {
            extension = "." + extension;
        }

        this.extensionLabel.setText(this.extension);

        String param = intent.getStringExtra("*param*filename");
        if (param == null) {
            param = "MyFile";
        }

        // The comparison is case-sensitive. Stripping the suffix keeps it from appearing twice
        // when onClick appends the extension: "pts.csv" with ".csv" is shown as "pts".
        if (param.endsWith(this.extension)) {
            param = param.substring(0, param.length() - extension.length());
        }

        fileType = intent.getStringExtra("*param*filetype*");
        if (fileType == null) {
            fileType = "text/plain";
        }

        fileTitle = intent.getStringExtra("*param*filetitle*");
        if (fileTitle == null) {
            fileTitle = "GCP File";
        }

        // The match ignores case. A missing extra leaves fileFactory unchanged, and an
        // unrecognised value sets it to null.
        String fileFactoryType = intent.getStringExtra("*param*filefactory*");
        if (fileFactoryType != null) {
            if (fileFactoryType.compareToIgnoreCase("GCP") == 0) {
                fileFactory = new GcpFileFactory();
            } else if (fileFactoryType.compareToIgnoreCase("BAS") == 0) {
                fileFactory = new BasFileFactory();
            } else {
                fileFactory = null;
            }
        }

        fileNameEdit.setText(param);
        this.projectHandle = intent.getIntExtra("*param*projecthandle", 0);

        CacheInfo lastUsedProject;
        // A stored last used project only fills in when the caller passed no handle, or passed 0.
        if ((this.projectHandle == 0) && ((lastUsedProject = projectManager.getLastUsedProject()) != null)) {
            this.projectHandle = lastUsedProject.handle;
        }

        intent.getStringExtra("*param*projectname");
        boolean uploadChecked = false;
        // A missing optionUpload extra hides the box but still counts upload as requested.
        // Otherwise the extra reads "Label:value", so "Upload:true" labels the box Upload and
        // checks it. Any value other than "true", ignoring case, leaves it unchecked, and text
        // without a colon fails at parts[1].
        if (uploadCheckBox != null) {
            String uploadString = intent.getStringExtra("*param*optionUpload");
            String[] parts;
            if (uploadString == null) {
                uploadChecked = true;
                uploadCheckBox.setVisibility(View.GONE);
            } else {
                parts = uploadString.split(":");
                uploadCheckBox.setText(parts[0]);
                uploadChecked = Boolean.parseBoolean(parts[1]);
                uploadCheckBox.setChecked(uploadChecked);
            }
        }

        boolean uploadChecked2;
        String[] parts;

        // Options A to D use the same "Label:value" format as the upload option. A missing extra
        // hides that box, which then stays unchecked and is returned as false.
        if (optionACheckBox != null) {
            String optAString = intent.getStringExtra("*param*optionA");

            if (optAString == null) {
                optionACheckBox.setVisibility(View.GONE);
            } else {
                parts = optAString.split(":");
                optionACheckBox.setText(parts[0]);
                uploadChecked2 = Boolean.parseBoolean(parts[1]);
                optionACheckBox.setChecked(uploadChecked2);
            }
        }

        if (optionBCheckBox != null) {
            String optBString = intent.getStringExtra("*param*optionB");

            if (optBString == null) {
                optionBCheckBox.setVisibility(View.GONE);
            } else {
                parts = optBString.split(":");
                optionBCheckBox.setText(parts[0]);
                uploadChecked2 = Boolean.parseBoolean(parts[1]);
                optionBCheckBox.setChecked(uploadChecked2);
            }
        }

        if (optionCCheckBox != null) {
            String optCString = intent.getStringExtra("*param*optionC");

            if (optCString == null) {
                optionCCheckBox.setVisibility(View.GONE);
            } else {
                parts = optCString.split(":");
                optionCCheckBox.setText(parts[0]);
                uploadChecked2 = Boolean.parseBoolean(parts[1]);
                optionCCheckBox.setChecked(uploadChecked2);
            }
        }

        if (optionDCheckBox != null) {
            String optDString = intent.getStringExtra("*param*optionD");

            if (optDString == null) {
                optionDCheckBox.setVisibility(View.GONE);
            } else {
                parts = optDString.split(":");
                optionDCheckBox.setText(parts[0]);
                uploadChecked2 = Boolean.parseBoolean(parts[1]);
                optionDCheckBox.setChecked(uploadChecked2);
            }
        }

        ArrayAdapter optionAdapter;
        // The optionE extra is a label followed by the choices, all separated by colons; the
        // choices are everything after the first colon, so "Profile:Fast:Accurate" offers Fast and
        // Accurate.
        if (optionELabel != null && optionESpinner != null) {
            String optEString = intent.getStringExtra("*param*optionE");

            if (optEString == null) {
                optionELabel.setVisibility(View.GONE);
                optionESpinner.setVisibility(View.GONE);
            } else {
                String[] labelParts = optEString.split(":");
                String label = HtmlUtil.concat(new StringBuilder(), labelParts[0], ":");
                this.optionELabel.setText(label);
                String option2String = optEString.substring(optEString.indexOf(":") + 1);
                String[] option2List = option2String.split(":");
                String selectedOption = intent.getStringExtra("*param*optionF");
                // profileIndex stops at the first case-insensitive match of the optionF extra, or
                // reaches the number of choices when nothing matches, and then selection falls
                // back to 0. For example, "accurate" against Fast and Accurate gives 1.
                int profileIndex = 0;
                if (selectedOption != null) {
                    int optionCount = option2List.length;

                    for (int optionIdx = 0; optionIdx < optionCount; ++optionIdx) {
                        String aOption2List = option2List[optionIdx];
                        if (aOption2List.equalsIgnoreCase(selectedOption)) {
                            break;
                        }

                        ++profileIndex;
                    }
                }

                optionAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, option2List);
                optionESpinner.setAdapter(optionAdapter);
                optionESpinner.setOnItemSelectedListener(new SpinnerSelectListener(0, this));
                optionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                optionESpinner.setSelection(profileIndex < option2List.length ? profileIndex : 0);
            }
        }

        if (optionGButton != null) {
            String optionGLabel = intent.getStringExtra("*param*optionG");
            if (optionGLabel == null) {
                optionGButton.setVisibility(View.GONE);
            } else {
                // The button stays disabled unless selectedOptionF is set to something other than
                // the default-profile string.
                if (selectedOptionF == null || selectedOptionF.contentEquals(this.getResources().getString(R.string.DRATALIADefaultProfile))) {
                    optionGButton.setEnabled(false);
                }

                String[] optionGParts = optionGLabel.split(":");
                optionGButton = findViewById(R.id.optionGButton);
                optionGButton.setText(optionGParts[0]);
                optionGButton.setOnClickListener(new ActionClickListener(0, this));
            }
        }

        // Read from the extras and kept in a field; nothing else in this class reads it.
        authority = intent.getStringExtra("*param*authority");

        // Only when upload is requested: a local-only current project loads projects straight into
        // the spinner, and otherwise the manager reconnects unless some instance has already
        // loaded the server list.
        if (uploadChecked) {
            if (this.projectManager.getProjectByHandle(projectHandle).isLocalOnly()) {
                projectSpinner.loadProjects(projectList, this);
            } else if (!listLoaded) {
                accessManager.reconnect(this, this, false);
            }
        }

        // Runs in every case, so the spinner shows the cached projects right away, before any
        // server response.
        onResult(projectManager.getAllProjects(), true);
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (accessManager != null) {
            synchronized (accessManager) {
                Iterator iter = accessManager.listeners.iterator();
                int index = -1;
                for (int position = 0; iter.hasNext(); ++position) {
                    TaskListenerEntry o = (TaskListenerEntry) iter.next();
                    if (o.listener == this) {
                        index = position;
                        break;
                    }
                }

                if (index >= 0 && index < accessManager.listeners.size()) {
                    accessManager.listeners.remove(index);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.projectManager.getProjectByHandle(projectHandle).isLocalOnly()) {
            accessManager.reconnect(this, this, false);
        }
    }

    @Override
    public final void onClick(View v) {
        Intent data = this.getIntent();
        if (v == okButton) {
            FileMetadata fileMetadata = (FileMetadata) projectSpinner.getSelectedItem();
            if (fileMetadata != null) {
                File pd = new File(projectManager.accessDir, fileMetadata.name);
                DrataliaFiles.mkdirsIfMissing(pd);

                String filename = fileNameEdit.getText().toString();
                Bundle bundle = new Bundle();
                // Returns the name with the extension appended again. The option values
                // go back as booleans even though they arrived as "Label:value" strings.
                bundle.putString("*param*filename", BitUtils.newBuilder(filename).append(extension).toString());
                // The selected spinner item's handle is returned, which may differ from the
                // projectHandle field.
                bundle.putInt("*param*projecthandle", fileMetadata.handle);
                bundle.putBoolean("*param*optionUpload", uploadCheckBox.isChecked());
                bundle.putBoolean("*param*optionA", optionACheckBox.isChecked());
                bundle.putBoolean("*param*optionB", optionBCheckBox.isChecked());
                bundle.putBoolean("*param*optionC", optionCCheckBox.isChecked());
                bundle.putBoolean("*param*optionD", optionDCheckBox.isChecked());

                if (selectedOptionF != null) {
                    bundle.putString("*param*optionF", selectedOptionF);
                }

                data.putExtras(bundle);
                this.setResult(RESULT_OK, data);

                // The chosen project is stored twice: through the cache manager and by name under
                // the "Last Project Used" key.
                projectManager.persistLastUsedProject(fileMetadata);
                Z1_2.a.putString("Last Project Used", fileMetadata.name);

                this.finish();
            }
        } else if (v == this.cancelButton) {
            this.setResult(RESULT_CANCELED, data);
            this.finish();
        }
    }
}
