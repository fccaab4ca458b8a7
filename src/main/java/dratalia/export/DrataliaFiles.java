/*
 * Lays out the app's folders on external storage and handles small file tasks around them.
 * getStorageRoot picks the root directory once and caches it in a static field, and getAccessDir
 * and getConxDir build their folders under it, so the first call decides the root for every later
 * call. On API 30 and above that first call blocks on the DrataliaFiles.class monitor until
 * another thread sets rootUri and calls notify on the class. The last-seen announcement id is kept
 * as a single number in LastAccessMsg.txt in the Access folder. Track files go under
 * Access/<job>/Tracks, and shareFile offers any existing file to other apps.
 */
package dratalia.export;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import strings.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Scanner;

public abstract class DrataliaFiles
{
	public static File trackDir, storageRoot, accessDir, conxDir, unusedDir;
	public static File lastAnnouncementFile;
	public static Uri rootUri;
	/**
	 * The document URI of the DRATALIA folder on primary shared storage.
	 */
	public static final Uri rootDocumentUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3AAGTEK");
	/**
	 * Creates the folder only on the first call. Once accessDir is cached, its existence is not
	 * checked again, so a folder deleted later is not recreated here.
	 */
	public static File getAccessDir() 
	{
		if (accessDir == null) 
		{
			accessDir = new File(getStorageRoot(), "Access");
			if (!accessDir.exists()) 
			{
				accessDir.mkdir();
			}
		}
		return accessDir;
	}

	public static File getConxDir() 
	{
		if (conxDir == null)
		{
			conxDir = new File(getStorageRoot(), "ConX");
			if (!conxDir.exists())
			{
				conxDir.mkdir();
			}
		}
		return conxDir;
	}

	/**
	 * On API 30 and above, this blocks until rootUri is set and DrataliaFiles.class is notified. The
	 * path becomes the part of the URI after the last ':'. With a Context argument, the root moves
	 * into that app's external files directory. The wait is given up only on an exception.
	 */
	public static File getStorageRoot(Context... cargs)
	{
		// Once storageRoot is set, later calls return it unchanged, even if they pass a different
		// Context.
		if (storageRoot == null)
		{
			String path = "DRATALIA";
			storageRoot = Environment.getExternalStoragePublicDirectory(path);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
			{
				// Wait until the root URI has been supplied, then use its folder path
				synchronized (DrataliaFiles.class)
				{
					while (rootUri == null)
					{
						Log.d("Q0.i", "waiting for ROOT_URI");
						try
						{
							DrataliaFiles.class.wait(10 * 1000);
							// If rootUri is still null when the 10-second wait ends, getPath
							// throws a NullPointerException. The catch then breaks out and path
							// stays "DRATALIA".
							path = rootUri.getPath().replaceAll(".+:", "");
						}
						catch (final Exception ex)
						{
							Log.d("Q0.i", "timed out");
							break;
						}
					}
				}
				// Without a Context argument, the root stays in the public DRATALIA directory even
				// on API 30 and above.
				if (cargs.length > 0)
				{
					storageRoot = cargs[0].getExternalFilesDir(path);
				}
			}
			if (!storageRoot.exists())
			{
				storageRoot.mkdir();
			}
		}
		return storageRoot;
	}

	/**
	 * Checks for either marker file in the storage root. Finding one of the two is enough to
	 * return true.
	 */
	public static boolean hasMarkerFiles()
	{
		final File eggFile = new File(getStorageRoot(), "EggMan.txt");
		final File devFile = new File(getStorageRoot(), "DevMan.txt");
		return eggFile.exists() || devFile.exists();
	}

	/**
	 * Deletes everything inside baseFolder, working depth first so each subfolder is empty before
	 * its own delete call. baseFolder itself is kept.
	 */
	public static void deleteRecursively(final File baseFolder) 
	{
		if (baseFolder.exists())
		{
			for (final File target : baseFolder.listFiles())
			{
				if (target.isFile())
				{
					target.delete();
				}
				else 
				{
					deleteRecursively(target);
					target.delete();
				}
			}
		}
	}

	/**
	 * Turns a comma-separated list in the extras into dotted extensions. For example, "kml,kmz"
	 * gives {".kml", ".kmz"}. Null extras or a missing key give {".adf"}.
	 */
	public static JobFileFilter parseExtensionFilter(final Bundle extras)
	{
		String extension = extras == null? null : extras.getString("*param*extension");
		if (extension == null) extension = "adf";

		final String[] rawTypes = extension.split(",");

		final JobFileFilter filter = new JobFileFilter();
		filter.extensions = new String[rawTypes.length];
		int target = 0;
		for (final String rawType : rawTypes) 
		{
			filter.extensions[target++] = StringUtil.concat(".", rawType);
		}

		return filter;
	}

