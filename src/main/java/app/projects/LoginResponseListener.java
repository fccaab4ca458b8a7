/*
 * Handles a successful cloud response about a session's file. It closes the progress dialog, wraps
 * the JSON in a JsonEntity and uses the prepared dialog builder to tell the user whether the cloud
 * copy is newer than the local job.
 */
package app.projects;

import app.gps.DialogClickListener;
import app.align.ResultListener;
import app.cloud.JsonEntity;
import app.model.ProjectItem;
import dratalia.export.JobFile;
import app.gps.FragmentCallbacks;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import org.json.JSONObject;
import com.dratalia.beltedor.R;

public final class LoginResponseListener implements ResultListener
{
	public final CloudProjectManager controller;
	public final ProgressDialog progressDialog;
	public final JobFile session;
	public final AlertDialog.Builder dialogBuilder;
	public final Context context;
	public final String email;
	public final FragmentCallbacks callback;

	public LoginResponseListener(CloudProjectManager controller, ProgressDialog dialog, JobFile session,
			AlertDialog.Builder builder, Context context, String email, FragmentCallbacks callback)
	{
		this.controller = controller;
		progressDialog = dialog;
		this.session = session;
		dialogBuilder = builder;
		this.context = context;
		this.email = email;
		this.callback = callback;
	}

	@Override
	public final void onResult(Object value)
	{
		JSONObject response = (JSONObject) value;
		progressDialog.dismiss();

		JsonEntity data = new JsonEntity(response);
		// The ProjectItem pairs the local job's name with the cloud account id. It goes only to
		// FileSelectedListener, which runs if the user presses OK.
		ProjectItem sessionData = new ProjectItem(session.job.name, data.account.id);
		// offer the download only when the cloud copy is newer than the local one
		if (data.expiresAt.getTime() > session.lastModifiedTime) {
			dialogBuilder.setMessage(context.getString(R.string.cloud_newer_copy, email));
			dialogBuilder.setPositiveButton(R.string.ok,
					new FileSelectedListener(controller, sessionData, data, callback, context));
			dialogBuilder.setNegativeButton(R.string.cancel, new DialogClickListener(0));
		}
		else {
			// When expiresAt is not later than lastModifiedTime, including equal times, only the
			// up-to-date message is set. No buttons are added here.
			dialogBuilder.setMessage(context.getString(R.string.file_up_to_date, email));
		}
		dialogBuilder.show();
	}

}
