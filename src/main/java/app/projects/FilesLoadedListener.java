package app.projects;

import app.align.ResultListener;
import app.cloud.JsonEntity;
import dratalia.export.JobFileFilter;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.ArrayAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the file list with the files of a cloud project ("results" of its data reply) whose names
 * the filter accepts, then dismisses the progress dialog.
 */
public final class FilesLoadedListener implements ResultListener
{
	public final ArrayAdapter adapter;
	public final JobFileFilter filter;
	public final ProgressDialog progressDialog;
	public final int kind;

	public FilesLoadedListener(ArrayAdapter adapter, JobFileFilter filter, ProgressDialog progressDialog, int kind)
	{
		this.adapter = adapter;
		this.filter = filter;
		this.progressDialog = progressDialog;
		this.kind = kind;
	}

	@Override
	public final void onResult(Object reply)
	{
		try {
			JSONArray results = ((JSONObject) reply).getJSONArray("results");
			adapter.clear();
			for (int i = 0; i < results.length(); i++) {
				JsonEntity file = new JsonEntity(results.getJSONObject(i));
				if (filter == null || filter.accept(null, file.name)) {
					adapter.add(file);
				}
			}
		}
		catch (JSONException e) {
			Log.e(CloudProjectManager.class.getName(), "failed to parse project files JSON");
		}
		finally {
			progressDialog.dismiss();
			adapter.notifyDataSetChanged();
		}
	}
}
