/*
 * Lists the user's cloud projects in folderList and the files of the selected project in fileList,
 * on top of FileListFragment. onAttach builds both adapters. When CloudProjectManager already
 * holds a session it loads projects at once; otherwise it first fetches the current user and loads
 * them from ProjectsFinishedListener. Picking a project stores it in pendingItem and requests its
 * files through loadProjectFiles, and picking a file stores it in pendingInfo and asks the
 * controller to load it. Adapter contents are saved and restored as bundles under "projects" and
 * "files".
 */
package app.projects;

import app.adapters.FileAdapter;
import app.adapters.FolderAdapter;
import E1.o_2;
import app.cloud.JsonEntity;
import app.model.ProjectItem;
import app.cloud.Session;
import dratalia.export.JobFileFilter;
import app.gps.FileListFragment;
import ui.HostActivity;
import util.HtmlUtil;
import app.survey.SortComparator;
import prefs.PrefsEditor;
import com.google.android.gms.internal.measurement.Z1_2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import com.dratalia.beltedor.R;

public class ProjectsFragment extends FileListFragment
{
	public static final int DEFAULT_REQUEST = 0;

	public CloudProjectManager controller;

	public ProjectsFragment()
	{
		fileComparator = new SortComparator(1);
	}

	@Override
	public final void onAttach(HostActivity activity)
	{
		super.onAttach(activity);
		// Both adapters are created here, before onCreateView attaches them to the lists, and stay
		// empty until the controller fills them.
		folderAdapter = new FolderAdapter(hostActivity, R.layout.project_chooser_listitem1, DEFAULT_REQUEST,
				new ArrayList<Object>());
		fileAdapter = new FileAdapter(hostActivity, new ArrayList<Object>());

		controller = CloudProjectManager.getInstance(activity);
		Session state = (Session) controller.session;
		if (state != null) {
			controller.loadProjects(folderAdapter, hostActivity);
		}
		else {
			// without a session, sign in and wait for it before loading the projects
			controller.fetchCurrentUser(new ProjectsFinishedListener(this));
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_filebrowser, container, false);
		emptyText = (TextView) view.findViewById(R.id.filebrowser_empty);
		folderList = (ListView) view.findViewById(R.id.folderList);
		fileList = (ListView) view.findViewById(R.id.fileList);

		super.onCreateView(inflater, container, savedInstanceState);
		folderList.setAdapter(folderAdapter);
		fileList.setAdapter(fileAdapter);
		// A project chosen earlier, for example before the view was recreated, gets its name shown
		// again and its file list sorted again with fileComparator.
		if (pendingItem != null) {
			ProjectItem project = (ProjectItem) pendingItem;
			showEmptyState(project.name, true);
			sortAndShow(fileComparator, fileAdapter);
		}
		return view;
	}

	@Override
	public final void onSaveInstanceState(Bundle outState)
	{
		Bundle folders = new Bundle();
		Bundle files = new Bundle();
		FolderAdapter projectsAdapter = (FolderAdapter) folderAdapter;
		projectsAdapter.saveState(folders);
		FileAdapter filesAdapter = (FileAdapter) fileAdapter;
		filesAdapter.saveState(files);
		// These keys must match the ones restoreState reads.
		outState.putBundle("projects", folders);
		outState.putBundle("files", files);
	}

	@Override
	public final void restoreState(Bundle savedState)
	{
		FolderAdapter folders = ((FolderAdapter) folderAdapter);
		FileAdapter files = (FileAdapter) fileAdapter;
		// Each bundle is restored with the item type it holds: ProjectItem for projects and
		// JsonEntity for files.
		folders.restoreState(savedState.getBundle("projects"), ProjectItem.class);
		files.restoreState(savedState.getBundle("files"), JsonEntity.class);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		super.onOptionsItemSelected(item);
		// Refresh reloads the project list and, when a project is selected, its files too. For
		// every menu item the titles are then updated, and the method returns false.
		if (item.getItemId() == R.id.menu_tb_refresh) {
			controller.loadProjects(folderAdapter, hostActivity);
			if (pendingItem != null) {
				loadProjectFiles();
			}
		}
		updateMenuTitles();
		return false;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if (parent == folderList) {
			FolderAdapter adapter = (FolderAdapter) folderAdapter;
			// Setting selectedPosition and notifying the adapter redraws the chosen row as
			// selected before its files are fetched.
			adapter.selectedPosition = position;
			adapter.notifyDataSetChanged();
			pendingItem = folderAdapter.getItem(position);
			ProjectItem project = (ProjectItem) pendingItem;
			showEmptyState(project.name, true);
			loadProjectFiles();
		}
		else if (parent == fileList) {
			FileAdapter adapter = (FileAdapter) fileAdapter;
			adapter.selectedPosition = position;
			adapter.notifyDataSetChanged();
			pendingInfo = fileAdapter.getItem(position);
			// A file click uses the project stored in pendingItem by an earlier folder click, so
			// that project must already be set.
			controller.loadFiles((ProjectItem) pendingItem, (JsonEntity) pendingInfo, listener,
					hostActivity);
		}
	}

	@Override
	public final int getSortMode()
	{
		String sortString = Z1_2.a.sharedPrefs.getString("ConXFileSort", null);
		// A missing or empty file-sort preference falls back to mode 3. Otherwise the stored name
		// is parsed, and onSortChanged writes the name back through sortModeName.
		if (sortString == null || sortString.equals("")) {
			return 3;
		}
		return HtmlUtil.parseSortMode(sortString);
	}

	@Override
	public final void onSortChanged(int sortMode)
	{
		PrefsEditor editor = Z1_2.a;
		editor.putString("ConXFileSort", HtmlUtil.sortModeName(sortMode));
	}

	public final void loadProjectFiles()
	{
		CloudProjectManager controller = this.controller;
		// pendingItem must hold a ProjectItem, because its id builds the request URL.
		ProjectItem project = (ProjectItem) pendingItem;
		JobFileFilter fileFilter = this.fileFilter;
		ArrayAdapter fileAdapter = this.fileAdapter;
		Context context = this.hostActivity;
		ProgressDialog dialog = CloudProjectManager.showProgress(context, context.getString(R.string.cloud_loading));
		String projectId = project.id;
		// The URL asks for the project's data with a page size of 2000. Kind 4 takes the default
		// branch of getHeaders, so the controller's headers are sent as they stand.
		// FilesLoadedListener and RequestErrorListener both receive the progress dialog created
		// above so that either can close it.
		CreateProjectRequest request = new CreateProjectRequest(controller,
				HtmlUtil.join("https://conx.leica-geosystems.com/api/one/v1/projects/", projectId,
						"/data/?page_size=2000"),
				new FilesLoadedListener(fileAdapter, fileFilter, dialog, 0), new RequestErrorListener(context, dialog, 0),
				4);
		((o_2) controller.requestQueue).add(request);
	}
}
