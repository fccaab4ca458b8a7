package app.projects;

import app.align.LoadRequest;
import app.align.TaskListener;
import app.model.JsonModel;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.RequestQueue;

import java.util.HashMap;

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
}
