/*
 * Shows the cached job files as a list and runs the actions on them: single and multi-selection
 * delete, clearing tracking data, rename, upload, and a download that first checks the server
 * date. refreshFileList rebuilds itemsA and folderAdapter from the cache, while loadLastProject
 * reads the last-used entry from the job database. Deletes and the download confirmation share one
 * path: a ConfirmDialogFragment calls onResult, which acts on pendingInfo if it is set and
 * otherwise on pendingDeletes, then resets the selection state and reloads the list. The rename
 * dialog reports back through onCancel and onDismiss, and remote date checks report back through
 * onTaskResult.
 */
package app.filebrowser;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import app.access.AccessManager;
import app.access.AccessTask;
import app.access.CheckFileDateOp;
import app.access.LicenseCallback;
import app.cache.CacheSqlStore;
import app.projects.CloudProjectManager;
import prefs.PrefsEditor;
import app.common.TransferRequest;
import dratalia.export.DrataliaFiles;
import app.deferred.JobDatabase;
import app.dialog.ConfirmDialogFragment;
import app.dialog.ConfirmationListener;
import app.dialog.MessageDialogFragment;
import app.dialog.TextInputDialog;
import dratalia.export.JobErrorNotifier;
import dratalia.export.JobFile;
import dratalia.export.ProjectCacheManager;
import androidx.fragment.app.FragmentManager;
import ui.HostActivity;
import metadata.FileMetadata;
import app.gps.configure.UserSession;
import app.storage.FileStore;
import app.survey.FormatUtils;
import app.survey.SortComparator;
import util.HtmlUtil;
import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.google.android.gms.internal.measurement.Z1_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import com.dratalia.beltedor.R;

/**
 * File browser fragment listing cached job files. Supports multi-selection
 * deletion and context actions for clearing, downloading, renaming,
 * uploading and deleting a file.
 */
public class FileListFragment extends app.gps.FileListFragment implements View.OnClickListener, LicenseCallback, DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, ConfirmationListener {
    /**
     * File the context menu was last opened on. onContextItemSelected and onDismiss act on it, and
     * the delete action sets it back to null.
     */
    public File selectedFile = null;
    public boolean storageReady;
    public Button deleteButton;
    public Button cancelButton;
    /**
     * Set by refreshFileList: -2 when external storage is neither mounted nor mounted read-only,
     * and -1 when no cached file matched the filter. It is also passed to touchFile when a file is
     * opened.
     */
    public int storageState;
    public String errorMessage;
    /**
     * Non-null only while a rename dialog is open. onDismiss compares the dismissed dialog with
     * this field by identity to tell a rename from other dialogs.
     */
    public TextInputDialog renameDialog;

    /**
     * Read from the "*param*saveLastProject" argument. When false, opening a file writes the
     * project of the last-used file back as the last used project.
     */
    public boolean saveLastProject = true;
    /**
     * When true, new adapters are built with check boxes, and taps toggle those boxes instead of
     * opening the file.
     */
    public boolean selectionMode = false;
    /**
     * Files awaiting a confirmed delete. The delete context action or buildDeleteMessage (from
     * checked rows) fills it, and onResult empties it.
     */
    public final ArrayList<File> pendingDeletes = new ArrayList<File>();

    public FileListFragment() {
        super();
        // Starts with sort order 0; onResume replaces it with the stored mode.
        folderComparator = new SortComparator(0);
    }

