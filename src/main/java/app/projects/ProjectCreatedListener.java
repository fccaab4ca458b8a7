package app.projects;

import app.align.ResultListener;
import app.model.JsonModel;
import app.model.ProjectItem;

import android.app.ProgressDialog;

import dratalia.export.ProjectCacheManager;

import metadata.FileMetadata;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Kind 0 receives the cloud's reply to a new project: dismisses the progress dialog, adds the
 * project to the project cache and to the list (for the signed-in company, account) and has the
 * screen that asked for it show its project list again, selecting the new one by name. Kind 1
 * receives the login reply: the token goes to the manager (account), which then asks "/me/".
 */
public final class ProjectCreatedListener implements ResultListener
{
	public final Object account;
	public final ArrayList projects;
	public final app.ui2.ResultListener screen;
	public final ProgressDialog progressDialog;
	public final int kind;

	public ProjectCreatedListener(Object account, ArrayList projects, app.ui2.ResultListener screen,
			ProgressDialog progressDialog, int kind)
	{
		this.account = account;
		this.projects = projects;
		this.screen = screen;
		this.progressDialog = progressDialog;
		this.kind = kind;
	}

	@Override
	public final void onResult(Object reply)
	{
		if (kind == 1) {
			CloudProjectManager controller = (CloudProjectManager) account;
			controller.token = ((JSONObject) reply).optString("token");
			controller.fetchMe(progressDialog);
			return;
		}
		progressDialog.dismiss();
		FileMetadata project = new ProjectItem((JSONObject) reply).toProject(((JsonModel) account).json.optString("id").hashCode());
		// cached as a new access project is, so that a file created in it finds its project
		ProjectCacheManager.getInstanceWithoutContext().updateProject(project);
		projects.add(project);
		screen.onResult(projects, false);
	}
}
