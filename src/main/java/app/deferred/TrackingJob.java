/*
 * Runs one of several deferred server tasks, chosen by jobType2. The tasks are: create or reuse a
 * vehicle; send an e-mail whose body is the job file; update GPS statistics from a line-based
 * file; associate a vehicle with the user value; associate tracker, vehicle and project; or, by
 * default, upload track statistics parsed from a JSON file. The user, arg1 and uploadToken fields
 * mean different things in each case of execute. execute returns true when work is done or
 * skipped, and false for code 3 and for errors caught in cases 0 and 2. It rethrows any other
 * throwable unchanged. getFileName, markFailed and canResume also branch on jobType2 and defer to
 * UploadJob for codes they do not handle.
 */
package app.deferred;

import android.support.v4.media.session.a_2;
import android.util.Log;

import com.google.android.gms.internal.measurement.w1_2;

import strings.StringUtil;

import app.util.AppInfo;

import app.files.ClientBase;
import app.files.ServerClient;
import app.files.ServiceClient;

import app.proto.AckType;
import app.proto.BatchRequest;
import app.proto.ChannelType;
import app.proto.ClientInfo;
import app.proto.Operation2;
import app.proto.ConfigBuilder7;
import app.proto.FileNodeBuilder;
import app.proto.EmptyMessage2;
import app.proto.Range;
import app.proto.NameTags;
import app.proto.Operation;
import app.proto.Preferences;
import app.proto.Request;
import app.proto.RequestBuilder;
import app.proto.SettingsMessage2;
import app.proto.Settings;
import app.proto.StringIntMessage;
import app.proto.ValueBuilder;
import app.proto.Record2;
import app.proto.TrackerType;
import app.proto.Message2;
import app.proto.MessageBuilder2;

import model.GpsStats;
import model.GpsStatValue;
import model.Track;
import model.TrackStats;

import app.transport.ContextUriPair;

import app.errors.ServiceException;

import util.HtmlUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.json.JSONObject;

public final class TrackingJob extends UploadJob
{
	/**
	 * Full constructor, in which the task code is passed explicitly next to the string arguments
	 * whose meaning depends on it.
	 */
	public TrackingJob (String jobType, int retries, long timestamp, File file, String user, String arg1, String uploadToken, int jobType2)
	{
		super (jobType, retries, timestamp, file, user, arg1, uploadToken);

		this.jobType2 = jobType2;
	}


	/**
	 * Short constructor for the track statistics upload: it fixes code 6, which execute handles in
	 * its default branch.
	 */
	public TrackingJob (String jobType, int retries, long timestamp, File file)
	{
		super (jobType, retries, timestamp, file);

		jobType2 = 6;
	}