	/**
	 * Returns 0 when the file is missing. Any read or parse failure also returns 0, such as an
	 * empty first line or text that is not a number.
	 */
	public static int readLastAnnouncementId() 
	{	
		try 
		{
			final File announcementFile = new File(getAccessDir(), "LastAccessMsg.txt");
			if (announcementFile.exists()) 
			{
				final Scanner sc = new Scanner(announcementFile);
				final int lastAnnouncementID = Integer.parseInt(sc.nextLine());			
				sc.close();
				return lastAnnouncementID;
			} 
			else
				return 0;
		} 
		catch (Throwable t) 
		{
			Log.w("Q0.i", "Error getting last announcement id, using 0: " + t.getMessage());
			return 0;
		}
	}

	/**
	 * Creates missing ancestors first, recursing up to the first existing parent, then creates
	 * each folder on the way back down.
	 */
	public static void mkdirsIfMissing(final File folder)
	{
		if (!folder.exists())
		{
			final File parent = folder.getParentFile();
			if (!parent.exists())
			{				
				mkdirsIfMissing(parent);
			}
			folder.mkdir();
		}
	}

	/**
	 * Replaces the file rather than overwriting it in place. If the delete fails, createNewFile
	 * returns false, and only a warning is logged.
	 */
	public static void writeLastAnnouncementId(int id) throws IOException 
	{
		final File announcementFile = new File(getAccessDir(), "LastAccessMsg.txt");
		if (announcementFile.exists()) 
		{
			if (!announcementFile.delete())
			{
				Log.w("Q0.i", "Unable to delete last announcement id file, maybe problem coming");
			}
		}
		if (announcementFile.createNewFile()) 
		{
			PrintWriter fw = new PrintWriter(announcementFile);
			fw.println(id);
			fw.close();
		}
		else 
		{
			Log.w("Q0.i", "Unable to create last announcement id file, maybe problem coming");
		}
	}

	/**
	 * Does nothing if the file is missing. Also returns quietly when FileProvider rejects the
	 * authority or the file's location, after logging the message.
	 */
	public static void shareFile(final Context context, final File file, final String authority, final String mimeType, final String shareChooserTitle)
	{
		if (!file.exists())			 
		{
			return;
		}
		else
		{
			// get a content-shareable URI for the file from the file provider
			final Uri uri;
			try
			{
				uri = FileProvider.getUriForFile(context, authority, file);
			}
			catch (final Exception ex)
			{
				Log.e("Q0.i", ex.getMessage());
				return;
			}
			// offer the file as an attachment through a chooser
			final Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType(mimeType);
			// The URI goes in both the ClipData and EXTRA_STREAM, so the read-permission flag
			// applies to it for whichever app the user picks in the chooser.
			sendIntent.setClipData(ClipData.newRawUri(null, uri));
			sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
			context.startActivity(Intent.createChooser(sendIntent, shareChooserTitle));
		}
	}


	/**
	 * Only picks a free name; neither the Tracks folder nor the file is created. The local
	 * trackDir hides the static field of the same name.
	 */
	public static File newTrackFile(Context context, final String jobName)
	{
		final File jobDir = new File(DrataliaFiles.getAccessDir(), jobName);
		final File trackDir = new File(jobDir, "Tracks");
		
		java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
		java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
		final java.util.Date now = new Date();
		
		final String dateText = dateFormat.format(now).replace('/', '_');
		String timeText = timeFormat.format(now);
		// Keeps only the time before the first space, dropping an AM/PM suffix. For example, "9:05
		// AM" becomes "9:05" and then "9_05". A time with no space is kept whole.
		final int timeLength = timeText.indexOf(" ");
		
		if (timeLength >= 0)
		{
			timeText = timeText.substring(0, timeLength);
		}		
		timeText = timeText.replace(':', '_');

		String trackBase = dateText + "_" + timeText;
		File out =  new File(trackDir, StringUtil.concat(trackBase, ".kmz"));
		
		int count = 1;
		// Appends (1), (2) and so on until the name is unused, such as base(1).kmz after base.kmz.
		while (out.exists())
		{
			String postfix = String.format("(%d)", count);
			out = new File(trackDir, StringUtil.concat(trackBase, postfix, ".kmz"));
			++count;
		}
		
		return out;
	}
	
}
