/*
 * Lets the user pick a project and name a new .adf file, writes it with AdfWriter inside that
 * project's folder, records the project as last used and hands the file back to the host activity.
 * Project lists are applied in onResult, which rebuilds the spinner from the cache with the cloud
 * service on or from the passed collection with it off, then restores the selection. New projects
 * come from a RenameProjectDialog whose dismissal queues a CreateProjectJob or posts a creation
 * request. The fragment joins the cache's pendingFiles in onCreateView and on a cloud resume, and
 * leaves it on start, pause and direct file creation.
 */
package app.filebrowser;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.beltedor.R;
import com.dratalia.widget.ProjectSpinner;
import com.google.android.gms.internal.measurement.AdfWriter;
import com.google.android.gms.internal.measurement.Z1_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import fragment.BaseFragment;
import app.access.AccessCallback;
import app.access.AccessManager;
import app.access.AccessTask;
import app.access.LicenseCallback;
import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;
import dratalia.export.UpdateListener;
import app.ui2.ResultListener;
import app.dialog.MessageDialogFragment;
import app.dialog.PasswordConfirmDialog;
import app.dialog.RenameProjectDialog;
import app.ui.handler.MessageHandler;
import app.gps.FragmentCallbacks;
import app.files.ServerClient;
import app.deferred.CreateProjectJob;
import app.survey.FormatUtils;
import app.survey.MultiComparator;
import app.errors.ServiceException;
import ui.HostActivity;
import app.cache.CacheInfo;
import metadata.FileMetadata;
import app.projects.CreateProjectRequest;
import app.projects.CloudProjectManager;
import app.projects.ProjectCreatedListener;
import app.cloud.Session;
import app.model.JsonModel;
import app.projects.RequestErrorListener;
import E1.o_2;

/**
 * Shows the existing projects in a spinner and creates a new .ADF file in the selected project.
 */