    /**
     * Re-sorts the list with the stored sort mode.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The stored mode may have changed while the fragment was paused, so the current adapter
        // is re-sorted before the menu titles are refreshed.
        int sort = getSortMode();
        if (folderComparator != null && folderAdapter != null) {
            folderComparator.sortOrder = sort;
            folderAdapter.sort(folderComparator);
        }
        updateMenuTitles();
    }

    /**
     * Sets up file list views.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_filelist, null);

        emptyText = v.findViewById(R.id.filelist_empty);
        folderList = v.findViewById(R.id.filelist_folders);
        fileList = v.findViewById(R.id.filelist_files);
        deleteButton = v.findViewById(R.id.filelist_delete);
        cancelButton = v.findViewById(R.id.filelist_cancel);
        // Both buttons stay hidden until the select menu item turns on selection mode.
        deleteButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);

        // Configure context menu, view setup
        super.onCreateView(inflater, container, savedInstanceState);
        // Long taps on file rows open the menu built in onCreateContextMenu.
        fileList.setOnCreateContextMenuListener(this);

        // The last-used file is shown first. refreshFileList then replaces the adapter if storage
        // is readable and at least one cached file matches.
        loadLastProject();
        refreshFileList();

        return v;
    }

    /**
     * Shows the last used file, if it still exists and passes the filter.
     */
    public final void loadLastProject() {
        JobDatabase database = fileManager.cacheStore;
        // The "lfu" entry holds a token that findFile resolves against the project store. No entry
        // means there is no file to show.
        UserSession entry = ((CacheSqlStore) database.lastUsedStore).getLastUsed("lfu");
        JobFile selected;
        if (entry == null) {
            selected = null;
        } else {
            selected = ((CacheSqlStore) database.fileStore).findFile(entry.token, (CacheSqlStore) database.projectStore);
        }
        // The file must still exist on disk and pass the same filter the list uses, so a deleted
        // or filtered-out last file falls through to the empty state.
        if (selected != null && selected.exists() && fileFilter.accept(selected.getParentFile(), selected.getName())) {
            CheckedFile[] fileObjs = {
                    new CheckedFile(selected)
            };
            // A one-row adapter without check boxes.
            folderAdapter = new FileListAdapter(hostActivity, fileObjs, false);
            showEmptyState(null, true);
        } else {
            showEmptyState(null, false);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filelist, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final void onResult(boolean confirmed) {
        if (confirmed) {
            // A non-null pendingInfo means this confirmation came from the out-of-date dialog in
            // onTaskResult, so confirming starts a transfer of that file through AccessManager.
            if (pendingInfo != null) {
                HostActivity host = getHostActivity();
                JobFile file = (JobFile) pendingInfo;
                AccessManager agMngr = AccessManager.instance;
                TransferRequest request = new TransferRequest(15, false);
                request.activity = host;
                request.file = file;
                agMngr.connect(host, null, request);
            } else if (pendingDeletes.size() > 0) {
                for (File f : pendingDeletes) {
                    // A failed file delete is only logged; the tracking store and the list row are
                    // still removed.
                    if (!f.delete()) {
                        Log.w("D0.i", "Can't delete requested file: " + f.getPath());
                    }
                    try {
                        // Only JobFile entries carry job metadata; any other file passes null.
                        FileMetadata job = (f instanceof JobFile) ? ((JobFile) f).job : null;
                        FileStore.deleteStore(getHostActivity(), job, f.getName());
                    } catch (IOException e) {
                        Log.e("D0.i", "Failure to delete tracker information for " + f.getName());
                    }

                    FileListAdapter adapter = (FileListAdapter) folderAdapter;
                    int position = -1;
                    // Rows are matched by reference, so only the queued File object is removed,
                    // not a different object with an equal path.
                    for (int i = 0; i < adapter.files.length; i++) {
                        if (adapter.files[i].file == f) {
                            position = i;
                            break;
                        }
                    }

                    if (position >= 0) {
                        // decrement counter, then shift array to remove deleted item.
                        adapter.count--;
                        // Example: with five entries and the deleted one at index 1, the three
                        // entries at indexes 2 to 4 move to 1 to 3, and count drops by one.
                        System.arraycopy(adapter.files, position + 1, adapter.files, position,
                                adapter.files.length - position - 1);
                        adapter.notifyDataSetChanged();
                    }
                }
                pendingDeletes.clear();
            }
        }

        // reset everything
        loadLastProject();
        // This reset runs whether or not the user confirmed, so a declined dialog also drops the
        // pending download and deletes and leaves selection mode.
        this.currentDir = null;
        itemsA = null;
        pendingInfo = null;
        pendingDeletes.clear();
        deleteButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        selectionMode = false;
        refreshFileList();
    }

    /**
     * Handles the delete and sort menu items; any other item the base class
     * does not handle finishes the host activity with the item id.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        boolean valid = true;

        // valid gates only the sort-by-type branch below.
        if (folderAdapter == null || folderComparator == null) {
            valid = false;
        }

        switch (item.getItemId()) {
            // Turns on check boxes and shows the delete and cancel buttons. refreshFileList then
            // rebuilds the adapter so the rows get their check boxes.
            case R.id.menu_select: {
                selectionMode = true;
                deleteButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                showEmptyState(null, true);
                refreshFileList();
                break;
            }
            default: {
                // try the base class first
                handled = super.onOptionsItemSelected(item);
                if (!handled) {
                    // Sort order 4 is applied at once and stored through onSortChanged, so
                    // onResume restores it.
                    if (item.getItemId() == R.id.menu_sort_by_type && valid) {
                        if (folderComparator != null && folderAdapter != null) {
                            folderComparator.sortOrder = 4;
                            folderAdapter.sort(folderComparator);
                        }
                        onSortChanged(4);
                    } else if (listener != null) {
                        // otherwise, assume a settings item and quit the activity
                        TabbedFilelistActionBar activity = (TabbedFilelistActionBar) listener;
                        // The host activity receives RESULT_OK with the menu item id under
                        // "*menu*id" and is finished. listener must be a TabbedFilelistActionBar
                        // or the cast throws.
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("*option*choice*", Activity.RESULT_OK);
                        resultIntent.putExtra("*menu*id", item.getItemId());
                        activity.setResult(Activity.RESULT_OK, resultIntent);
                        activity.finish();
                    }
                }
                break;
            }
        }

        updateMenuTitles();
        // Returns true for every item, including items that no branch handled.
        return true;
    }

    /**
     * Lists the cached files matching the filter, limited to the restricted
     * project if one is set, and shows them.
     */
    public final void refreshFileList() {

        String state = Environment.getExternalStorageState();

        // at least read access
        storageReady = Environment.MEDIA_MOUNTED.equals(state)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);

        // Without readable storage the method returns before enabling the text filter and
        // refreshing menu titles, and the previous adapter stays in place.
        if (!storageReady) {
            storageState = -2;
            return;
        } else {

            // listCachedFiles must return a JobFile array at runtime, since the loop below casts
            // it.
            itemsB = fileManager.listCachedFiles(fileFilter);

            if (itemsB.length == 0) {
                // With no files, itemsA and the adapter keep their previous values.
                storageState = -1;
            } else {
                ArrayList<JobFile> items = new ArrayList<JobFile>();
                // keep only the files of the restricted project, if one is set
                for (JobFile item : (JobFile[]) itemsB) {
                    // A null restrictProject keeps every file. Otherwise only files whose job name
                    // equals it exactly, case included, are kept.
                    if (restrictProject == null || restrictProject.equals(item.job.name)) {
                        items.add(item);
                    }
                }

                itemsA = new CheckedFile[items.size()];
                int counter = 0;
                for (JobFile item : items) {
                    itemsA[counter] = new CheckedFile(item);
                    counter++;
                }

                FileListAdapter adapter = new FileListAdapter(hostActivity, (CheckedFile[]) itemsA, selectionMode);
                folderAdapter = adapter;
                sortAndShow(folderComparator, adapter);
            }
        }

        fileList.setTextFilterEnabled(true);
        updateMenuTitles(); // update menu in base class
    }

    /** Handles the delete and cancel buttons. */
    @Override
    public final void onClick(View view) {

        // buildDeleteMessage below collects the rows whose checked flag is set in itemsA. Clearing
        // selectionMode does not change those flags.
        if (view == deleteButton) {

            // use standard delete dialog, in which case we have a list of items to be deleted
            selectionMode = false; // disable the checkboxes

            ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(R.string.delete_title),
                    buildDeleteMessage(), true);
            dialog.listener = this;

            // Without a fragment manager the dialog is not shown, so no onResult follows.
            if (fragmentManager != null) {
                dialog.show(fragmentManager, "Confirm dialog");
            }

        } else if (view == cancelButton) {
            // cancel and hide the buttons again.
            deleteButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            // Leaving selection mode rebuilds the adapter without check boxes.
            showEmptyState(null, false);
            selectionMode = false; // disable the checkboxes
            refreshFileList();
        }
    }

