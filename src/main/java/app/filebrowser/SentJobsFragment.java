/*
 * Lists upload jobs that match a status query, newest-first by whatever `MultiComparator(1)`
 * compares, and lets the user clear them. `onCreateView` opens the job database, creates the
 * `DeferredUploader` and fills a mode-2 `TransferAdapter`. `onResume` and `onPause` attach and
 * detach that adapter and resume or pause the uploader. The clear menu item removes each matching
 * job from the list, the database and disk.
 */
package app.filebrowser;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.deferred.DeferredUploader;
import app.deferred.JobDatabase;
import app.deferred.JobDatabaseHelper;
import app.deferred.UploadJob;
import app.survey.MultiComparator;
import fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import com.dratalia.beltedor.R;

public class SentJobsFragment extends BaseFragment {
	
	public View rootView;
	public ListView listView;
	public TransferAdapter adapter;
	public JobDatabase database;
	public DeferredUploader eventBus;

	   @Override
	   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	      // Clearing first drops items added earlier by the activity or other fragments, so only
	      // this fragment's menu shows.
	      menu.clear();
	      inflater.inflate(R.menu.menu_sentjobs, menu);
	   }
	   
	   @Override
	   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	      this.rootView = inflater.inflate(R.layout.fragment_sentjobs, null);
	      this.listView = (ListView)this.rootView.findViewById(R.id.sentjobs_list);
	      this.database = new JobDatabase(this.requireContext());
	      this.database.openDatabase();
	      this.eventBus = new DeferredUploader(this.getHostActivity());
	      
	      try {
	         // The query selects rows whose status equals the value held in `costCodeStore`.
	         ArrayList jobs = this.database.queryJobs("status = ?", (String[])this.database.costCodeStore);
	         // `reverseOrder` flips the comparator, so the list comes out in descending order of
	         // its key.
	         Collections.sort(jobs, Collections.reverseOrder(new MultiComparator(1)));
	         if(this.adapter != null) {
	            this.eventBus.addListener(this.adapter);
	         }

	         this.adapter = new TransferAdapter(this.getHostActivity(), jobs, 2);
	         this.eventBus.removeListener(this.adapter);
	         this.listView.setAdapter(this.adapter);
	         this.listView.postInvalidate();
	      } catch (Exception e) {
	         Log.e("D0.u", "Error getting sent jobs", e);
	      }

	      this.setupViews();
	      return this.rootView;
	   }
	
	   @Override
	   public void onDestroyView() {
	      super.onDestroyView();
	      // closes the database that onCreateView opened; the next view opens its own
	      ((JobDatabaseHelper) this.database.fileStore).close();
	   }

	@Override
	public void onResume() {
		super.onResume();
	      // The adapter stays null when `onCreateView` failed before building it, and then the
	      // uploader is neither attached nor resumed.
	      if(this.adapter != null) {
	         this.eventBus.addListener(this.adapter);
	         this.eventBus.resume();
	      }
	}
	   
	   @Override
	   public void onPause() {
	      super.onPause();
	      
	         // Mirrors `onResume`, so the adapter receives uploader events only while the fragment
	         // is visible.
	         if(this.adapter != null) {
	            this.eventBus.removeListener(this.adapter);
	            this.eventBus.pause();
	         }
	   }
	   
	   @Override
	   public boolean onOptionsItemSelected(MenuItem item) {
	      // Returning `false` for other items lets the activity or other fragments handle them.
	      if(item.getItemId() == R.id.menu_clear_sent) {
	         // This re-queries the database rather than walking the adapter, so it acts on the
	         // rows stored right now.
	         ArrayList jobs = this.database.queryJobs("status = ?", (String[])this.database.costCodeStore);
	         Iterator iterator = jobs.iterator();

	         while(iterator.hasNext()) {
	            UploadJob job = (UploadJob)iterator.next();
	            // Each job leaves the list, then its row, then its file. `File.delete` reports
	            // failure by returning `false` rather than throwing, so the loop goes on.
	            this.adapter.remove(job);
	            this.database.deleteJob(job);
	            job.file.delete();
	         }

	         return true;
	      } else {
	         return false;
	      }
	   }
	   
}
