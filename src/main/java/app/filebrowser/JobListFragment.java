/*
 * Shows the active upload jobs from a JobDatabase, with a context menu per job to switch it
 * between paused and running or to delete it, and menu options to pause or resume all jobs. Each
 * change is written to the store, the list is refreshed, and the shared AccessManager's API client
 * is told to pause. The database opened in onCreateView is closed in onDestroyView. The
 * DeferredUploader sends updates to the current adapter, which is attached on resume, detached on
 * pause, and swapped by reloadJobs.
 */
package app.filebrowser;

import com.dratalia.beltedor.R;

import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import app.access.AccessManager;
import fragment.BaseFragment;
import app.deferred.DeferredUploader;
import app.deferred.JobDatabase;
import app.deferred.JobDatabaseHelper;
import app.deferred.UploadJob;
import app.dialog.MessageDialogFragment;
import app.survey.FormatUtils;
import app.survey.MultiComparator;

import java.util.ArrayList;
import java.util.Collections;

public class JobListFragment
    extends BaseFragment {

    public ListView listView;

    public View view;

    public JobDatabase jobStore;

    /**
     * Set in onCreateContextMenu to the job at the pressed row; onContextItemSelected acts on it,
     * so the menu must be built first.
     */
    public UploadJob selectedJob;

    /**
     * Created once per view; reloadJobs registers each new adapter with it.
     */
    public DeferredUploader jobNotifier;

    public TransferAdapter adapter;

    public JobListFragment() {
    }

    /**
     * Item 0 switches status 2 to 5, and any other status to 2 (for example 3 becomes 2). Item 1
     * removes the job from the adapter and the store and deletes its file, marking a status-3 job
     * done first. An exception shows a warning dialog. The list is refreshed and the API client
     * paused either way, and the method always returns true.
     */
    @Override
    public final boolean onContextItemSelected(MenuItem menuItem) {
        int itemID = menuItem.getItemId();
        String msg = "";
        try {
            switch(itemID) {
            case 0:
                if(selectedJob.status == 2)
                    selectedJob.status = 5;
                else
                    selectedJob.status = 2;
                jobStore.updateJob(selectedJob);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                if(selectedJob.status == 3)
                    selectedJob.markDone();
                adapter.remove(selectedJob);
                jobStore.deleteJob(selectedJob);
                selectedJob.file.delete();
                break;
            }
        }
        catch(Exception e) {
            msg = FormatUtils.formatErrorMessage("Error", e);
            MessageDialogFragment dialog = MessageDialogFragment.newInstance(getString(R.string.dlg_title_warning),
                                                                             msg);
            dialog.show(fragmentManager, "Error dialog");
        }
        adapter.notifyDataSetChanged();
        AccessManager manager = AccessManager.instance;
        if(manager != null)
            manager.getApiClient().pause();
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_files, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_joblist, null);
        listView = (ListView)view.findViewById(R.id.container);
        // The database is opened before reloadJobs reads the active jobs from it.
        jobStore = new JobDatabase(getActivity());
        jobStore.openDatabase();
        listView.setOnCreateContextMenuListener(this);
        // The notifier must exist before reloadJobs, which registers the adapter with it.
        jobNotifier = new DeferredUploader(getHostActivity());
        reloadJobs();
        setupViews();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // closes the database that onCreateView opened; the next view opens its own
        ((JobDatabaseHelper) jobStore.fileStore).close();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // adapter stays null if reloadJobs failed, and then nothing is registered.
        if (adapter != null) {
            jobNotifier.addListener(adapter);
            jobNotifier.resume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adapter != null) {
            jobNotifier.removeListener(adapter);
            jobNotifier.pause();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            boolean done = false;

            // Pause all sets status 5 on each active job not already at 5, and resume all sets
            // status 2; only the jobs that change are written. Only these two items return true.
            if (id == R.id.menu_job_pause_all) {
                for (UploadJob state : (ArrayList<UploadJob>) jobStore.getActiveJobs()) {
                    if (state.status != 5) {
                        state.status = 5;
                        jobStore.updateJob(state);
                    }
                }
                done = true;
            }
            else if (id == R.id.menu_job_resume_all) {
                for (UploadJob state : (ArrayList<UploadJob>) jobStore.getActiveJobs())
                    if (state.status != 2) {
                        state.status = 2;
                        jobStore.updateJob(state);
                    }
                done = true;
            }
            // The list is reloaded and the client paused for any item, including ones not handled
            // here.
            reloadJobs();
            AccessManager manager = AccessManager.instance;
            if (manager != null)
                manager.getApiClient().pause();
            return done;
        } catch (Exception e) {
            MessageDialogFragment.newInstance("Unexpected error", "Getting job list: " + e.getMessage())
                .show(getActivity().getSupportFragmentManager(), "Error dialog");
        }
        return true;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if(v.getId() == R.id.container) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;
            selectedJob = (UploadJob)adapter.getItem(info.position);
            menu.setHeaderTitle(selectedJob.getFileName());
            String sortModes[] = getResources().getStringArray(R.array.job_item_menu);
            // The first label depends on status: entry 0 for status 2, entry 1 otherwise. Both use
            // item id 0, and entry 2 uses id 1, matching the cases in onContextItemSelected.
            if(selectedJob.status == 2)
                menu.add(0, 0, 0, sortModes[0]);
            else
                menu.add(0, 0, 0, sortModes[1]);
            menu.add(0, 1, 0, sortModes[2]);
        }
    }

    /**
     * Loads the active jobs newest-first, in the reverse order of MultiComparator(1). The old
     * adapter is unregistered before it is replaced, so the notifier stops updating it. On failure
     * the error is only logged, and the previous adapter and list stay as they were.
     */
    public final void reloadJobs() {
        try {
            ArrayList jobs = jobStore.getActiveJobs();
            Collections.sort(jobs, Collections.reverseOrder(new MultiComparator(1)));
            if (adapter != null)
                jobNotifier.removeListener(adapter);
            adapter = new TransferAdapter(getHostActivity(), jobs,
                                                       1);
            listView.setAdapter(adapter);
            listView.postInvalidate();
            jobNotifier.addListener(adapter);
        }
        catch(Exception e) {
            Log.e("D0.e", "Error getting active jobs", e);
        }
    }

}
