package app.projects;

import app.align.LoadRequest;
import app.align.ParsedResponse;
import app.align.ShapeEditor;
import app.align.TaskListener;
import app.cloud.JsonEntity;
import app.cloud.Session;
import app.dialog.ConfirmEntryDialog;
import app.document.DocumentUtils;
import app.gps.FragmentCallbacks;
import app.metadata.ResultCallback;
import app.model.JsonModel;
import app.model.ProjectItem;
import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.beltedor.R;
import dratalia.export.DrataliaFiles;
import dratalia.export.JobFile;
import dratalia.export.ProjectCacheManager;
import app.cache.CacheSqlStore;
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
import org.json.JSONException;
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
	 * The screen that last asked for the manager: the sign-in's dialogs show over it.
	 */
	public Context context;
	/**
	 * The entry dialog that asks for the cloud user and password; its errors are shown in it.
	 */
	public ConfirmEntryDialog loginDialog;
	/**
	 * The request-event listener of the latest current-user fetch; the next fetch replaces it.
	 */
	private RequestQueue.RequestEventListener userListener;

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
			final CloudProjectManager manager = instance;
			// The session is made once the "/me/" reply has given the company, before the other
			// listeners of the "/me/" request hear of it.
			manager.addListener((request, event) -> {
				if (request.tag == "/me/" && event == 5 && manager.company != null) {
					manager.session = new Session(manager.token, manager.company);
				}
			});
		}
		instance.context = context;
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
	 * Signs in to the cloud; the listener waits for the "/me/" request's events. Without a token
	 * the entry dialog asks for the user and password and the login request (kind 0) sends them;
	 * its reply gives the token (ProjectCreatedListener kind 1), then the "/me/" request gives the
	 * company and the session is made. A refused sign-in shows in the dialog again.
	 */
	public void fetchCurrentUser(final TaskListener listener)
	{
		if (userListener != null) {
			((RequestQueue) requestQueue).removeRequestEventListener(userListener);
		}
		userListener = (request, event) -> {
			if (request instanceof LoadRequest) {
				listener.onTaskEvent((LoadRequest) request, event);
			}
		};
		((RequestQueue) requestQueue).addRequestEventListener(userListener);
		if (token != null) {
			fetchMe(showProgress(context, context.getString(R.string.cloud_loading)));
			return;
		}
		if (loginDialog != null && loginDialog.isShowing()) {
			return;
		}
		final ConfirmEntryDialog dialog = new ConfirmEntryDialog(context, context.getString(R.string.cloud_login_title));
		loginDialog = dialog;
		dialog.setOnDismissListener(dismissed -> {
			if (!dialog.confirmed) {
				return;
			}
			ProgressDialog progress = showProgress(context, context.getString(R.string.cloud_loading));
			JSONObject login = new JSONObject();
			try {
				login.put("username", dialog.firstField.getText().toString());
				login.put("password", dialog.secondField.getText().toString());
			}
			catch (JSONException e) {
				throw new IllegalStateException(e);
			}
			((RequestQueue) requestQueue).add(new CreateProjectRequest(this, login,
					new ProjectCreatedListener(this, null, null, progress, 1),
					new ErrorResponseListener(this, context, dialog, progress, 1)));
		});
		dialog.show();
	}

	/**
	 * Asks for the signed-in user's company with the token ("/me/", kind 1).
	 */
	public void fetchMe(ProgressDialog progress)
	{
		CreateProjectRequest request = new CreateProjectRequest(this, new ResultCallback(this, 2, progress),
				new ErrorResponseListener(this, context, loginDialog, progress, 0));
		request.setTag("/me/");
		((RequestQueue) requestQueue).add(request);
	}

	/**
	 * Lists the cloud projects into the adapter; the request's path "/projects/" tells the
	 * request-event listeners when the list is in.
	 */
	public void loadProjects(ArrayAdapter adapter, Context context)
	{
		ProgressDialog dialog = showProgress(context, context.getString(R.string.cloud_loading));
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
		final ProgressDialog dialog = showProgress(activity, activity.getString(R.string.cloud_loading));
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
	public void loadFiles(final ProjectItem project, final JsonEntity file, final FragmentCallbacks callback,
			Context context)
	{
		final ProgressDialog dialog = showProgress(context, context.getString(R.string.cloud_loading));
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
					// The download is a cache entry of its project, as the plan screen takes a
					// file's project from its entry.
					ProjectCacheManager cache = ProjectCacheManager.getInstanceWithoutContext();
					FileMetadata job = project.toProject(company == null ? null : company.json.optString("id").hashCode());
					cache.updateProject(job);
					((CacheSqlStore) cache.cacheStore.fileStore).putFile(
							new JobFile(local.getCanonicalPath(), job, "", file.id, file.expiresAt.getTime()));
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
		final ProgressDialog dialog = showProgress(activity, activity.getString(R.string.cloud_loading));
		String url;
		try {
			url = API + "projects/" + project.handle + "/data/?name=" + URLEncoder.encode(file.getName(), "utf-8");
		}
		catch (IOException e) {
			throw new IllegalStateException(e);
		}
		((RequestQueue) requestQueue).add(new FileRequest(1, url,
				new RequestErrorListener(dialog, activity.getString(R.string.upload_failure, file.getName()))) {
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
