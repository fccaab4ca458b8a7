/*
 * Lists the projects of the signed-in account in one list and the remote files of the chosen
 * project in another, and downloads a file when it is tapped. Login results arrive through onError
 * and onTaskResult. showProjects filters the cached projects by account and fills the folder list;
 * when asked, it reselects the last-used project through onItemClick, which starts a
 * login-then-list task. A listing result fills itemsB and the file adapter, and a download result
 * is stored in currentDir and timed with the shared stopwatch. Projects and files are saved into
 * the state Bundle under indexed keys, and restoreState and the static readers read them back; the
 * fragment stays in fileManager.pendingFiles only while resumed.
 */
package app.filebrowser;

import com.dratalia.beltedor.R;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.Z1_2;

import app.access.AccessCallback;
import app.access.AccessManager;
import app.access.AccessTask;
import app.access.AccessTask2;
import app.access.DownloadFileOp;
import app.access.ListProjectsOp;
import app.access.LicenseCallback;
import app.access.LoginOp;
import app.cache.CacheInfo;
import app.cache.CacheSqlStore;
import app.dialog.MessageDialogFragment;
import app.dialog.PasswordConfirmDialog;
import app.files.ServerClient;
import app.gps.FileListFragment;
import app.gps.configure.UserSession;
import metadata.FileMetadata;
import app.remote.FileNode;
import app.errors.ServiceException;
import app.survey.FormatUtils;
import app.survey.MultiComparator;
import app.survey.SortComparator;
import app.survey.StopWatch;
import dratalia.export.DrataliaFiles;
import util.HtmlUtil;
import app.ui.DualModeArrayAdapter;

import dratalia.export.JobFile;
import dratalia.export.JobFileFilter;
import dratalia.export.UpdateListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

/**
 * File browser fragment.
 */
