/*
 * Chains project loading through task events, acting only on event type 5. A `/me/` request makes
 * the loader fill the adapter with projects. A `/projects/` request rebuilds the shared collection
 * from the adapter's items, pushes it to `ProjectCacheManager`, reports it to the `ResultListener`
 * and marks `ProjectSpinner` as loaded.
 */
package app.ui2;

import app.align.LoadRequest;
import app.align.TaskListener;

import com.dratalia.widget.ProjectSpinner;

import android.widget.ArrayAdapter;
import app.projects.CloudProjectManager;
import app.model.ProjectItem;
import dratalia.export.ProjectCacheManager;

import java.util.Collection;

public final class ProjectsLoadListener implements TaskListener {
	public final ProjectSpinner spinner;
	public final CloudProjectManager loader;
	public final ArrayAdapter adapter;
	public final Collection projects;
	/**
	 * Typed as `Object`, but the constructor accepts only a `ResultListener`, so the later cast
	 * holds.
	 */
	public final Object listener;

	public ProjectsLoadListener(ProjectSpinner spinner, CloudProjectManager loader, ArrayAdapter adapter, Collection projects, ResultListener listener) {
		this.spinner = spinner;
		this.loader = loader;
		this.adapter = adapter;
		this.projects = projects;
		this.listener = listener;
	}

	@Override
	public void onTaskEvent(LoadRequest request, int eventType) {
		// Other event types, untagged requests and other tags are ignored.
		if(eventType == 5 && request.tag != null) {
			if(request.tag.equals("/me/")) {
				this.loader.loadProjects(adapter, spinner.getContext());
			} else if(request.tag.equals("/projects/")) {
				// Clearing first makes the collection mirror the adapter exactly, with one project
				// per adapter item in the same order.
				this.projects.clear();
				for(int i = 0; i < this.adapter.getCount(); ++i) {
					this.projects.add(((ProjectItem)this.adapter.getItem(i)).toProject(null));
				}

				ProjectCacheManager.getInstanceWithoutContext().updateProjects(this.projects);
				ResultListener resultListener = (ResultListener)this.listener;
				resultListener.onResult(this.projects, false);
				ProjectSpinner.loaded = true;
			}
		}

	}
}
