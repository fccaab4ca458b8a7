package app.projects;

import app.align.LoadRequest;
import app.align.ParsedResponse;
import app.align.ShapeEditor;
import app.align.TaskListener;
import app.cloud.JsonEntity;
import app.document.DocumentUtils;
import app.gps.FragmentCallbacks;
import app.metadata.ResultCallback;
import app.model.JsonModel;
import app.model.ProjectItem;
import com.dratalia.activity.access.TabbedFilelistActionBar;
import dratalia.export.DrataliaFiles;
import dratalia.export.JobFile;
import metadata.FileMetadata;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.android.volley.RequestQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the cloud session: the headers that every cloud request sends and the session token that
 * authorizes the "/me/" request.
 */
public final class CloudProjectManager
{
	public final HashMap<String, String> headers = new HashMap<String, String>();
	public String token;
	/**
	 * The signed-in user's company, set when the "/me/" reply arrives.
	 */
	public JsonModel company;
	/**
	 * The signed-in session (app.cloud.Session), null until sign-in.
	 */
	public Object session;
	/**
	 * The Volley queue (E1.o_2) the cloud requests go through.
	 */
	public Object requestQueue;

	public static CloudProjectManager instance;

	/**
	 * One file of a flight upload: the callback of its asset's creation (holding the upload task
	 * and the latch it waits on), the file's name, its asset (authInfo's token) and its content.
	 */
	public Object progressCallback;
	public Object assetId;
	public Object authInfo;
	public Object fileUri;

	/**
	 * The one manager of the app, made with its request queue on first use.
	 */
	public static synchronized CloudProjectManager getInstance(Context context)
	{
		if (instance == null) {
			instance = new CloudProjectManager();
			instance.headers.put("Content-Type", "application/json");
			instance.requestQueue = m2.d_2.l(context);
		}
		return instance;
	}

	public static CloudProjectManager get(Context context)
	{
		return getInstance(context);
	}

	/**
	 * Shows a progress dialog with the message while a cloud request runs; the request's listeners
	 * dismiss it.
	 */
	public static ProgressDialog showProgress(Context context, String message)
	{
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}

	public static ProgressDialog createProgressDialog(Context context, String message)
	{
		return showProgress(context, message);
	}

	/**
	 * Has the listener told of each step of every cloud request (Volley's request events: 5 is
	 * finished).
	 */
	public void addListener(final TaskListener listener)
	{
		((RequestQueue) requestQueue).addRequestEventListener((request, event) -> {
			if (request instanceof LoadRequest) {
				listener.onTaskEvent((LoadRequest) request, event);
			}
		});
	}

	public static final String API = "https://conx.leica-geosystems.com/api/one/v1/";

	/**
	 * Lists the cloud projects into the adapter; the request's path "/projects/" tells the
	 * request-event listeners when the list is in.
	 */
	public void loadProjects(ArrayAdapter adapter, Context context)
	{
		ProgressDialog dialog = showProgress(context, context.getString(2131755031));
		CreateProjectRequest request = new CreateProjectRequest(this, API + "projects/?page_size=2000",
				new ResultCallback(adapter, 3, dialog), new RequestErrorListener(context, dialog, 0), 2);
		request.setTag("/projects/");
		((RequestQueue) requestQueue).add(request);
	}

	/**
	 * Looks the local copy of a cloud file up among its project's files and offers to download
	 * the cloud copy when it is newer.
	 */
	public void downloadFile(final JobFile file, final FragmentCallbacks callback, Activity activity)
	{
		final ProgressDialog dialog = showProgress(activity, activity.getString(2131755031));
		final LoginResponseListener offer = new LoginResponseListener(this, dialog, file,
				new AlertDialog.Builder(activity), activity, file.getName(), callback);
		((RequestQueue) requestQueue).add(new CreateProjectRequest(this,
				API + "projects/" + file.job.handle + "/data/?page_size=2000", reply -> {
					JSONArray results = ((JSONObject) reply).optJSONArray("results");
					for (int i = 0; results != null && i < results.length(); i++) {
						if (file.getName().equals(results.optJSONObject(i).optString("name"))) {
							offer.onResult(results.optJSONObject(i));
							return;
						}
					}
					// not in the cloud: nothing to offer
					dialog.dismiss();
				}, new RequestErrorListener(activity, dialog, 0), 4));
	}

	/**
	 * Downloads a cloud file into the project's folder under ConX, dated as the cloud copy, and
	 * hands it to the file screen that asked.
	 */
	public void loadFiles(ProjectItem project, final JsonEntity file, final FragmentCallbacks callback,
			Context context)
	{
		final ProgressDialog dialog = showProgress(context, context.getString(2131755031));
		final File local = new File(new File(DrataliaFiles.getConxDir(), project.name), file.name);
		((RequestQueue) requestQueue).add(new FileRequest(0,
				API + "projects/" + project.id + "/data/" + file.id + "/download/",
				new RequestErrorListener(context, dialog, 0)) {
			@Override
			public void deliverResponse(Object content)
			{
				dialog.dismiss();
				try {
					DrataliaFiles.mkdirsIfMissing(local.getParentFile());
					try (FileOutputStream out = new FileOutputStream(local)) {
						out.write((byte[]) content);
					}
					local.setLastModified(file.expiresAt.getTime());
				}
				catch (IOException e) {
					Log.e(CloudProjectManager.class.getName(), "failed to write " + local, e);
					return;
				}
				if (callback instanceof TabbedFilelistActionBar) {
					((TabbedFilelistActionBar) callback).finishWithResult(TabbedFilelistActionBar.defaultResult, local);
				}
			}
		});
	}

	/**
	 * Sends a local file to its project in the cloud under its own name.
	 */
	public void uploadFile(final File file, FileMetadata project, Activity activity)
	{
		final ProgressDialog dialog = showProgress(activity, activity.getString(2131755031));
		String url;
		try {
			url = API + "projects/" + project.handle + "/data/?name=" + URLEncoder.encode(file.getName(), "utf-8");
		}
		catch (IOException e) {
			throw new IllegalStateException(e);
		}
		((RequestQueue) requestQueue).add(new FileRequest(1, url,
				new RequestErrorListener(dialog, activity.getString(2131755196, file.getName()))) {
			@Override
			public byte[] getBody()
			{
				try {
					return Files.readAllBytes(file.toPath());
				}
				catch (IOException e) {
					Log.e(CloudProjectManager.class.getName(), "failed to read " + file, e);
					return new byte[0];
				}
			}

			@Override
			public String getBodyContentType()
			{
				return "application/octet-stream";
			}

			@Override
			public void deliverResponse(Object reply)
			{
				dialog.dismiss();
			}
		});
	}

	/** A request for a file's bytes (either way) with the session's headers; its reply is the raw body. */
	public abstract class FileRequest extends LoadRequest
	{
		public FileRequest(int method, String url, RequestErrorListener errorListener)
		{
			super(method, url, errorListener);
		}

		@Override
		public ParsedResponse parseNetworkResponse(ShapeEditor response)
		{
			return new ParsedResponse(response.coords, DocumentUtils.parseCacheHeaders(response));
		}

		@Override
		public HashMap getHeaders()
		{
			return headers;
		}
	}
}