public class NewFileFragment extends BaseFragment implements AccessCallback, LicenseCallback, AdapterView.OnItemSelectedListener, View.OnClickListener,
        DialogInterface.OnClickListener, UpdateListener, DialogInterface.OnDismissListener, ResultListener {
    public static final int DEFAULT_MODE = 0;

    public ProjectSpinner projectSpinner;
    public EditText fileNameField;
    public Button createButton;
    public ImageButton addProjectButton;

    /**
     * Read from the host intent's showLogin extra in onCreateView and passed to the access manager
     * as loginRequired on each resume with the cloud service on.
     */
    public boolean showLogin;

    /**
     * Name to select after the next list load; set from a newly created project, or from the last
     * used project when still null.
     */
    public String selectedProjectName;
    /**
     * Project the new file goes into; kept in step with the spinner by onItemSelected and
     * onResult, and null when nothing is selected.
     */
    public FileMetadata selectedProject;
    /**
     * Loaded from the stored Last Project Used value on resume; onResult applies it last, so it
     * overrides selectedProjectName whenever it matches a spinner entry.
     */
    public String lastProjectName = "";
    /**
     * Backing list of the spinner adapter; spinner positions are used as indexes into it, so it is
     * replaced together with the adapter in onResult.
     */
    public ArrayList projectList = new ArrayList<>();
    public FragmentCallbacks fileSelectedListener;
    public AccessManager loginHelper;

    public ProjectCacheManager projectCache;

    /**
     * Account id that onResult uses to filter cached projects; set from the session count after a
     * successful access callback, or from the hash code of the company id string without the cloud
     * service.
     */
    public int companyId;

    /**
     * Chooses between the cache path and the direct cloud project path in onResume, onResult and
     * onDismiss; fixed from the CloudService setting unless the radio group is shown.
     */
    public boolean cloudServiceEnabled = true;

    /**
     * Dialog from the last add-project click; onDismiss reads its cancelled flag and projectName,
     * so it is stored before the dialog is shown.
     */
    public RenameProjectDialog newProjectDialog;

    public RadioGroup cloudRadioGroup;

    /**
     * Receives message 1, which onRefresh, op code 2 task results and a queued project job all
     * send.
     */
    public final MessageHandler uiHandler = new MessageHandler(this);

    /**
     * Handles the overwrite confirmation raised by the create button; only the positive button
     * writes, replacing the existing file, while neutral and negative just close the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int buttonId) {
        switch (buttonId) {
            case DialogInterface.BUTTON_POSITIVE:
                dialogInterface.dismiss();
                String requestedFileName = fileNameField.getText().toString();
                // The field is read again, so field text Site becomes Site.adf in the selected
                // project's folder, the same path the create button found already existing.
                if (!requestedFileName.equals(""))
                    requestedFileName = requestedFileName + ".adf";
                File newFile = new File(projectCache.accessDir + File.separator + selectedProject.name + File.separator + requestedFileName);
                // The existing file is removed before the writer recreates it at the same path.
                newFile.delete();
                try {
                    AdfWriter writer = new AdfWriter(newFile);
                    writer.write(requestedFileName, null, null);
                    writer.close();

                    // flag the selected project so it becomes "most recently used"
                    projectCache.persistLastUsedProject(selectedProject);
                    FileMetadata cached = projectCache.getLastUsedProject();
                    projectCache.cacheFile(this.getActivity(), cached, requestedFileName, "");
                } catch (IOException e) {
                    Log.e("D0.l", "Problem caching new file");
                }
                // The listener stored in onAttach must be a TabbedFilelistActionBar here, or the
                // cast throws.
                TabbedFilelistActionBar ul = (TabbedFilelistActionBar) fileSelectedListener;
                // Result code -200 is used on this overwrite path; the direct create path uses
                // -100.
                ul.finishWithResult(-200, newFile);
                break;
            case DialogInterface.BUTTON_NEUTRAL:
            case DialogInterface.BUTTON_NEGATIVE:
                dialogInterface.dismiss();
        }
    }

    /**
     * Create button needs a selected project with a name and a non-empty file name, otherwise it
     * returns with no message; the add button opens the new-project dialog.
     */
    @Override
    public final void onClick(View v) {

        if (v == createButton) {
            if (selectedProject == null || selectedProject.name == null)
                return;
            String requestedFileName = fileNameField.getText().toString();
            if (requestedFileName.equals(""))
                return;
            // The extension is added here, so field text Plan yields Plan.adf; the overwrite
            // dialog repeats the same step from the field.
            requestedFileName = requestedFileName + ".adf";
            File newdir = new File(projectCache.accessDir + File.separator + selectedProject.name);
            // mkdir creates one level only, so the access directory itself must already exist; a
            // failure is logged and the write below is still tried.
            if (newdir.exists() == false) {
                if (newdir.mkdir() == false)
                    Log.e("D0.l", "Problem creating local directory");
            }
            File newFile = new File(projectCache.accessDir + File.separator + selectedProject.name + File.separator + requestedFileName);
            try {

                // An existing file defers all work to the dialog's onClick, where the positive
                // button deletes and rewrites it.
                if (newFile.exists()) {
                    AlertDialog dialog = new AlertDialog.Builder(this.getActivity())
                            .setTitle(getResources().getString(R.string.file_overwrite_title))
                            .setMessage(String.format(Locale.getDefault(), getResources().getString(R.string.file_overwrite_message), requestedFileName))
                            .setNegativeButton(getResources().getString(R.string.cancel), this)
                            .setPositiveButton(getResources().getString(R.string.ok), this)
                            .show();
                } else {
                    AdfWriter writer = new AdfWriter(newFile);
                    writer.write(requestedFileName, null, null);
                    writer.close();

                    // flag the selected project so it becomes "most recently used"
                    projectCache.persistLastUsedProject(selectedProject);
                    // The project is read back from the cache after persisting, and that cached
                    // entry is what cacheFile receives.
                    FileMetadata cached = projectCache.getLastUsedProject();
                    try {
                        projectCache.cacheFile(this.getActivity(), cached, requestedFileName, "");
                    } catch (IOException e) {
                        Log.e("D0.l", "Problem caching new file");
                    }
                    // This path leaves pendingFiles before finishing; the overwrite path does not.
                    projectCache.pendingFiles.remove(this);
                    TabbedFilelistActionBar ul = (TabbedFilelistActionBar) fileSelectedListener;
                    ul.finishWithResult(-100, newFile);

                }
            } catch (IOException e) {
                Log.e("D0.l", "Problem creating new file");
            }
        }
        // The dialog starts with an empty project.name argument, and this fragment is its dismiss
        // listener, so onDismiss runs when it closes.
        if (v == addProjectButton) {

            RenameProjectDialog projectDialog = new RenameProjectDialog();
            Bundle args = new Bundle();
            args.putString("project.name", "");
            projectDialog.setArguments(args);
            newProjectDialog = projectDialog;
            projectDialog.dismissListener = this;
            projectDialog.show(getFragmentManager(), "New Project");
        }
    }

    /**
     * <p>Finds the position of a string in the spinner adapter</p>
     *
     * @return int index if found, -1 otherwise
     */
    public static int findSpinnerPosition(Spinner spinner, String myString) {
        // Compares each item's toString ignoring case, and the first match wins; a null target
        // never matches and gives -1.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString))
                return i;
        }
        return -1;
    }

    /**
     * Code 1031 asks for the password again and codes 1000 or 1001 report an unreachable server,
     * each returning early; any other throwable becomes a formatted message in an error dialog.
     */
    @Override
    public final void onError(ServerClient error, Throwable tt) {
        String msg = null;
        if (tt != null) {
            if (tt instanceof ServiceException) {
                int code = ((ServiceException) tt).code;
                if (code == 1031) {
                    new PasswordConfirmDialog(getActivity()).show();
                    return;
                }
                if (code == 1001 || code == 1000) {
                    if (getActivity() != null) {
                        MessageDialogFragment mm = MessageDialogFragment.newInstance(getString(R.string.network_error), getString(R.string.server_not_reachable));
                        mm.show(getActivity().getSupportFragmentManager(), "Error");
                    }
                    return;
                }
            }
            msg = FormatUtils.formatErrorMessage("Contoso Access Error", tt);
        } else {
            // With no throwable, an error only shows when the client cannot create a task;
            // otherwise the call is treated as success.
            if (error.createTask() == null)
                msg = getString(R.string.cannot_reach_projects);
        }
        if (msg != null) {
            if (getActivity() != null) {
                MessageDialogFragment mm = MessageDialogFragment.newInstance(getString(R.string.error_title), msg);
                mm.show(getActivity().getSupportFragmentManager(), "Error dialog");
            }
        } else {
            // Success path: the session count becomes the account id for filtering, and when no
            // projects are listed yet an empty list goes through onResult and the cache's error
            // handler, so the spinner is rebuilt from the cache.
            companyId = error.session.count;
            if (projectList == null || projectList.isEmpty()) {
                onResult(projectList, false);
                ProjectCacheManager.getInstanceWithoutContext().onProjectError(error, null);
            }
        }
    }

    @Override
    public final void onAttach(HostActivity activity) {
        super.onAttach(activity);

        if (activity != null) {
            // The host must implement FragmentCallbacks; the stored reference is later cast to
            // TabbedFilelistActionBar when a file is returned.
            if (activity instanceof FragmentCallbacks) {
                fileSelectedListener = (FragmentCallbacks) activity;
            } else
                throw new ClassCastException(activity + " must implement OnFileSelectedListener");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getActivity() != null) {
            // Defaults to false when the extra is missing.
            showLogin = getActivity().getIntent().getBooleanExtra("com.dratalia.activity.access.showLogin", false);
        }

        View view = inflater.inflate(R.layout.new_project_layout, container, false);
        loginHelper = AccessManager.instance;
        projectCache = ProjectCacheManager.getInstanceWithoutContext();
        // onStart removes this registration again, and onResume re-adds it only with the cloud
        // service on.
        projectCache.pendingFiles.add(this);

        projectSpinner = (ProjectSpinner) view.findViewById(R.id.project_spinner);
        fileNameField = (EditText) view.findViewById(R.id.filename_field);
        DateFormat df = new DateFormat();

        // The default name is New followed by month, day, two-digit year, hour, minute and second
        // joined by underscores; the create button later appends .adf.
        String timeStamp = df.format("MM_dd_yy_HH_mm_ss", new Date()).toString();
        String defaultValue = "New " + timeStamp;

        fileNameField.setText(defaultValue);

        createButton = (Button) view.findViewById(R.id.create_button);
        createButton.setOnClickListener(this);
        addProjectButton = (ImageButton) view.findViewById(R.id.add_button);
        addProjectButton.setOnClickListener(this);
        projectSpinner.setOnItemSelectedListener(this);

        cloudRadioGroup = view.findViewById(R.id.cloudServiceRadioGroup);

        // 2 lets the user choose; otherwise the setting is fixed and 0 means the cloud service is on
        int cloudService = Z1_2.a.getInt("CloudService");
        if (cloudService == 2) {
            // With the choice open, the initial check follows cloudServiceEnabled, which starts
            // true, and RadioCheckListener handles later changes.
            if (cloudServiceEnabled)
                cloudRadioGroup.check(R.id.radioButtonCloudService);
            else
                cloudRadioGroup.check(R.id.radioButtonNoCloudService);
            cloudRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(0, this));
        } else {
            View cloudText = view.findViewById(R.id.cloudServiceTextView);
            cloudText.setVisibility(View.GONE);
            cloudRadioGroup.setVisibility(View.GONE);
            // With a fixed setting, 0 selects the cloud path and any other value here selects the
            // direct path.
            cloudServiceEnabled = cloudService == 0;
        }

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        projectCache.pendingFiles.remove(this);
        // Stores the current project name under Last Project Used; skipped when nothing is
        // selected yet.
        if (selectedProject != null)
            Z1_2.a.putString("Last Project Used", selectedProject.name);
    }

    @Override
    public final void onPause() {
        projectCache.pendingFiles.remove(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (cloudServiceEnabled) {

            // Cloud path: the access manager connects with this fragment as callback, and the
            // fragment registers in pendingFiles for cache updates.
            loginHelper.loginRequired = showLogin;
            loginHelper.allowCache = true;

            loginHelper.connect(getActivity(), null, this);

            projectCache.pendingFiles.add(this);

            // The stored value may be null, in which case onResult finds no match for it.
            lastProjectName = Z1_2.a.sharedPrefs.getString("Last Project Used", null);
        } else {
            // Without the cloud service the fragment leaves pendingFiles and works with the cloud
            // project manager directly.
            projectCache.pendingFiles.remove(this);
            CloudProjectManager cm = CloudProjectManager.getInstance(getContext());
            Session session = (Session) cm.session;

            if (session != null) {
                // With a session, the hash code of the company's id string becomes the account id
                // for both this fragment and the cache.
                companyId = cm.company.json.optString("id").hashCode();
                projectCache.accountId = companyId;
            } else {
                // Without a session the current user is fetched first through MeRequestListener.
                cm.fetchCurrentUser(new MeRequestListener(this, cm));
            }

            projectSpinner.loadProjects(projectList, this);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {

        // Only the selected project's name is saved, under the selected.project key.
        if (selectedProject != null)
            savedInstanceState.putString("com.dratalia.activity.selected.project", selectedProject.name);

        if (projectList != null) {
            if (projectList.size() > 0) {
                for (CacheInfo fileInfo : (ArrayList<CacheInfo>) projectList) {
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        // post the refresh to the UI thread instead of refreshing here
        uiHandler.sendEmptyMessage(1);
    }

    /**
     * <p>Replaces the current list of available projects shown in the spinner</p>
     */
    @Override
    public final void onResult(Collection error, boolean resetselection) {

        // The cache manager here needs the activity; when it is null the list and adapter stay as
        // they are and only the lastProjectName match below is tried.
        ProjectCacheManager cacheMgr = ProjectCacheManager.getInstance(getActivity());
        CacheInfo lastProject = projectCache.getLastUsedProject();
        if (cacheMgr != null) {
            cacheMgr.getAllProjects();
            if (cloudServiceEnabled) {

                // keep one entry per project name: skip handle 0, replace an entry whose handle is negative
                HashMap<String, FileMetadata> obsoleteProjects = new HashMap<String, FileMetadata>();
                for (Object item : cacheMgr.getAllProjects()) {
                    FileMetadata fileInfo = (FileMetadata) item;
                    if (fileInfo.handle == 0)
                        continue;
                    FileMetadata priorInfo = obsoleteProjects.get(fileInfo.name);
                    if (priorInfo == null) {
                        obsoleteProjects.put(fileInfo.name, fileInfo);
                        continue;
                    }
                    // Example: Site with handle -101 followed by Site with handle 7 keeps handle
                    // 7; in the opposite order handle 7 is kept too, and of two positive handles
                    // the first one seen stays.
                    if (priorInfo.handle < 0) {
                        obsoleteProjects.remove(priorInfo.name);
                        obsoleteProjects.put(fileInfo.name, fileInfo);
                    }
                }

                projectList = new ArrayList<CacheInfo>();

                for (FileMetadata file : obsoleteProjects.values()) {
                    // Only the current account's projects remain, so while companyId is still 0
                    // only entries with account id 0 are listed.
                    if (file.accountId == companyId)
                        projectList.add(file);
                }
            } else {
                // Without the cloud service the incoming collection is used as it is and must be
                // an ArrayList, or the cast throws.
                projectList = (ArrayList) error;
            }

            if (getActivity() != null) {


                // The adapter wraps projectList itself, so the sort below reorders that list in
                // place and spinner positions stay valid indexes into it.
                ArrayAdapter<CacheInfo> spinnerArrayAdapter = new ArrayAdapter<CacheInfo>(getActivity(), android.R.layout.simple_spinner_dropdown_item, projectList);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.access_spinner_layout);
                spinnerArrayAdapter.sort(new MultiComparator(13));
                projectSpinner.setAdapter(spinnerArrayAdapter);

                if (selectedProjectName == null && lastProject != null) {
                    // fall back to the last project used for selection
                    selectedProjectName = lastProject.name;
                }

                // Case-insensitive name match; no match leaves the spinner selection and
                // selectedProject as they were.
                int pos = findSpinnerPosition(projectSpinner, selectedProjectName);

                if (pos >= 0) {
                    projectSpinner.setSelection(pos);
                    selectedProject = (FileMetadata) projectList.get(pos);
                }

                if (selectedProject != null) {
                    // look the selected project up again by its handle in the new list
                    int selectedIndex = 0;
                    int index = 0;
                    for (Iterator iter = projectList.iterator(); iter.hasNext(); index++) {
                        FileMetadata fileInfo = (FileMetadata) iter.next();
                        if (fileInfo.handle == selectedProject.handle) {
                            selectedProject = fileInfo;
                            selectedIndex = index;
                            break;
                        }
                    }
                    // When no entry has that handle, the spinner moves to position 0 and
                    // selectedProject keeps the earlier object until onItemSelected replaces it.
                    projectSpinner.setSelection(selectedIndex);
                }
            }

        }

        // Runs last, so a match on lastProjectName wins over the selection made above; it also
        // runs when the cache manager is null.
        int pos = findSpinnerPosition(projectSpinner, lastProjectName);
        if (pos >= 0) {
            projectSpinner.setSelection(pos);
            selectedProject = (FileMetadata) projectList.get(pos);
        }
    }

    @Override
    public final void onTaskResult(AccessTask job, Throwable error) {
        String dlogMessage = null;
        String dlogTitle = null;
        if (error != null) {
            // Errors are shown only while the fragment is added; when hasMarkerFiles is true the
            // message becomes the service error code plus the full stack trace.
            if (isAdded()) {
                dlogMessage = error.getMessage();
                if (DrataliaFiles.hasMarkerFiles()) {
                    StringBuilder msgBack = new StringBuilder();
                    if (error instanceof ServiceException) {
                        msgBack.append("Err Code == " + ((ServiceException) error).code + "\n");
                    }
                    msgBack.append(FormatUtils.stackTraceOf(error));
                    dlogMessage = msgBack.toString();
                }

                // Op codes 1 and 4 get the localized error title; every other op code gets a plain
                // Error.
                switch (job.opCode) {
                    case 1:
                    case 4:
                        dlogTitle = getString(R.string.error_title);
                        break;
                    default:
                        dlogTitle = "Error";
                }

                if (getActivity() != null) {
                    MessageDialogFragment mm = MessageDialogFragment.newInstance(dlogTitle, dlogMessage);
                    mm.show(getActivity().getSupportFragmentManager(), "Error dialog");
                }
            }
        }
        ProjectCacheManager cacheMgr = ProjectCacheManager.getInstanceWithoutContext();
        // Runs whether or not there was an error: op code 1 copies the client's session count into
        // the cache's account id, and op code 2 sends the refresh message.
        switch (job.opCode) {

            case 1:
                ServerClient jobObj = job.client;
                if (jobObj != null) {
                    cacheMgr.accountId = jobObj.session.count;
                }

                break;
            case 2:
                uiHandler.sendEmptyMessage(1);
                break;
        }

    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        // The project is created only when the dialog was not cancelled. The created project's name is also
        // remembered as the last one, so later reloads select it.
        if (!newProjectDialog.cancelled) {
            selectedProjectName = lastProjectName = newProjectDialog.projectName;

            if (cloudServiceEnabled) {
                // The job is only queued when no spinner entry already has that name, compared
                // ignoring case.
                if (findSpinnerPosition(projectSpinner, selectedProjectName) < 0) {
                    try {
                        ProjectCacheManager cacheMgr = ProjectCacheManager.getInstance(getActivity());
                        File temp = File.createTempFile("createProject", ".dat");
                        CreateProjectJob job = new CreateProjectJob(2,
                                System.currentTimeMillis(),
                                temp,
                                newProjectDialog.projectName,
                                "",
                                "");
                        loginHelper.getApiClient().submit(job);
                        // After submitting, a cache entry with a negative handle is added, which
                        // onResult drops in favour of a positive-handle entry with the same name
                        // once one appears.
                        FileMetadata fileInfo = new FileMetadata();
                        fileInfo.name = newProjectDialog.projectName;
                        // take the first unused temporary handle from -100 down to -200
                        fileInfo.handle = -100;
                        // Example: with -100 and -101 taken the loop stops at -102; if every
                        // handle from -100 to -199 is taken it settles on -200 without looking it
                        // up.
                        for (; ; ) {
                            if (fileInfo.handle <= -200)
                                break;
                            if (cacheMgr.getProjectByHandle(fileInfo.handle) == null)
                                break;
                            fileInfo.handle--;
                        }
                        // The entry carries the cache's account id, so onResult's account filter
                        // lists it only when that equals companyId.
                        fileInfo.accountId = cacheMgr.accountId;
                        cacheMgr.updateProject(fileInfo);
                        uiHandler.sendEmptyMessage(1);
                    } catch (IOException e) {
                        throw new RuntimeException("Can't create createProject job for an unknown reason", e);
                    } catch (RuntimeException e) {
                        // Not queued (no sign-in, or no upload service): no project is added, and
                        // the reason is shown.
                        MessageDialogFragment mm = MessageDialogFragment.newInstance(getString(R.string.error_title), e.getMessage());
                        mm.show(getActivity().getSupportFragmentManager(), "Error dialog");
                    }
                }
            } else {
                // Direct path: the project is created by a request on the cloud project manager's
                // queue, with a progress dialog that both result listeners receive.
                CloudProjectManager cm = CloudProjectManager.getInstance(getContext());
                String newProjectName = selectedProjectName;
                ArrayList fileList = projectList;
                Context context = getContext();
                ProgressDialog progress = CloudProjectManager.createProgressDialog(context, context.getString(R.string.load_files));
                try {
                    // The request body is name plus a project object holding the device's default
                    // time zone id.
                    JSONObject timezone = new JSONObject();
                    timezone.put("timezone", TimeZone.getDefault().getID());
                    JSONObject project = new JSONObject();
                    project.put("name", newProjectName);
                    project.put("project", timezone);
                    Session session = (Session) cm.session;
                    // Without a session nothing is sent and the progress dialog is closed.
                    if (session == null) {
                        progress.dismiss();
                        return;
                    }
                    JsonModel account = session.account;
                    String errorMessage = context.getString(R.string.create_project_failed);
                    // Posts to the companies endpoint for the current company id;
                    // ProjectCreatedListener gets projectList and this fragment, and
                    // RequestErrorListener gets the progress dialog and failure text.
                    CreateProjectRequest request = new CreateProjectRequest(cm,
                            "https://conx.leica-geosystems.com/api/one/v1/companies/" + cm.company.json.optString("id") + "/project/", project,
                            new ProjectCreatedListener(account, fileList, this, progress, 0), new RequestErrorListener(progress, errorMessage), 3);
                    ((o_2) cm.requestQueue).add(request);
                } catch (JSONException jx) {
                    Log.e(CloudProjectManager.class.getName(), "failed to create project JSON");
                }
            }
        }
        // Runs whether or not the dialog was cancelled; a name not yet in the spinner gives
        // position -1.
        projectSpinner.setSelection(findSpinnerPosition(projectSpinner, newProjectDialog.projectName));
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView == projectSpinner) {
            // Spinner positions index projectList directly, which holds because the adapter wraps
            // and sorts that same list.
            selectedProject = (FileMetadata) projectList.get(i);
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Cleared so the create button does nothing until a project is chosen again.
        selectedProject = null;
    }
}
