/*
 * Sends a JSON request to the cloud service and passes the parsed JSON object to a ResultListener.
 * Constructors chain down to the one taking a method code, URL, body string and listeners. The
 * URL-only form uses method 0 with no body, and the JSONObject form uses method 1 with the
 * object's text as the body. kind, set by the controller-aware constructors, picks the headers in
 * getHeaders, and controller supplies the shared header map and session token.
 */
package app.projects;

import app.align.CacheInfo;
import app.align.LoadRequest;
import app.align.LoaderException;
import app.align.LogUtils;
import app.align.ParsedResponse;
import app.align.ResultListener;
import app.align.ShapeEditor;
import app.align.StyleListener;
import app.document.DocumentUtils;
import app.metadata.ResultCallback;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CreateProjectRequest extends LoadRequest
{
	public final Object lock = new Object();

	public final ResultListener listener;
	public final String body;
	public int kind;
	public CloudProjectManager controller;

	public CreateProjectRequest(CloudProjectManager controller, String url, ResultListener listener,
			StyleListener errorListener, int kind)
	{
		this(url, listener, errorListener);
		this.kind = kind;
		this.controller = controller;
	}

	public CreateProjectRequest(CloudProjectManager controller, String url, JSONObject body,
			ResultListener listener, StyleListener errorListener, int kind)
	{
		this(url, body, listener, errorListener);
		this.kind = kind;
		this.controller = controller;
	}

	public CreateProjectRequest(String url, ResultListener listener, StyleListener errorListener)
	{
		this(0, url, null, listener, errorListener);
	}

	public CreateProjectRequest(int method, String url, String body, ResultListener listener,
			StyleListener errorListener)
	{
		super(method, url, errorListener);
		this.listener = listener;
		this.body = body;
	}

	public CreateProjectRequest(String url, JSONObject jsonRequest, ResultListener listener,
			StyleListener errorListener)
	{
		// jsonRequest must not be null, because toString is called on it here.
		this(1, url, jsonRequest.toString(), listener, errorListener);
	}

	public CreateProjectRequest(CloudProjectManager controller, JSONObject login,
			ProjectCreatedListener listener, ErrorResponseListener errorListener)
	{
		// Posts the login JSON with kind 0, so the controller's headers go out unchanged.
		this("https://conx.leica-geosystems.com/api/one/v1/login/", login, listener, errorListener);
		kind = 0;
		this.controller = controller;
	}

	public CreateProjectRequest(CloudProjectManager controller, ResultCallback listener,
			ErrorResponseListener errorListener)
	{
		// Fetches the current user with no body and kind 1, which adds the token header.
		this("https://conx.leica-geosystems.com/api/one/v1/me/", listener, errorListener);
		kind = 1;
		this.controller = controller;
	}

	@Override
	public final void deliverResponse(Object response)
	{
		ResultListener listener;
		// The listener is read under lock and called outside it, so onResult never runs while the
		// lock is held. With a null listener the response is dropped.
		synchronized (lock) {
			listener = this.listener;
		}
		if (listener != null) {
			listener.onResult(response);
		}
	}

	@Override
	public final byte[] getBody()
	{
		if (body == null) {
			return null;
		}
		try {
			// With no body this returns null. An encoding failure is logged and also yields null.
			return body.getBytes("utf-8");
		}
		catch (UnsupportedEncodingException wtf) {
			Log.wtf("Volley", LogUtils.format("Unsupported Encoding while trying to get the bytes of %s using %s",
					body, "utf-8"));
			return null;
		}
	}

	@Override
	public final String getBodyContentType()
	{
		return "application/json; charset=utf-8";
	}

	@Override
	public final HashMap getHeaders()
	{
		switch (kind) {
		case 1:
			// this request authenticates with the session token instead of a content type
			HashMap headers = (HashMap) controller.headers;
			headers.remove("Content-Type");
			headers.put("Authorization", ("Token " + controller.token));
			return headers;
		default:
			return ((HashMap) controller.headers);
		}
	}

	@Override
	public final byte[] getPostBody()
	{
		return getBody();
	}

	@Override
	public final ParsedResponse parseNetworkResponse(ShapeEditor response)
	{
		try {
			// The body bytes in coords are decoded with the charset that parseCharset picks from
			// the headers in target, with "utf-8" passed along. A bad charset or bad JSON is
			// returned as a LoaderException inside a ParsedResponse, not thrown.
			String jsonString = new String((byte[]) response.coords,
					DocumentUtils.parseCharset("utf-8", (Map) response.target));
			JSONObject json = new JSONObject(jsonString);
			CacheInfo cacheInfo = DocumentUtils.parseCacheHeaders(response);
			return new ParsedResponse(json, cacheInfo);
		}
		catch (UnsupportedEncodingException e) {
			return new ParsedResponse(new LoaderException(e));
		}
		catch (JSONException je) {
			return new ParsedResponse(new LoaderException(je));
		}
	}

}