	/**
	 * Dispatches on jobType2. Cases that lack a client or profile access break out and still
	 * return true. Errors not caught inside a case leave through rethrow instead of producing
	 * false.
	 */
	@Override
	public boolean execute (ServerClient client, Vector<JobListener> listeners, ContextUriPair context)
	{
		// Every throwable from any branch reaches the catch below. A case that wants a false
		// result must therefore catch its own exceptions first.
		try {
			switch (jobType2)
			{
			// Create vehicle: user is the vehicle label, uploadToken is the type as a name or a
			// numeric code, and arg1 is stored in title. Without a client that allows profile
			// access, nothing happens and the job succeeds.
			case 0:     // create vehicle
			{
				try
				{
					final ServiceClient            access = client != null && client.allowsProfile ? new ServiceClient (client) : null;
					
					if (access != null)
					{
						String              match = uploadToken;
						String              vehicle = user;
						Iterator<model.UploadJob>   iter;
						
						for (iter = access.getVehicles ().iterator (); iter.hasNext ();)
						{
							model.UploadJob vh = iter.next ();
							
							// Labels match ignoring case. If a label matches but the type does
							// not, the loop keeps looking, so a second vehicle with the same label
							// may be added below.
							if (vh.label.equalsIgnoreCase (vehicle))
							{
								// An existing vehicle is re-used only when its type matches.
								String          typeName;
								
								// Maps stored type codes 1 to 8 to their names. Any other code
								// throws, and the catch below turns that into a false result.
								switch (vh.rowLimit)
								{
								case 1:  typeName = "Unknown";   break;
								case 2:  typeName = "Blade";     break;
								case 3:  typeName = "Compactor"; break;
								case 4:  typeName = "Dozer";     break;
								case 5:  typeName = "Excavator"; break;
								case 6:  typeName = "Paver";     break;
								case 7:  typeName = "Scraper";   break;
								case 8:  typeName = "Truck";     break;
								default: throw new NullPointerException ();
								}
								
								// Both forms of the type are accepted, so "dozer" and "4" each
								// match a vehicle with code 4.
								if (typeName.equalsIgnoreCase (match) || String.valueOf (vh.rowLimit).equals (match))
								{
									vh.pageType    = 1;
									vh.title = arg1;

									access.updateVehicle (vh);
									
									Log.i ("A0.b", "Re-use Vehicle: " + vehicle + " / " + match + " / " + arg1);
									
									return true;
								}
							}  // if (vh.label.equalsIgnoreCase (vehicle))
						}  // for (iter = vehicles.iterator()
						
						// No reusable vehicle was found, so one is added under the label, given
						// its type code and title, and then saved by a second call.
						final model.UploadJob       vh = access.addVehicle (vehicle);
					
						// The type text may be a type name or a numeric type code.
						vh.rowLimit      = vehicleTypeCode (match);
						vh.title = arg1;
						
						access.updateVehicle (vh);
						
						Log.i ("A0.b", "CV: " + vehicle + " / " + match + " / " + arg1);
					}  // if (access)
				}
				catch (Exception err)
				{
					Log.e ("A0.b", "Error trying to create vehicle", err);
					
					return false;
				}
			}
			break;
			
			// Send e-mail: the job file becomes the message body, and uploadToken, user and arg1
			// fill the other fields. Read and request failures are not caught here, so they
			// propagate through rethrow.
			case 1:         // send e-mail
			{
				Log.d ("A0.b", "Processing : " + controlFile ().getName ());
				
				final StringBuffer          content = new StringBuffer ();
				RandomAccessFile            in = null;
				String                      line;
				
				try
				{
					in = new RandomAccessFile (file, "r");
					
					// readLine strips line endings, so each line gets a newline back and the body
					// always ends with one. RandomAccessFile.readLine turns each byte into one
					// char.
					for (; (line = in.readLine ()) != null;)
					{
						content.append (line);
						content.append ("\n");
					}  // for
				}
				finally
				{
					// Close errors are ignored so they cannot replace the outcome of reading.
					if (in != null)    { try { in.close (); } catch (Throwable ignored) { } in = null; }
				}
				
				// Listeners are notified after the file is read and before anything is sent.
				notifyListeners (listeners);
				
				final String             text = content.toString ();
				final ServerClient       srvClient = client;
				final String             token = uploadToken, name = user, kind = arg1;
				final FileNodeBuilder    payload = NameTags.DEFAULT_INSTANCE.e ();
	
				// Each non-null value is stored together with its own bit (1, 2, 4 or 8) in
				// bitField0. A null value leaves both the bit and the field untouched.
				if (token != null) { payload.bitField0 |= 1; payload.name    = token; payload.onChanged (); }
				if (name  != null) { payload.bitField0 |= 2; payload.path    = name;  payload.onChanged (); }
				if (kind  != null) { payload.bitField0 |= 4; payload.kind    = kind;  payload.onChanged (); }
				if (text  != null) { payload.bitField0 |= 8; payload.content = text;  payload.onChanged (); }
				
				final RequestBuilder  req = ClientInfo.DEFAULT_INSTANCE.e ();
				
				// The payload goes out with the SEND_EMAIL operation on the connection channel,
				// and the job waits for an ACK.
				req.setOperation    (Operation2.SEND_EMAIL);
				req.extension       = payload.a ();
				req.onChanged       ();
				req.bitField |= 0x20;
				
				srvClient.startRequest (ChannelType.CONNECTION).setHeader (req);
				srvClient.request (AckType.ACK);
				
				// Status 4 is set only after the request has returned without throwing.
				status = 4;
			}
			break;
			
			// Update GPS statistics: finds the stats entry whose deviceId equals user, overwrites
			// it from the job file and sends it with a list of timestamped property values. A null
			// client or monitor skips the case, and the job succeeds.
			case 2:         // update GPS statistics
			{
				if (client != null)
				{
					final ServiceClient       access = client.createMonitor ();
					
					if (access != null)
					{
						// The ServerClient comes from a monitor's target and must pass the
						// connection check before the request.
						final ServerClient                srvClient = ((ServerClient) client.createMonitor ().target);
						
						srvClient.checkConnected ();
						
						GpsStats stats = null;
						
						final List<GpsStats>                  allStats;
						final String                         match = user;
						
						// GET_GPS_STATS is sent on the tracking channel. Both the response and its
						// item list are checked for a body before use.
						final MessageBuilder2         req = Message2.DEFAULT_INSTANCE.e ();
						
						req.setOperation  (Operation.GET_GPS_STATS);
						req.empty         = EmptyMessage2.DEFAULT_INSTANCE.e ().a ();
						req.onChanged     ();
						req.bitField0    |= 0x80;
						
						srvClient.startRequest (ChannelType.TRACKING).setExt (req);
						
						final Request                     response = srvClient.request (AckType.TRACKING).parseTracking ();
						
						ServerClient.checkBody (response);
						
						final Range                   batch = response.getExtra ();
						
						ServerClient.checkBody (batch);
						
						final List<?>                     in = batch.items;
						final int                     size = in.size ();
						final ArrayList<GpsStats>                out = new ArrayList<GpsStats> (size);
						
						// Each item is converted in order, and the list is presized to the item
						// count.
						for (int i = 0; i < size; ++i)
							out.add (a_2.l ((Preferences) in.get (i)));
						
						allStats = out;
						
						String                      key;
						
						// Linear search on an exact, case-sensitive deviceId. stats is reset on
						// each miss so it ends null when nothing matches, and with duplicates the
						// first match wins.
						for (Iterator<GpsStats> i = allStats.iterator (); i.hasNext ();)
						{
							if ((key = (stats = i.next ()).deviceId).equals (match))
							{
								key = null;
								break;
							}  // if (key.equals (match))
							
							key   = null;
							stats = null;
						}  // for (Iterator<GpsStat> i = allStats.iterator()
						
						// A missing device is logged and treated as success, not failure.
						if (stats == null)
						{
							Log.w ("A0.b", "Can't find GpsStat for " + match + " skipping GpsStat update");
							
							return true;
						}  // if (stats == null)
						
						BufferedReader              reader = null;
						
						try
						{
							// The file holds one value per line, in fixed order: average speed,
							// max speed, distance, altitude, three further numbers, two optional
							// booleans, then vendor, model and tracker text. A missing or
							// non-numeric number line makes parseDouble throw, and that error
							// propagates.
							reader = new BufferedReader (new FileReader (file));
							String buffer;
							
							stats.avgSpeed    = Double.parseDouble (reader.readLine ());
							stats.maxSpeed    = Double.parseDouble (reader.readLine ());
							stats.distance    = Double.parseDouble (reader.readLine ());
							// userId comes from uploadToken, not from the file.
							stats.userId      = uploadToken;
							
							// An infinite or NaN reading is stored as -Double.MAX_VALUE.
							double			valueD = Double.parseDouble (reader.readLine ());
							
							stats.altitude = Double.isInfinite (valueD) || Double.isNaN (valueD) ? -Double.MAX_VALUE : valueD;
							
							double valueA = Double.parseDouble (reader.readLine ());
							double valueB = Double.parseDouble (reader.readLine ());
							double valueC = Double.parseDouble (reader.readLine ());
							
							// An absent or empty line leaves the flag null, so no property is sent
							// for it. Otherwise Boolean.parseBoolean applies, and only "true" in
							// any letter case gives true.
							final Boolean cycleSensor = (buffer = reader.readLine ()) != null && buffer.length () > 0 ? Boolean.parseBoolean (buffer) : null;
							
							final Boolean pathDetection = (buffer = reader.readLine ()) != null && buffer.length () > 0 ? Boolean.parseBoolean (buffer) : null;
							
							final String rigVendor = reader.readLine ();
							final String rigModel = reader.readLine ();
						final String rigTracker = reader.readLine ();
							
							reader.close ();
							reader = null;
							
							// One millisecond timestamp is shared by every property value in this
							// update.
							final long  timestamp = System.currentTimeMillis ();
							final ArrayList<GpsStatValue>       propUpdates = new ArrayList<GpsStatValue> ();
							
							// The four numbers become properties 0 to 3 in file order. Property 0
							// carries the raw altitude reading even when the stored field became
							// -Double.MAX_VALUE.
							if (valueD != Double.MIN_VALUE)  propUpdates.add (new GpsStatValue (stats.deviceId, timestamp, 0, valueD));
							if (valueA != Double.MIN_VALUE)  propUpdates.add (new GpsStatValue (stats.deviceId, timestamp, 1, valueA));
							if (valueB != Double.MIN_VALUE)  propUpdates.add (new GpsStatValue (stats.deviceId, timestamp, 2, valueB));
							if (valueC != Double.MIN_VALUE)  propUpdates.add (new GpsStatValue (stats.deviceId, timestamp, 3, valueC));
							
							// The two flags become properties 4 and 5 only when they are present.
							if (cycleSensor     != null)     propUpdates.add (new GpsStatValue (stats.deviceId, timestamp, 4, cycleSensor));
							if (pathDetection != null)   propUpdates.add (new GpsStatValue (stats.deviceId, timestamp, 5,    pathDetection));

							stats.model = rigVendor;
							stats.version = rigModel;
							stats.platform = rigTracker;

							// Only a failure of this update yields false. Read and request errors
							// above propagate instead.
							try
							{
								access.updateGpsStats (stats, propUpdates);
							}
							catch (Exception e)
							{
								Log.e ("A0.b", "Error trying to update GpsStats", e);
								
								return false;
							}
						}
						finally
						{
							// Closes the reader when an exception left it open; on the normal path
							// it was already closed and set to null.
							if (reader != null)   { reader.close (); reader = null; }
						}
					}  // if (access)
				}  // if (client)
			}
			break;
			
			// Associate vehicle: links the vehicle labelled uploadToken to user by storing user in
			// its title. If needed, a vehicle with type arg1 is created first. Each vehicle's
			// timeout is compared with this job's time.
			case 4: // associate vehicle
			{
				ServiceClient              access = null;
				
				if (client.allowsProfile)
				{
					access = new ServiceClient (client);
					
					final String                                name = uploadToken;
					final String                                type = arg1;
							// An empty type gives code 1; otherwise HtmlUtil.toInt converts it.
							int nType = type.equals ("") ? 1 : HtmlUtil.toInt (type);
					// The job time is converted from milliseconds to seconds, the value every
					// timeout below is compared with.
					final long                          timestamp = (this.when) / 1000L;
					final List<model.UploadJob>                          vehicles = access.getVehicles ();
					
					model.UploadJob vehicleById = null;
					String                     key;
					
					//    Look for the vehicle currently associated.
					for (Iterator<model.UploadJob> i = vehicles.iterator (); i.hasNext ();)
					{
						// The first vehicle whose title equals user exactly (case-sensitive) is
						// kept as the current link.
						if ((key = (vehicleById = i.next ()).title).equals (user))  { key = null; break; }
						key = null;
						vehicleById = null;
					}  // for (i = vehicles.iterator();
					
					//    A newer association from the server takes precedence.
					if (vehicleById != null && vehicleById.timeout > timestamp)
					{
						// Example: a timeout of 1700 against a job time of 1600 ends the job here,
						// while equal values continue.
						Log.i ("A0.b", "Server association to " + vehicleById.label + "/" + vehicleById.tag + " overrides set assoc. SKIPPED");
						
						return true;
					}  // if (vehicleById != null && vehicleById.timeout > timestamp)
					
					//    An empty vehicle name clears the association.
					if (name.equals (""))
					{
						// Only the first vehicle linked to user whose timeout is strictly older
						// than the job is cleared. If none qualifies, nothing changes and the job
						// still succeeds.
						for (Iterator<model.UploadJob> i = vehicles.iterator (); i.hasNext ();)
						{
							if ((key = (vehicleById = i.next ()).title).equals (user) && vehicleById.timeout < timestamp)
							{
								vehicleById.title = "";

								Log.i ("A0.b", "Clearing association, as directed");

								access.updateVehicle (vehicleById);
															
								break;
							}
						}  // for (i = vehicles.iterator():
						
						return true;
					}  // if (name.equals (""))
					
					model.UploadJob vh = null;
					
					for (Iterator<model.UploadJob> i = vehicles.iterator (); i.hasNext ();)
					{
						// The first vehicle whose label matches ignoring case and whose timeout is
						// older than the job is reused. A match with a newer timeout is passed
						// over, which leads to a fresh vehicle being added.
						if ((vh = i.next ()).label.equalsIgnoreCase (name) && vh.timeout < timestamp)
							break;
						
						vh = null;
					}  // for (iter = vehicles.iterator();
	
					if (vh == null)
					{
						Log.i ("A0.b", "Create new vehicle: " + name);

						// A new vehicle gets the parsed type code, while a reused one keeps its
						// own.
						vh      = access.addVehicle (name);
						vh.rowLimit = nType;
					}  // if (vh == null)
					
					Log.i ("A0.b", "Set assoc: " + name + " -> " + user);

					// Storing user in the title is the link itself, and it is saved by the update
					// call.
					vh.title = user;

					access.updateVehicle (vh);
				}  // if (client.allowsProfile)
			}
			break;
			
			// Associate tracker, vehicle and project: every vehicle titled user is unlinked, and
			// the vehicle labelled uploadToken is linked to user. A tracker request then pairs
			// user with the numeric tracker id from arg1.
			case 5:         // associate tracker, vehicle and project
			{
				if (client != null)
				{
					// arg1 must be a decimal integer; otherwise parseInt throws
					// NumberFormatException, which propagates.
					final int                  trackerId = Integer.parseInt (arg1);
					final ServiceClient              access = client == null ? null : (client.allowsProfile ? new ServiceClient (client) : null);
					
					if (access != null)
					{
						model.UploadJob                         vh;
						Iterator<model.UploadJob>               iter;
						
						// One pass applies both checks to each vehicle in this order. A vehicle
						// both titled user and labelled uploadToken is therefore cleared first and
						// then relinked, receiving two updates.
						for (iter = access.getVehicles ().iterator (); iter.hasNext ();)
						{
							vh = iter.next ();
							
							if (vh.title.equalsIgnoreCase (user))
							{
								vh.title = "";
								vh.pageType    = 2;
								
								access.updateVehicle (vh);
							}
							
							if (vh.label.equalsIgnoreCase (uploadToken))
							{
								vh.pageType    = 1;
								vh.title = user;
	
								access.updateVehicle (vh);
							}
						}  // for (iter = access.getVehicles
						
						client.checkConnected       ();
						
						// A settings message of type 4 carries a name and value pair of user and
						// tracker id. Each field is set together with its own bit, as in the other
						// builders.
						final Settings             settings = SettingsMessage2.DEFAULT_INSTANCE.e ();
						final TrackerType          trackerType = TrackerType.GET_TRACKERS;
						
						settings.bitField |= 1;
						settings.type      = 4;
						settings.onChanged ();
						
						final ValueBuilder       data = StringIntMessage.DEFAULT_INSTANCE.e ();
						
						data.bits |= 1;
						data.name  = user;
						
						data.onChanged      ();
						
						data.bits |= 2;
						data.value = trackerId;
						
						data.onChanged      ();
						
						settings.extras             = data.a ();
						
						settings.onChanged          ();
						
						settings.bitField |= 0x10;
						
						// Unlike the other requests, this one is sent and its ACK awaited in two
						// separate calls.
						final ConfigBuilder7 req = client.startRequest (ChannelType.TRACKER);
						
						req.backoff = settings.a ();
						req.onChanged ();
						req.bitField0 |= 0x1000;
						
						client.sendRequest     ();
						client.expectResponse  (AckType.ACK);
						
						Log.i ("A0.b", "Associate Tracker/Vehicle/Project: " + user + " / " + uploadToken + " / " + trackerId);
					}
				}  // if (client)
			}
			break;
			
			// Code 3 returns false at once, without any server work.
			case 3:
			{
				return false;
			}
			
			// Upload track statistics: the job file is a JSON object whose fields fill a
			// TrackStats. A user of "true" in any letter case selects the total upload; anything
			// else selects the summary. The target is the track named by a positive trackHandle,
			// otherwise the latest track in the listing.
			default:    // upload track statistics
			{
				final File                              statsFile = file;
				final ClientBase            srvMonitor = client.createMonitor ();
				final boolean                     total = Boolean.parseBoolean (user);
				
				Log.d ("A0.b", "Upload statistics job " + (total ? "total" : "summary"));
				
			   final TrackStats     stats = new TrackStats ();
			   // A buffer sized by the file length is filled by one read call and decoded as
			   // US-ASCII.
			   final FileInputStream               fin = new FileInputStream (statsFile);
				final long              statsFileSize = statsFile.length ();
				final byte[]                            data = new byte[(int) statsFileSize];

				fin.read (data);
				fin.close ();
				
				JSONObject                            json = null;
				final String                               contents = new String (data, StandardCharsets.US_ASCII);
				
				json = new JSONObject     (contents);
				
				// Every key is required; a missing or mistyped key makes org.json throw
				// JSONException, which propagates.
				stats.handle         = json.getInt  ("handle");
				stats.trackHandle    = json.getInt  ("track.handle");
				stats.movingSeconds  = json.getLong ("moving.seconds");
				stats.startSeconds   = json.getLong ("start.seconds");
				stats.endSeconds     = json.getLong ("end.seconds");
				stats.lastCycleTime  = json.getLong ("last.cycle.time");
				stats.averageCycleTime   = json.getLong ("average.cycle.time");
				stats.cycleCount     = json.getInt  ("cycle.count");
				stats.isMetric       = json.getBoolean ("is.metric");
				stats.amount         = json.getDouble  ("amount");
				stats.averageSpeed   = json.getDouble  ("average.speed");
				
				// A positive trackHandle names the track directly and is only checked to exist.
				// Zero or a negative value means the track must be searched for.
				if (stats.trackHandle > 0)
				{
					final ClientBase                      srvMon = client.createMonitor ();
					final int                       handle = stats.trackHandle;
					final ServerClient                    srvClient = (ServerClient) srvMon.target;
					
					srvClient.checkConnected ();
					
					final MessageBuilder2          req = Message2.DEFAULT_INSTANCE.e ();
					
					req.setOperation (Operation.GET_TRACK);
					req.bitField0|= 0x200;
					req.flag = handle;
					req.onChanged ();
					
					srvClient.startRequest (ChannelType.TRACKING).setExt (req);
					
					final Request                         trackResp = srvClient.request (AckType.TRACKING).parseTracking ();
					
					ServerClient.checkBody (trackResp);
					
					final BatchRequest                    rBatch = trackResp.getTrailer ();
					
					ServerClient.checkBody (rBatch);
					
					Track                                 tk;
					
					// Zero items means the track does not exist. More than one raises a
					// ServiceException with code 1010.
					if (rBatch.items.size () == 0)
						tk = null;
					else
					{
						if (rBatch.items.size () != 1)
							throw new ServiceException (StringUtil.concat ("Too many tracks for handle: ", handle), 1010);
						
						tk = a_2.m ((Record2) rBatch.items.get (0));
					}
					
					// A missing track is logged and counts as success, with nothing uploaded.
					if (tk == null)
					{
						Log.w ("A0.b", "Can't find track for handle, no stats uploaded <" + stats.trackHandle + ">");
						
						return true;
					}
				}
				else
				{
					// Tracks are listed with a filter holding the application name. If AppInfo
					// returns null, the filter is sent without a name.
					final ClientBase        srvMon = client.createMonitor ();
					final String                   selfName = AppInfo.getAppName ();
					final ServerClient             srvClient = (ServerClient) srvMon.target;
					
					srvClient.checkConnected ();
					
					final ValueBuilder             filter = StringIntMessage.DEFAULT_INSTANCE.e ();
					
					if (selfName != null) { filter.bits |= 1; filter.name = selfName; filter.onChanged (); }
					
					final MessageBuilder2   req = Message2.DEFAULT_INSTANCE.e ();
					
					req.setOperation (Operation.GET_TRACKS);
					req.stringInt = filter.a ();
					req.onChanged ();
					req.bitField0|= 8;
					
					srvClient.startRequest (ChannelType.TRACKING).setExt (req);
					srvClient.sendRequest ();
					
					// The tracks arrive in pages until the announced total is reached
					int                      received = 0;
					int                      expected = 0;
					List<Track>              items = null;
					
					// The first page sets expected from its limit, and each page adds its count.
					// Example: limit 5 with pages of 3 and 2 items stops after the second page,
					// once received reaches 5. A first page with limit 0 stops after that one
					// page.
					do
					{
						final Request            page = srvClient.expectResponse (AckType.TRACKING).parseTracking ();
						
						ServerClient.checkBody (page);
						
						final BatchRequest       batch = page.getTrailer ();
						
						ServerClient.checkBody (batch);
						
						if (items == null)
						{
							expected = batch.limit;
							items    = new ArrayList<Track> (expected);
						}
						
						final int                count = batch.count;
						
						for (int n = 0; n < count; ++n)
						{
							// Only the first count items of each page are taken, and any item that
							// has a detail also has it passed on.
							items.add (a_2.m ((Record2) batch.items.get (n)));
							
							if (((Record2) batch.items.get (n)).hasDetail ())
								w1_2.c (((Record2) batch.items.get (n)).getDetail ());
						}
						
						received += count;
					}
					while (received < expected);
					
					// Use the track with the largest lastTime
					Track                    tk = null;
					
					// Ties keep the earlier track, since only a strictly larger lastTime replaces
					// the pick. An empty list leaves tk null.
					for (Track k : items)
					{
						if (tk != null && k.lastTime <= tk.lastTime)
							continue;
						
						tk = k;
					}  // for
					
					if (tk == null)
					{
						Log.w ("A0.b", "Can't find track for period, no stats uploaded <" + stats.startSeconds + "," + stats.endSeconds + ">");
						
						return true;
					}
					
					// The found handle replaces the non-positive one from the file, so the uploads
					// below address the chosen track.
					stats.trackHandle = tk.handle;
				}
				
				// The total and summary uploads differ in their operation. Only the total request
				// also carries the track handle, under bit 0x200.
				if (total)
				{
					final int                handle = stats.trackHandle;
					final ServerClient             srvClient = (ServerClient) srvMonitor.target;
						
					srvClient.checkConnected ();
						
					final MessageBuilder2            payload = Message2.DEFAULT_INSTANCE.e ();

					payload.setOperation     (Operation.SET_TOTAL_TRACK_STATS);
					payload.bitField0|= 0x200;
					payload.flag             = handle;
					payload.onChanged        ();
					
					payload.metrics          = w1_2.d (stats);
					payload.onChanged        ();
					payload.bitField0|= 0x100;
						
						srvClient.startRequest (ChannelType.TRACKING).setExt (payload);
						
						final Request                       result = srvClient.request (AckType.TRACKING).parseTracking ();
						
						ServerClient.checkBody (result);
						
						// An extension in the reply, when present, is passed on before the job
						// completes.
						if (result.hasExtension ())
						{
							w1_2.c (result.getExtension ());
						}
				}
				else
				{
					final ServerClient            srvClient = (ServerClient) srvMonitor.target;
					
					srvClient.checkConnected ();
					
					final MessageBuilder2          req = Message2.DEFAULT_INSTANCE.e ();
						
					req.setOperation     (Operation.UPDATE_TRACK_STATS);
					req.metrics          = w1_2.d (stats);
					req.onChanged        ();
					req.bitField0|= 0x100;
					
					srvClient.startRequest (ChannelType.TRACKING).setExt (req);
					
					final Request                      result = srvClient.request (AckType.TRACKING).parseTracking ();
					
					ServerClient.checkBody (result);
					
					if (result.hasExtension ())
						w1_2.c (result.getExtension ());
				}  // if (total) / else
		}
		break;
		}  // switch
	}
	catch (Throwable err)
	{
		// Checked exceptions propagate unchanged
		throw rethrow (err);
	}
	
	// Reached by every case that breaks, including those that skipped their work for lack of a
	// client or profile access.
	return true;
	}
	
	
	/**
	 * Builds a display label for each task. Any code other than 0, 2, 5 and 6 uses UploadJob's
	 * label.
	 */
	@Override
	public String getFileName ()
	{
		switch (jobType2)
		{
		case 0:
			DateFormat.getInstance ();
			return ("Create Vehicle: " + user + " / " + uploadToken);
		
    	case 2:
			// The label shows the job time in the default date and time format.
			return ("GPS Statistics: " + DateFormat.getInstance ().format (new Date (when)));
				
		case 5:
			DateFormat.getInstance ();
			return ("Set Tracker/Vehicle/Project Association: " + user + " / " + uploadToken + " / " + arg1);
		
		case 6:
			{
				DateFormat                df = DateFormat.getInstance ();
				boolean                   summary;
				
				// A user of "true" in any letter case gives "(total)", anything else gives
				// "(summary)", followed by the formatted job time.
				return ("Track statistics " + ((((summary = Boolean.parseBoolean (user)) ? "(total)" : "(summary)") + " : ") + df.format (new Date (when))));
			}
			
		default:
			return (super.getFileName ());
		}
	}


