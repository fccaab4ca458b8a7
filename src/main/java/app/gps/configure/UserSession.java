/*
 * Holds a user name and token, plus a mode that controls how the session prints. A session can be
 * built directly, detected from an Android context, or loaded from and saved to a properties file.
 * On both load and save, Token is passed through F1_2.v, and any failure sets token to null.
 * toString returns the user name only in mode 0, and the default Object text otherwise.
 */
package app.gps.configure;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.Log;

import dratalia.export.DrataliaFiles;

import com.google.android.gms.internal.measurement.F1_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class UserSession
{
	/**
	 * The no-argument constructor sets mode 3 and the context constructor sets mode 2; toString
	 * shows user only for mode 0.
	 */
	public final int mode;
	
	public String user;
	public String token;

    public UserSession()
    {
    	this.mode = 3;
    }

	public UserSession(int mode, String user, String token)
	{
		this.mode = mode;

		this.user = user;
		this.token = token;
	}

	public UserSession(y3.d_2 settings)
	{
		this.mode = 2;

		Context context = (Context) settings.a;

		int identifier = d3.f.d(context,
				"com.google.firebase.crashlytics.unity_version",
				"string");

		// A nonzero identifier counts as found; that string resource becomes the token, and user
		// is set to a fixed label.
		if (identifier != 0)
		{
			context = (Context) settings.a;

			Resources resources = context.getResources();

			String version = resources.getString(identifier);

			this.token = version;

			this.user = "Unity";

			String message = "Unity Editor version is: " + version;

			if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE))
				Log.v("FirebaseCrashlytics", message, null);
		}
		else
		{
			int type = 0;

			Context appContext = (Context) settings.a;
			AssetManager manager = appContext.getAssets();

			if (manager != null)
			{
				try
				{
					manager = appContext.getAssets();

					// Only whether the asset opens matters, so the stream is closed at once. An
					// IOException leaves type at 0 and both fields null.
					InputStream stream = manager.open("flutter_assets/NOTICES.Z");

					if (stream != null)
					{
						stream.close();
					}

					type = 1;
				}
				catch (IOException e)
				{
					// no Flutter assets present
				}
			}
			
			this.user = null;

			this.token = null;

			if (type != 0)
			{
				this.user = "Flutter";

				this.token = null;

				String message = "Development platform is: Flutter";

				if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE))
					Log.v("FirebaseCrashlytics", message, null);
			}
		}
	}

	/**
	 * A missing file leaves user and token unchanged. A property that is absent from the file
	 * yields null from getProperty.
	 */
	public void load(File file)
	{
		if (file.exists())
		{
	        try
	        {
	        	Properties props = new Properties();

	        	FileInputStream input = new FileInputStream(file);
	        	
				props.load(input);
				input.close();

				String value = props.getProperty("User");
		    	user = value;
		    	
		    	value = props.getProperty("Token");
		    	token = F1_2.v(value);
	        }
	        catch(Exception e)
	        {
	        	this.token = null;
	        }
		}
	}

	public void save(File file)
	{
	    File accessDir = DrataliaFiles.getAccessDir();

	    // Make sure the directory exists
	    if (!accessDir.exists())
		{
	    	// mkdir creates only the last directory level.
	    	accessDir.mkdir();
		}

        try
        {
        	Properties props = new Properties();

        	String clear = user;
        	
        	// Properties extends Hashtable, so a null user, or a null result from F1_2.v, makes
        	// put throw NullPointerException. The catch then sets token to null, and the file is
        	// never opened.
        	props.put("User", clear);

        	clear = token;

        	props.put("Token", F1_2.v(clear));

			// Time records when the session was saved, in epoch milliseconds.
			props.put("Time", String.valueOf(System.currentTimeMillis()));

        	FileOutputStream output = new FileOutputStream(file);

        	props.store(output, "Northwind user token");

        	output.close();
        }
        catch(Exception e)
        {
        	this.token = null;
        }
	}

	@Override
	public String toString()
    {
    	String text;
    	
    	if (mode != 0)
        	text = super.toString();
        else
        	text = this.user;
    	
        return text;
    }
}
