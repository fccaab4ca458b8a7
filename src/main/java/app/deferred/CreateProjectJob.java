/*
 * Makes sure the server has a project named by the job's user value, and creates one only when no
 * existing project name matches it, ignoring case. execute returns true for a null client, an
 * existing match or a finished create. It returns false only when it catches an exception.
 */
package app.deferred;

import android.util.Log;

import app.files.ServerClient;
import app.files.ServiceClient;

import app.cache.CacheInfo;

import app.transport.ContextUriPair;

import java.io.File;
import java.text.DateFormat;
import java.util.Iterator;
import java.util.Vector;

public final class CreateProjectJob extends UploadJob
{
	public CreateProjectJob (int retries, long timestamp, File file, String user, String arg1, String uploadToken)
	{
		super ("job.create.project", retries, timestamp, file, user, arg1, uploadToken);
	}


	@Override
	public final boolean execute (ServerClient client, Vector<JobListener> listeners, ContextUriPair contextUriPair)
	{
		// With no client, nothing is done and the result is the same true that a completed create
		// returns.
		if (client == null)
			return true;
		
		try
		{
			ServerClient            srvClient = client;
			ServiceClient           access = new ServiceClient (srvClient);
			String                  match = user;
			Iterator<CacheInfo>     iter;
			
			// Nothing to do when a project with this name already exists
			for (iter = access.getProjects ().iterator (); iter.hasNext ();)
			{
				if (iter.next ().name.equalsIgnoreCase (match))
					return true;
			}
			
			// The creation time is in whole seconds since the epoch, narrowed to int.
			int                     now = (int) (System.currentTimeMillis () / 1000L);
			
			access.addProject (user, user, now, 0.0D, 0.0D, 0.0D, 0.0D);
			Log.i ("A0.a", "CP: " + match);
			
			return true;
		}
		catch (Exception err)
		{
			Log.e ("A0.a", "Error trying to create project", err);

			return false;
		}
	}


	/**
	 * The empty body makes marking this job failed have no effect.
	 */
	@Override
	public final void markFailed ()
	{
	}


	@Override
	public final String getFileName ()
	{
		final DateFormat  df = DateFormat.getInstance ();
		
		return ("Create Project: " + user);
	}
}
