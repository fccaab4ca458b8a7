/*
 * Waits for the current-user request that ProjectsFragment starts when it has no session, then
 * loads the project list into the fragment's folder adapter.
 */
package app.projects;

import app.align.LoadRequest;
import app.align.TaskListener;

public final class ProjectsFinishedListener implements TaskListener
{
	public final ProjectsFragment fragment;

	public ProjectsFinishedListener(ProjectsFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onTaskEvent(LoadRequest request, int event)
	{
		// the projects are loaded once the "/me/" request reports event 5
		if (request.tag == "/me/" && event == 5) {
			fragment.controller.loadProjects(fragment.folderAdapter, fragment.hostActivity);
		}
	}
}
