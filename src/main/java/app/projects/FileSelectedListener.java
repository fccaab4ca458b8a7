package app.projects;

import app.cloud.JsonEntity;
import app.gps.FragmentCallbacks;
import app.model.ProjectItem;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The "download" button of the newer-cloud-copy dialog: fetches the cloud file of the project for
 * the screen that asked.
 */
public final class FileSelectedListener implements DialogInterface.OnClickListener
{
	public final CloudProjectManager controller;
	public final ProjectItem project;
	public final JsonEntity file;
	public final FragmentCallbacks callback;
	public final Context context;

	public FileSelectedListener(CloudProjectManager controller, ProjectItem project, JsonEntity file,
			FragmentCallbacks callback, Context context)
	{
		this.controller = controller;
		this.project = project;
		this.file = file;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		controller.loadFiles(project, file, callback, context);
	}
}