    /** Handles dialog cancellation. */
    @Override
    public final void onCancel(DialogInterface dialog) {
        // Android calls the cancel listener before the dismiss listener when a dialog is
        // cancelled. Clearing the field here makes onDismiss skip the rename.
        renameDialog = null;
    }

    /** Applies a confirmed rename. */
    @Override
    public final void onDismiss(DialogInterface dialog) {

        ProjectCacheManager fileManager = this.fileManager;
        TextInputDialog renameDialog = this.renameDialog;

        // A rename happens only when the dismissed dialog is still the current rename dialog and
        // was confirmed.
        if (dialog == renameDialog && renameDialog.confirmed) {

            String oldFilename = selectedFile.getName();
            String oldFilePath = selectedFile.getPath();
            // Example: path /files/a.job with name a.job and text b.job gives /files/b.job.
            String newFilePath = oldFilePath.replace(oldFilename, renameDialog.text);

            File newFile = new File(newFilePath);
            File oldFile = new File(oldFilePath);

            // The file is renamed on disk first. The cache entry is renamed only if that succeeds,
            // and it is looked up with the old File.
            if (!oldFile.renameTo(newFile)) {
                Toast.makeText(hostActivity, "Rename failed", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    JobFile cachedFile = fileManager.getCachedFile(oldFile);

                    if (cachedFile != null) {
                        fileManager.renameFile(hostActivity, cachedFile, renameDialog.text);
                        // The list is refreshed only when the cache knew the file.
                        refreshFileList();
                    }
                } catch (IOException e) {
                    Log.e("D0.i", "CacheManager error" + e);
                }
            }

            this.renameDialog = null;
            loadLastProject();
        }
    }

