package app.projects;

import app.align.ResultListener;

import android.app.ProgressDialog;

import java.util.ArrayList;

/**
 * Receives the cloud's reply to a new project: dismisses the progress dialog and has the screen
 * that asked for the project show its project list again, selecting the new one by name.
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
		progressDialog.dismiss();
		screen.onResult(projects, false);
	}
}
