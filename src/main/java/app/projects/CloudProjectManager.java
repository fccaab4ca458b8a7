package app.projects;

import app.model.JsonModel;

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
}