	/**
	 * Codes 0, 2, 5 and 6 ignore failure marking. Every other code, including e-mail and vehicle
	 * association, defers to UploadJob.
	 */
	@Override
	public void markFailed ()
	{
		switch (jobType2)
		{
			case 0:
			case 2:
			case 5:
			case 6:
				break;
			
			default:
				super.markFailed ();
		}
	}
	

	/**
	 * Codes 0, 1, 2, 4, 5 and 6 report that they cannot resume, while 3 and any unlisted code
	 * defer to UploadJob.
	 */
	@Override
	public boolean canResume ()
	{
		switch (jobType2) {
		case 0:
			return (false);
			
		case 1:
			return (false);
			
		case 2:
    	case 4:
    	case 5:
    	case 6:
			return (false);
			
		default:
			return (super.canResume ());
		}
	}


	/**
	 * Turns a type name, ignoring case, into its position plus one, so "Unknown" gives 1 and
	 * "truck" gives 8, mirroring the switch in case 0. Any other text is converted by
	 * HtmlUtil.toInt.
	 */
	private static int vehicleTypeCode (String type)
	{
		final String[] names = { "Unknown", "Blade", "Compactor", "Dozer", "Excavator", "Paver", "Scraper", "Truck" };

		for (int i = 0; i < names.length; ++i)
			if (names[i].equalsIgnoreCase (type))
				return i + 1;

		return HtmlUtil.toInt (type);
	}


	/**
	 * The cast to a type parameter is unchecked, so the throwable leaves exactly as it was while
	 * the compiler treats it as unchecked. The method never returns normally, and its return type
	 * lets callers write throw rethrow(err).
	 */
	@SuppressWarnings ("unchecked")
	private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
	{
		throw (T) thrown;
	}


	/**
	 * Task selector fixed at construction. Codes 0, 1, 2, 4 and 5 pick named tasks, 3 always
	 * fails, and any other value, such as the 6 from the short constructor, uploads track
	 * statistics.
	 */
	public final int    jobType2;
}