    /** Creates the context menu for a long-tap file selection */
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Opening a context menu leaves selection mode.
        selectionMode = false;
        if (v.getId() == R.id.filelist_files) {

            AdapterView.AdapterContextMenuInfo itemInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
            // The row position indexes folderAdapter, which holds CheckedFile items.
            CheckedFile item = (CheckedFile) folderAdapter.getItem(itemInfo.position);
            selectedFile = item.file;
            String itemTitle = selectedFile.getName();
            String jobName = null;

            try {
                JobFile jobVal = fileManager.getCachedFile(selectedFile);
                if (jobVal != null && jobVal.job != null) {
                    jobName = jobVal.job.name;
                }
            } catch (IOException e) {
                Log.e("D0.i", "IOException trying to get cached item " + itemTitle, e);
            }

            // Example header: job Site1 and file a.job give "Site1 : a.job".
            if (jobName != null) itemTitle = jobName + " : " + itemTitle;
            menu.setHeaderTitle(itemTitle);

            String[] menuItems = getResources().getStringArray(R.array.file_context_menu);
            for (int i = 0; i < menuItems.length; i++) {
                // Each item id is its index in file_context_menu, and onContextItemSelected
                // switches on that id: 0 clear, 1 download, 2 rename, 3 upload, 4 delete.
                menu.add(Menu.NONE, i, i, menuItems[i]);
            }
        }
    }

    /** Handles context menu selection */
    @Override
    public final boolean onContextItemSelected(MenuItem item) {

        int menuItemIndex = item.getItemId();
        String menuItemName = selectedFile.getName();
        // Before each risky action errorFmt is replaced with that action's format, so the catch
        // below names the action that failed.
        String errorFmt = "Error";
        try {
            switch (menuItemIndex) {
                // clear the stored tracking data for the file
                case 0: {
                    FileMetadata jobFile = null;
                    if (selectedFile instanceof JobFile) {
                        jobFile = ((JobFile) selectedFile).job;
                    }
                    // Deletes the tracking store but leaves the file itself in place.
                    FileStore.deleteStore(getHostActivity(), jobFile, selectedFile.getName());
                    folderAdapter.notifyDataSetChanged();
                    folderAdapter.notifyDataSetChanged();
                    return true;
                }
                case 1: // download
                {
                    errorFmt = getString(R.string.download_failure);
                    if (fileManager != null) {
                        JobFile cachedFile = fileManager.getCachedFile(selectedFile);
                        if (cachedFile != null) {
                            // Files under the access directory go through AccessManager, whose
                            // date check ends in onTaskResult. Any other file is downloaded by
                            // CloudProjectManager.
                            if (cachedFile.getPath().startsWith(DrataliaFiles.getAccessDir().getPath())) {
                                Activity host = hostActivity;
                                AccessManager agMngr = AccessManager.instance;
                                JobErrorNotifier errNotify = new JobErrorNotifier();
                                errNotify.context = host;
                                errNotify.jobFile = cachedFile;
                                // 101 is the task type that onTaskResult treats as a finished
                                // date check.
                                errNotify.errorCount = 101;
                                errNotify.dialogFactory = this;
                                agMngr.connect(host, null, errNotify);
                            } else {
                                CloudProjectManager.get(hostActivity).downloadFile(cachedFile, listener, hostActivity);
                            }

                        }
                    }
                    return true;
                }
                case 2: // rename
                {
                    // The dialog starts with the current name; onDismiss applies the result.
                    String title = "Save " + menuItemName + " as";
                    renameDialog = new TextInputDialog(hostActivity, title, menuItemName);
                    renameDialog.setOnCancelListener(this);
                    renameDialog.setOnDismissListener(this);
                    renameDialog.show();

                    return true;
                }
                case 3: // upload
                {
                    errorFmt = getString(R.string.upload_failure);

                    JobFile cachedForDir = fileManager.getCachedFile(selectedFile);
                    String jobDirName = cachedForDir != null ? cachedForDir.jobDirName : null;
                    // The folder name falls back from the cached job folder, to the
                    // "*param*subfolder" intent extra, and finally to "Job Files".
                    if (jobDirName == null || jobDirName.equals("")) {
                        jobDirName = getActivity().getIntent().getExtras().getString("*param*subfolder");
                    }
                    if (jobDirName == null) {
                        jobDirName = "Job Files";
                    }

                    JobFile job = fileManager.getCachedFile(selectedFile);
                    FileMetadata info;
                    // Without a cache entry, the last used project supplies the metadata.
                    if (job != null) {
                        info = job.job;
                    } else {
                        info = fileManager.getLastUsedProject();
                    }

                    touchFile(selectedFile, false, null);
                    folderAdapter.notifyDataSetChanged();

                    // Files in the access directory upload through the API client with the folder
                    // and file name. Other files go through CloudProjectManager.
                    if (job != null && job.getPath().startsWith(DrataliaFiles.getAccessDir().getPath())) {
                        AccessManager agMngr = AccessManager.instance;
                        File theFile = selectedFile;
                        String theName = selectedFile.getName();
                        agMngr.getApiClient().uploadFile(theFile, info, jobDirName, theName);
                    } else {
                        CloudProjectManager.get(hostActivity).uploadFile(selectedFile, info, hostActivity);
                    }
                    return true;
                }
                case 4: // delete
                {
                    selectionMode = false;
                    // Setting currentDir makes buildDeleteMessage name this one file and leave
                    // pendingDeletes as it is.
                    currentDir = selectedFile;

                    pendingDeletes.add(selectedFile);
                    selectedFile = null;
                    ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(R.string.delete_title),
                            buildDeleteMessage(), true);
                    dialog.listener = this;

                    if (fragmentManager != null) {
                        dialog.show(fragmentManager, "Confirm dialog");
                    }
                    return true;
                }
                default: {
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception in the switch, including a failed cast or lookup, ends in an error
            // dialog built from errorFmt and the exception message.
            errorMessage = String.format(errorFmt, e.getMessage());
            MessageDialogFragment.newInstance(getString(R.string.file_error_title),
                    errorMessage).show(this.fragmentManager, "Error dialog");
            return true;
        }

        return true;
    }

    /**
     * Toggles the check mark in selection mode; otherwise opens the tapped file.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String errorFmt = "Error";
        try {
            CheckedFile item = (CheckedFile) parent.getItemAtPosition(position);
            currentDir = item.file;
            if (currentDir == null) {
                return;
            }
            // In selection mode a tap only flips the row's check mark and never opens the file.
            if (selectionMode) {
                // a ticked row is no single delete: the delete collects the ticked rows
                currentDir = null;
                errorFmt = getString(R.string.select_failure);
                boolean checked = (item.checked = !item.checked);
                // For taps on folderList, the same check state is copied to the itemsA entry whose
                // file equals the cached file, so buildDeleteMessage sees it.
                if (parent == folderList) {
                    JobFile cachedFile = fileManager.getCachedFile(item.file);
                    for (CheckedFile cf : (CheckedFile[]) itemsA) {
                        if (cachedFile.equals(cf.file)) {
                            cf.checked = checked;
                            currentDir = null;
                            return;
                        }
                    }
                }
                return;
            }
            errorFmt = getString(R.string.open_failure);
            // Opening passes saveLastFile and storageState on to touchFile.
            touchFile(currentDir, saveLastFile, storageState);

            JobDatabase database = fileManager.cacheStore;
            UserSession entry = ((CacheSqlStore) database.lastUsedStore).getLastUsed("lfu");
            JobFile lastUsed = null;
            if (entry != null) {
                lastUsed = ((CacheSqlStore) database.fileStore).findFile(entry.token, (CacheSqlStore) database.projectStore);
            }
            // When saveLastProject is off, the project of the stored last-used file is written
            // back as the last used project.
            if (!saveLastProject && lastUsed != null) {
                FileMetadata job = lastUsed.job;
                if (job != null) {
                    fileManager.persistLastUsedProject(job);
                }
            }
        } catch (IOException e) {
            // IO failures are only stored in errorMessage; no dialog is shown here.
            errorMessage = FormatUtils.formatErrorMessage(errorFmt, e);
        }
    }

    /**
     * Builds the confirm text and, for multi-selection, fills pendingDeletes. With currentDir set,
     * the single-file message names that file. Otherwise every checked row in itemsA is queued,
     * and ret keeps the last checked name. Example: three checked rows give delete_count_message
     * with 3, one checked row gives delete_message with its name, and none gives delete_message
     * with an empty name. With itemsA null the result is a single space.
     */
    public final String buildDeleteMessage() {
        String ret = "";

        String message = getResources().getString(R.string.delete_message);
        if (this.currentDir != null) {
            ret = String.format(message, this.currentDir.getName());
        } else {
            pendingDeletes.clear();
            // count how many selection boxes are checked, and get the name of the checked item
            if (itemsA == null) {
                return " ";
            }

            for (CheckedFile cf : (CheckedFile[]) itemsA) {
                if (cf.checked) {
                    pendingDeletes.add(cf.file);
                    ret = cf.file.getName();
                }
            }
            int count = pendingDeletes.size();
            if (count != 1 && ret.length() > 0) {
                return String.format(getString(R.string.delete_count_message), count);
            }
            ret = String.format(message, ret);
        }
        return ret;
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();

        // Both buttons send their clicks to onClick.
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public final void readArguments() {
        super.readArguments();

        if (args != null) {
            // Defaults to true when the argument is absent.
            saveLastProject = args.getBoolean("*param*saveLastProject", true);
        }
    }

    /**
     * Saved state is ignored.
     */
    @Override
    public final void restoreState(Bundle bundle) {
    }

    @Override
    public final int getSortMode() {
        // A null or empty FileSort value gives mode 3. Otherwise HtmlUtil.parseSortMode turns the
        // stored name into a mode.
        String mode = Z1_2.a.sharedPrefs.getString("FileSort", null);

        if (mode == null || mode.equals("")) {
            return 3;
        } else {
            return HtmlUtil.parseSortMode(mode);
        }
    }

    @Override
    public final void onSortChanged(int mode) {
        PrefsEditor se = Z1_2.a;
        // Stores the mode as its name, the form that getSortMode parses back.
        se.putString("FileSort", HtmlUtil.sortModeName(mode));
    }

    /**
     * Shows the download confirmation for a finished file date check,
     * or an error dialog on failure.
     */
    @Override
    public final void onTaskResult(AccessTask task, Throwable e) {
        FragmentManager fm = this.fragmentManager;
        String filePath;
        String errorMessage;

        try {
            // A failed task shows the check_date_failure error instead of a confirmation.
            if (e != null) {
                String failureFormat = getString(R.string.check_date_failure);
                filePath = FormatUtils.formatErrorMessage(failureFormat, e);
                MessageDialogFragment.newInstance(getString(R.string.file_error_title),
                        filePath).show(fm, "Error dialog");
            } else if (task.opCode == 101) {
                CheckFileDateOp checkDateTask = (CheckFileDateOp) task;
                File localFile = checkDateTask.localFileRef;

                String title = hostActivity.getString(R.string.check_date_title);
                // pendingInfo is kept only for an out-of-date file, whose confirmation makes
                // onResult start the download. Missing and up-to-date files get a dialog with no
                // listener, and pendingInfo is cleared.
                pendingInfo = localFile;
                boolean confirmable = false;
                if (checkDateTask.missing) {
                    errorMessage = String.format(hostActivity.getString(R.string.file_missing_on_server), localFile.getName());
                } else {
                    if (checkDateTask.outOfDate) {
                        errorMessage = String.format(hostActivity.getString(R.string.file_out_of_date), localFile.getName());
                        confirmable = true;
                    } else {
                        errorMessage = String.format(hostActivity.getString(R.string.file_up_to_date), localFile.getName());
                    }
                }
                ConfirmDialogFragment dlg = ConfirmDialogFragment.newInstance(title, errorMessage, confirmable);
                if (confirmable) {
                    dlg.listener = this;
                } else {
                    pendingInfo = null;
                }
                if (fm != null) {
                    dlg.show(fm, "Confirm Dialog");
                }
            }
        } catch (Exception ea) {
            // Errors while building the dialog are reported the same way as a failed task.
            filePath = getString(R.string.check_date_failure);
            errorMessage = FormatUtils.formatErrorMessage(filePath, ea);
            MessageDialogFragment.newInstance(getString(R.string.file_error_title),
                    errorMessage).show(fm, "Error dialog");
        } finally {
            // currentDir is cleared on every path, so a later delete message is built from the
            // checked rows.
            this.currentDir = null;
        }
    }

}