public class FileBrowserFragment
    extends app.gps.FileListFragment
    implements LicenseCallback, UpdateListener, AccessCallback {

    /**
     * The signed-in company (the session's count), compared against the account each project was
     * listed for in showProjects; set after login.
     */
    public int currentFolderHandle;

    /**
     * The shared AccessManager instance, set up again on each resume and used to build the login
     * operation that heads every listing and download task.
     */
    public final AccessManager downloadManager;

    /**
     * Read from the host intent in onCreateView and copied into the manager's loginRequired flag
     * on every resume.
     */
    public boolean showLogin;

    /**
     * Remote folder name given to each listing operation; starts as "Job Files" and is replaced by
     * a non-null "*param*subfolder" argument in readArguments.
     */
    public String subfolder;

    /**
     * One stopwatch shared by every instance: onItemClick restarts it for each download, and
     * onTaskResult stops it when a download ends, whether it succeeds or fails.
     */
    public static final StopWatch downloadTimeLog = new StopWatch("Download time: ");

    /**
     * Required public constructor.
     */
    public FileBrowserFragment() {
        downloadManager = AccessManager.instance;
        // The comparator gets the stored sort mode at construction; onResume reads the preference
        // again, so a later change still takes effect.
        fileComparator = new SortComparator(2);
        fileComparator.sortOrder = getSortMode();
        subfolder = "Job Files";
        return;
    }

    /**
     * Rebuilds file entries from every child Bundle whose key starts with "com.dratalia.file.", using
     * the keys onSaveInstanceState writes; iteration order follows the key set, not the saved
     * index.
     */
    public static ArrayList readFiles(Bundle fileBundles) {
        Set<String> keys = fileBundles.keySet();
        ArrayList fileEntries = new ArrayList();
        for(String key : keys) {
            if(key.startsWith("com.dratalia.file.")) {
                Bundle fileBundle = fileBundles.getBundle(key);
                int handle = fileBundle.getInt("file.handle");
                String name = fileBundle.getString("file.name");
                String description = fileBundle.getString("file.desc");
                String id = fileBundle.getString("file.id");
                long lastMod = fileBundle.getLong("file.lastmod");
                long size = fileBundle.getLong("file.size");
                String extra = fileBundle.getString("file.extra");
                fileEntries.add(new FileEntry(handle, lastMod, size, name, description, id, extra));
            }
        }
        return fileEntries;
    }

    /**
     * Rebuilds folders from each child Bundle keyed "com.dratalia.folder.", recursing into that
     * child for its own folders and files; the order follows the key set.
     */
    public static ArrayList readFolders(Bundle bundles) {
        Set<String> keys = bundles.keySet();
        ArrayList folderEntries = new ArrayList();
        for(String key : keys) {
            if(key.startsWith("com.dratalia.folder.")) {
                Bundle bundle = bundles.getBundle(key);
                int handle = bundle.getInt("folder.handle");
                String name = bundle.getString("folder.name");
                String description = bundle.getString("folder.descr");
                String id = bundle.getString("folder.id");
                // The recursion goes as deep as the saved Bundles nest; a child with no folder
                // keys returns an empty list and ends it.
                ArrayList folders = readFolders(bundle);
                ArrayList files = readFiles(bundle);
                folderEntries.add(new FolderEntry(name, folders, files));
            }
        }
        return folderEntries;
    }

    /**
     * Ends a login attempt. Codes 1031, 1000 and 1001 open their own dialogs and return early. Any
     * other error, or a client whose createTask() gives null, shows a login-failure dialog and
     * returns. Only a login with no error goes on to show projects.
     */
    @Override
    public final void onError(ServerClient client, Throwable error) {
        String msg = null;
        if(error != null) {
            if (error instanceof ServiceException &&
                ((ServiceException) error).code == 1031) {
                PasswordConfirmDialog chgPass = new PasswordConfirmDialog(this.hostActivity);
                chgPass.show();
                return;
            }
            else if (error instanceof ServiceException &&
                (((ServiceException) error).code == 1001 ||
                    ((ServiceException) error).code == 1000)) {
                MessageDialogFragment dialog = MessageDialogFragment.newInstance(getString(R.string.dlg_title_warning),
                    getString(R.string.license_lost));
                dialog.show(fragmentManager, "Error");
                return;
            }
            // Any other error, whether or not it is a ServiceException, gets this formatted
            // message under the login-failure title.
            msg = FormatUtils.formatErrorMessage("Remote Server Error", error);
        } else if(client.createTask() == null) {
            // With no error, a client that gives no task gets the no-account message instead of
            // the project list.
            msg = getString(R.string.downl_no_account);
        }
        if(msg != null) {
            MessageDialogFragment dialog = MessageDialogFragment.newInstance(getString(R.string.dlg_title_login_failure), msg);
            dialog.show(fragmentManager, "Error dialog");
            return;
        }
        // showProjects keeps only projects whose accountId equals this value, so it must be set
        // before either call below.
        currentFolderHandle = client.session.count;
        // If both arrays survived (the instance is retained), projects are shown again without
        // reselection and the existing file adapter is reattached; otherwise reselection also
        // starts a listing. On this path error is always null, because every non-null error has
        // returned above.
        if(itemsA != null && itemsB != null) {
            showProjects(fileManager.getAllProjects(), false);
            fileList.setAdapter(fileAdapter);
            fileAdapter.notifyDataSetChanged();
        } else {
            showProjects(fileManager.getAllProjects(), true);
            fileManager.onProjectError(client, error);
        }
        return;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        showLogin = hostActivity.getIntent().getBooleanExtra("com.dratalia.activity.access.showLogin", false);
        View rootView = inflater.inflate(R.layout.fragment_filebrowser, container, false);
        emptyText = (TextView)rootView.findViewById(R.id.filebrowser_empty);
        folderList = (ListView)rootView.findViewById(R.id.folderList);
        fileList = (ListView)rootView.findViewById(R.id.fileList);
        super.onCreateView(inflater, container, savedInstanceState);
        // If the fragment manager is not attached yet, the fragment manager takes the retained
        // fragment when it attaches.
        setRetainInstance(true);
        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaves the pending-files set while paused; onResume adds it back, so these two calls
        // must stay paired.
        fileManager.pendingFiles.remove(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flags are set on the shared manager just before connect, so each resume connects
        // with this fragment's login choice and with caching allowed.
        downloadManager.loginRequired = showLogin;
        downloadManager.allowCache = true;
        downloadManager.connect(hostActivity, null, this);
        // Re-sorts the current file list by the stored mode; this is skipped until the first
        // listing has created the adapter.
        int sortOrder = getSortMode();
        if(fileComparator != null && fileAdapter != null) {
            fileComparator.sortOrder = sortOrder;
            fileAdapter.sort(fileComparator);
        }
        fileManager.pendingFiles.add(this);
        updateMenuTitles();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the selected project's name is saved, not its index.
        if(pendingItem != null) {
            CacheInfo info = (CacheInfo)pendingItem;
            outState.putString("com.dratalia.activity.selected.project", info.name);
        }
        // Folders and files each number their keys from 0. For example, two projects and three
        // files give "com.dratalia.folder.0" and "com.dratalia.folder.1", and
        // "com.dratalia.file.0" to "com.dratalia.file.2"; the prefixes keep the two sets apart.
        int keyIndex = 0;
        if(itemsA != null && ((CacheInfo[])itemsA).length > 0) {
            CacheInfo fileMetas[] = (CacheInfo[])itemsA;
            for(CacheInfo fileMeta : fileMetas) {
                Bundle folderBundle = new Bundle();
                folderBundle.putString("proj.name", fileMeta.name);
                folderBundle.putString("proj.descr", fileMeta.description);
                folderBundle.putInt("proj.handle", fileMeta.handle);
                folderBundle.putString("proj.timezone", fileMeta.timezone);
                folderBundle.putInt("proj.codelist", fileMeta.codeList);
                // Each item is cast to FileMetadata here, so itemsA must hold FileMetadata
                // objects, as showProjects builds it.
                folderBundle.putInt("proj.id", ((FileMetadata) fileMeta).id);
                folderBundle.putInt("proj.account", ((FileMetadata) fileMeta).accountId);
                outState.putBundle("com.dratalia.folder." + keyIndex++, folderBundle);
            }
        }
        keyIndex = 0;
        if(itemsB != null && ((FileNode[])itemsB).length > 0) {
            FileNode files[] = (FileNode[])itemsB;
            for(FileNode file : files) {
                Bundle fileBundle = new Bundle();
                fileBundle.putInt("file.handle", file.getHandle());
                fileBundle.putString("file.name", file.getName());
                fileBundle.putString("file.id", file.getId());
                fileBundle.putString("file.desc", file.getDescription());
                // The last-modified time is stored as epoch milliseconds; FileEntry turns it back
                // into a Calendar.
                fileBundle.putLong("file.lastmod", file.getLastModified().getTimeInMillis());
                fileBundle.putLong("file.size", file.getSize());
                fileBundle.putString("file.extra", file.getExtra());
                outState.putBundle("com.dratalia.file." + keyIndex++, fileBundle);
            }

        }
    }

    @Override
    public final void onRefresh() {
        // Shows the cached projects again without reselection, so no listing task starts.
        showProjects(fileManager.getAllProjects(), false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Always returns false, even for the two items handled here, so normal menu processing
        // still goes on.
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if(id == R.id.menu_tb_refresh) {
            showProjects(fileManager.getAllProjects(), false);
        }
        if(id == R.id.menu_tb_relogin) {
            // The current connection is dropped before reconnecting, with this fragment as the
            // callback.
            downloadManager.disconnect();
            downloadManager.reconnect(hostActivity, this, true);
        }
        updateMenuTitles();
        return false;
    }

    @Override
    public final void onTaskResult(AccessTask task, Throwable error) {
        // The error dialog is shown only while the fragment is added, because getString and the
        // fragment manager need an attached fragment.
        if(error != null &&
            isAdded()) {
            String errMsg = null;
            // When marker files exist, the dialog shows the ServiceException code and the full
            // stack trace. For example, code 500 gives "Err Code == 500\n" followed by the trace;
            // otherwise only the message is shown.
            if (DrataliaFiles.hasMarkerFiles()) {
                String errorStr = (error instanceof ServiceException) ?
                    "Err Code == " + ((ServiceException)error).code + "\n" :
                    "";
                StringBuilder stringBuilder = new StringBuilder(errorStr);
                errMsg = stringBuilder.append(FormatUtils.stackTraceOf(error)).toString();
            } else {
                errMsg = error.getMessage();
            }
            String title;
            // Op code 3 is the code onItemClick gives its ListProjectsOp; any code not listed gets
            // the plain title "Error".
            switch(task.opCode) {
                case 1:
                    title = getString(R.string.dlg_title_login_failure);
                    break;
                case 3:
                    title = getString(R.string.dlg_title_listing_failure);
                    break;
                case 4:
                    title = getString(R.string.dlg_title_login_failure);
                    break;
                case 5:
                    title = getString(R.string.dlg_title_download_failure);
                    downloadTimeLog.stop();
                    break;
                default:
                    title = "Error";
                    break;
            }
            MessageDialogFragment dialog = MessageDialogFragment.newInstance(title, errMsg);
            dialog.show(fragmentManager, "Error dialog");
        }
        // This switch runs even after an error dialog: a failed listing still copies whatever the
        // operation holds into itemsB, which starts as the empty array that onItemClick sets.
        switch (task.opCode) {
            case 1:
                ServerClient client = task.client;
                if (client != null) {
                    // Stores the session count as the file manager's account id.
                    fileManager.accountId = client.session.count;
                }
                break;
            case 3:
                itemsB = ((ListProjectsOp)task).remoteFiles;
                // itemsB is updated even when detached, so onSaveInstanceState sees the new list;
                // the adapter is rebuilt only while a host activity exists.
                if(hostActivity != null) {
                    fileAdapter = new DualModeArrayAdapter(hostActivity,
                                                           (FileNode[])this.itemsB);
                    sortAndShow(fileComparator, fileAdapter);
                }
                break;
            case 5:
                downloadTimeLog.stop();
                // A failed download stops the timer but is not registered, and it leaves
                // currentDir unchanged.
                if(error != null)
                    break;
                StopWatch.register(downloadTimeLog);
                currentDir = ((DownloadFileOp)task).localFile;
                touchFile(currentDir, saveLastFile, 0);
                break;
        }
        return;
    }

    /**
     * Event for selecting a project or downloading a file
     * @param parent list that was clicked
     * @param pos Position of the clicked item in that list.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onItemClick(AdapterView parent, View view, int pos, long id) {
        // Choosing a project runs a login operation and then a listing operation with op code 3 in
        // one task; the result comes back through onTaskResult.
        if(parent == folderList) {
            pendingItem = ((CacheInfo[])itemsA)[pos];
            AccessManager manager = downloadManager;
            LoginOp login = manager.createOperation(hostActivity);
            Resources res = getResources();
            String msg = res.getString(R.string.downl_list_popup_msg);
            CacheInfo project = (CacheInfo)pendingItem;
            String folderName = subfolder;
            JobFileFilter fileFilter = this.fileFilter;
            ListProjectsOp listOp = new ListProjectsOp(msg, 3);
            ListProjectsOp op = listOp;
            // The remote list starts empty, and onTaskResult copies whatever it holds into itemsB.
            op.remoteFiles = new FileNode[0];
            op.projectInfo = project;
            op.folderName = folderName;
            op.fileFilter = fileFilter;
            AccessTask2 ldTask = new AccessTask2(hostActivity, this);
            ldTask.startOps(login, op);
            showEmptyState(((CacheInfo)pendingItem).name, true);
            ((ProjectListAdapter)folderAdapter).selectedIndex = pos;
            folderAdapter.notifyDataSetChanged();
            // The project is remembered as last used only when saveLastFile is set.
            if(saveLastFile)
                fileManager.persistLastUsedProject((FileMetadata)pendingItem);
        } else
        if(parent == fileList) {
            FileNode files[] = (FileNode[])itemsB;
            // Positions past the end of the current array are ignored, for example a late click
            // after itemsB was replaced by a shorter list.
            if(pos < files.length) {
                FileNode selectedItem = files[pos];
                // Any cached copy of the local file is removed before the new download; an
                // IOException is only logged, and the download still starts.
                File localFile = fileManager.getProjectFile(selectedItem);
                try {
                    JobFile cachedFile = fileManager.getCachedFile(localFile);
                    if(cachedFile != null)
                        fileManager.removeFile(cachedFile);
                }
                catch(IOException e) {
                    Log.e("D0.d", "Error cleaning up old file", e);
                }
                AccessManager manager = downloadManager;
                LoginOp loginOp = manager.createOperation(hostActivity);
                Resources res = getResources();
                String message = String.format(res.getString(R.string.downl_file_popup_msg), selectedItem.getName());
                DownloadFileOp downloadOp = new DownloadFileOp(message, selectedItem);
                downloadOp.appContext = hostActivity;
                // A timer still running from an earlier download is stopped and reset, so each
                // download is timed from its own start.
                if(downloadTimeLog.running) {
                    downloadTimeLog.stop();
                }
                downloadTimeLog.reset();
                downloadTimeLog.start();
                AccessTask2 task = new AccessTask2(hostActivity, this);
                task.startOps(loginOp, downloadOp);
            }
        }
    }

    @Override
    public final int getSortMode() {
        // An unset or empty preference gives mode 3; any other value is parsed by name, the same
        // name that onSortChanged writes with sortModeName.
        String sortSetting = Z1_2.a.sharedPrefs.getString("AccessFileSort", null);
        if(sortSetting == null || sortSetting.equals("")) {
            return 3;
        } else {
            return HtmlUtil.parseSortMode(sortSetting);
        }
    }

    @Override
    public final void readArguments() {
        super.readArguments();
        Bundle args = this.args;
        if(args != null) {
            // A missing argument keeps the current subfolder, and so the constructor's default.
            String argSub = args.getString("*param*subfolder");
            if(argSub != null)
                subfolder = argSub;
        }
    }

    /**
     * Rebuilds ProjectEntry objects from the "com.dratalia.folder." child Bundles that
     * onSaveInstanceState wrote, then shows them with reselection on, so the last project's
     * listing starts again.
     */
    @Override
    public final void restoreState(Bundle bundle) {
        Set<String> keys = bundle.keySet();
        ArrayList metaData = new ArrayList();
        for(String key : keys) {
            if(key.startsWith("com.dratalia.folder.")) {
                Bundle folderBundle = bundle.getBundle(key);
                String name = folderBundle.getString("proj.name");
                String description = folderBundle.getString("proj.descr");
                int handle = folderBundle.getInt("proj.handle");
                String timezone = folderBundle.getString("proj.timezone");
                int codeList = folderBundle.getInt("proj.codelist");
                ArrayList folders = readFolders(folderBundle);
                ArrayList files = readFiles(folderBundle);
                FileMetadata fileMeta = new ProjectEntry();
                // The id and account must be restored: showProjects drops any entry whose
                // accountId differs from currentFolderHandle or whose id is not positive.
                fileMeta.id = folderBundle.getInt("proj.id");
                fileMeta.accountId = folderBundle.getInt("proj.account");
                fileMeta.name = name;
                fileMeta.description = description;
                fileMeta.handle = handle;
                fileMeta.timezone = timezone;
                fileMeta.codeList = codeList;
                metaData.add(fileMeta);
            }
        }
        showProjects(metaData, true);
    }

    @Override
    public final void onSortChanged(int newSortOrder) {
        // The mode is saved by name rather than by number; getSortMode parses it back.
        Z1_2.a.putString("AccessFileSort", HtmlUtil.sortModeName(newSortOrder));
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();
        // With a restricted project, folder clicks are turned off after the superclass has
        // registered its listeners.
        if(restrictProject != null)
            folderList.setOnItemClickListener(null);
    }

    /**
     * Keeps the current account's projects that the cache has stored, then reselects the
     * last-used project.
     */
    @SuppressWarnings("unchecked")
    public final void showProjects(ArrayList metaData, boolean downloadFiles) {
        // A first entry with handle 0 and an empty name is removed; only index 0 is checked here,
        // and the loop below skips any later entry like it.
        int count = metaData.size();
        if(count > 0) {
            CacheInfo dummyProject = (FileMetadata)metaData.get(0);
            if(dummyProject.handle == 0 && dummyProject.name.equals("")) {
                metaData.remove(0);
            }
        }
        ArrayList filteredData = new ArrayList();
        FileMetadata dataArray[];
        // For example, with currentFolderHandle 7, an entry with account 7 and id 12 is kept,
        // while (7, 0) and (8, 12) are dropped.
        for(FileMetadata element : (ArrayList<FileMetadata>) metaData) {
            if (element.accountId == currentFolderHandle) {
                if (element.id > 0) {
                    filteredData.add(element);
                }
            }
        }
        itemsA = dataArray = new FileMetadata[filteredData.size()];
        // toArray fills the exactly sized array and returns it, so itemsA ends up holding the
        // filtered projects.
        itemsA = filteredData.toArray(dataArray);
        // Without a host activity only itemsA is updated, and no adapter or reselection happens.
        if(this.hostActivity != null) {
            folderAdapter = new ProjectListAdapter(this.hostActivity, (CacheInfo[])itemsA);
            ((ProjectListAdapter)folderAdapter).highlightOthers = restrictProject != null;
            ((ProjectListAdapter)folderAdapter).sort(new MultiComparator(13));
            folderList.setAdapter(folderAdapter);
            // Reselection will list the files again, so the old file array is cleared first.
            if(downloadFiles)
                itemsB = new FileNode[0];
            CacheSqlStore store = (CacheSqlStore)fileManager.cacheStore.lastUsedStore;
            // The last-used project name comes from the user field of the session stored under
            // "lpu".
            UserSession session = store.getLastUsed("lpu");
            String lastProjectName = (session == null) ?
                                        null :
                                        session.user;
            CacheInfo projects[] = (CacheInfo[])itemsA;
            // idx counts only entries that are not skipped; with projects [A, B, C] and B last
            // used, B is selected at index 1.
            int idx = 0;
            for(CacheInfo entry : projects) {
                if(entry.handle == 0 && entry.name.equals(""))
                    continue;
                if(lastProjectName != null && lastProjectName.equals(entry.name)) {
                    // With downloadFiles, onItemClick sets pendingItem and starts the listing;
                    // without it, pendingItem keeps its earlier value for the empty-state text.
                    if(downloadFiles)
                        onItemClick(folderList, null, idx, 0L);
                    showEmptyState(((CacheInfo)pendingItem).name, true);
                    ((ProjectListAdapter)folderAdapter).selectedIndex = idx;
                    folderAdapter.notifyDataSetChanged();
                    folderList.setSelection(idx);
                    // Stops at the first name match.
                    break;
                }
                idx++;
            }
        }
    }

}
