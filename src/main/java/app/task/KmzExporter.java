/*
 * Packs the survey's tracks, photos, videos, notes and measure areas into a KMZ archive in the app
 * cache, as a background task that can then upload the file. exportKmz first computes one bounding
 * box in latitude, longitude and time over every input, then centres the KML document's view on
 * it. It writes styles, one folder per kind of item, and finally the icon images, which the styles
 * point to by their paths inside the archive. doInBackground runs the export, stores the resulting
 * file and any error, and reports success as a Boolean to onPostExecute.
 */
package app.task;

import android.content.Context;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.GpsPoint;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Track;
import com.dratalia.beltedor.BelteDorActivity;

import strings.StringUtil;

import dratalia.export.KmlWriter;

import app.model.project.PolylineEditor;
import app.model.survey.ArchivedMarker;
import app.model.survey.FileMarker;
import app.model.survey.TrackMarker;
import app.survey.ImageMetadata;
import app.access.AccessManager;
import app.ui2.ProgressInfoNotifier;

import util.HtmlUtil;

import app.util.AppInfo;

import metadata.FileMetadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import com.dratalia.beltedor.R;

/**
 * Collaborators are given in the constructor. map and measureAreas are assigned afterwards by the
 * caller, and both must be set before the measure areas can affect the bounds or be written.
 */
public final class KmzExporter extends BaseTask {

	/**
	 * Not read anywhere in this class.
	 */
	public static final int DEFAULT_MODE = 0;

	/**
	 * Its name becomes the KML document name, and it is passed along when the file is uploaded. It
	 * must be set before the task runs.
	 */
	public FileMetadata project;

	/**
	 * Base of the archive file name. ".kmz" is appended and the file is placed in the context's
	 * cache directory.
	 */
	public String fileBaseName;

	/**
	 * Assigned in doInBackground once exportKmz returns, before any upload is attempted. If the
	 * upload then fails, it still holds the written file.
	 */
	public File outputFile;

	/**
	 * Weak so the task does not keep the activity alive. Every get() is cast to Context and used
	 * directly, so a cleared reference raises an exception, which doInBackground catches and
	 * reports as a failed export.
	 */
	public final WeakReference contextRef;

	/**
	 * Shared progress notifier. Entries scheduled under the "y1.k" tag are removed when the task
	 * finishes.
	 */
	public final ProgressInfoNotifier logger;

	/**
	 * When true, the finished file is sent through the API client at the end of doInBackground.
	 */
	public final boolean autoUpload;

	/**
	 * FileMarker items. They are iterated without a null check, so the list must not be null,
	 * though it may be empty.
	 */
	public final ArrayList photos;

	/**
	 * TrackMarker items. Like photos, the list is iterated without a null check.
	 */
	public final ArrayList notes;

	/**
	 * ArchivedMarker items. Unlike photos and notes, this list may be null, and every use of it is
	 * guarded.
	 */
	public final ArrayList videos;

	/**
	 * Survey model needed to turn measure areas into vertices. Areas are ignored unless it is
	 * non-null and active.
	 */
	public SurveyModel map;

	/**
	 * PolylineEditor items written to the "Measure Areas" folder. A non-empty list also enables
	 * the measureStyle style.
	 */
	public ArrayList measureAreas;

	public KmzExporter(BelteDorActivity context, boolean autoUpload, ArrayList photos,
			ArrayList notes, ArrayList videos)
	{
		// The value handed to BaseTask is not explained here.
		super(102);
		contextRef = new WeakReference(context);
		logger = ProgressInfoNotifier.getInstance();
		this.autoUpload = autoUpload;
		this.photos = photos;
		this.notes = notes;
		this.videos = videos;
		map = null;
		measureAreas = null;
	}

	// Widens the given bounds so that they also cover the vertices and times of the areas.
	public final void expandBounds(ArrayList areas, Location minLocation, Location maxLocation)
	{
		// If the map is null or inactive, both locations are left unchanged, even when areas are
		// given.
		SurveyModel map = this.map;
		if (map != null && map.active) {
			double minLat = minLocation.getLatitude();
			double minLng = minLocation.getLongitude();
			long minTime = minLocation.getTime();
			double maxLat = maxLocation.getLatitude();
			double maxLng = maxLocation.getLongitude();
			long maxTime = maxLocation.getTime();
			if (areas != null) {
				for (PolylineEditor poly : (ArrayList<PolylineEditor>) areas) {
					// An area with zero or one path item is skipped, so its start time and points
					// never widen the bounds.
					if (poly.path.items.size() <= 1) {
						continue;
					}
					long time = poly.startTime;
					if (time < minTime) {
						minTime = time;
					}
					if (time > maxTime) {
						maxTime = time;
					}
					// buildVertices returns points whose x and y are latitude and longitude in
					// radians. They are converted to degrees before they are compared with the
					// bounds.
					for (GeoPoint point : KmlWriter.buildVertices(this.map, poly)) {
						if (Math.toDegrees(point.x) < minLat) {
							minLat = Math.toDegrees(point.x);
						}
						if (Math.toDegrees(point.y) < minLng) {
							minLng = Math.toDegrees(point.y);
						}
						if (Math.toDegrees(point.x) > maxLat) {
							maxLat = Math.toDegrees(point.x);
						}
						if (Math.toDegrees(point.y) > maxLng) {
							maxLng = Math.toDegrees(point.y);
						}
					}
				}
			}
			minLocation.setLatitude(minLat);
			minLocation.setLongitude(minLng);
			minLocation.setTime(minTime);
			maxLocation.setLatitude(maxLat);
			maxLocation.setLongitude(maxLng);
			maxLocation.setTime(maxTime);
		}
	}

	/**
	 * Builds the archive in a fixed order, because each zip entry must be finished before the next
	 * one starts. First the bounds and the centre are computed. Then doc.kml is written: header,
	 * styles, then the Photos, Videos, Notes, Tracks and Measure Areas folders. Last come the four
	 * icon entries. Returns the cache file. Any I/O failure propagates to the caller.
	 */
	public final File exportKmz(Collection tracks)
		throws IOException
	{
		Location minLocation = new Location("KMZ exporter");
		Location maxLocation = new Location("KMZ exporter");
		// Sentinel starting values, so the first real value always replaces them. If no input
		// contributes a value, they stay at these extremes and the computed centre is not finite.
		double maxLat = -Double.MAX_VALUE;
		double maxAlt = -Double.MAX_VALUE;
		double maxLng = -Double.MAX_VALUE;
		double minLat = Double.MAX_VALUE;
		long maxTime = -Long.MAX_VALUE;
		double minLng = Double.MAX_VALUE;
		long minTime = Long.MAX_VALUE;
		double minAlt = Double.MAX_VALUE;
		// Only each track's precomputed minLocation and maxLocation are read, not its individual
		// points. A null corner is skipped, which leaves that bound at its sentinel.
		for (Track track : (Collection<Track>) tracks) {
			Location location = track.minLocation;
			if (location != null) {
				if (location.getLatitude() < minLat) {
					minLat = location.getLatitude();
				}
				if (location.getLongitude() < minLng) {
					minLng = location.getLongitude();
				}
				if (location.getAltitude() < minAlt) {
					minAlt = location.getAltitude();
				}
				if (location.getTime() < minTime) {
					minTime = location.getTime();
				}
			}
			location = track.maxLocation;
			if (location != null) {
				if (location.getLatitude() > maxLat) {
					maxLat = location.getLatitude();
				}
				if (location.getLongitude() > maxLng) {
					maxLng = location.getLongitude();
				}
				if (location.getAltitude() > maxAlt) {
					maxAlt = location.getAltitude();
				}
				if (location.getTime() > maxTime) {
					maxTime = location.getTime();
				}
			}
		}
		minLocation.setLatitude(minLat);
		minLocation.setLongitude(minLng);
		minLocation.setAltitude(minAlt);
		minLocation.setTime(minTime);
		maxLocation.setLatitude(maxLat);
		maxLocation.setLongitude(maxLng);
		maxLocation.setAltitude(maxAlt);
		maxLocation.setTime(maxTime);

		// Reads the bounds back from the Location objects, so this pass and each later one extend
		// the box built by the passes before them.
		minLat = minLocation.getLatitude();
		minLng = minLocation.getLongitude();
		minTime = minLocation.getTime();
		maxLat = maxLocation.getLatitude();
		maxLng = maxLocation.getLongitude();
		maxTime = maxLocation.getTime();
		// Marker coordinates are stored in radians (x = latitude, y = longitude) and are converted
		// to degrees to match the Location bounds. Photos and notes change only latitude,
		// longitude and time. The altitude range comes from the tracks alone.
		for (FileMarker photo : (List<FileMarker>) photos) {
			Location location = new Location("tmp");
			location.setLatitude(Math.toDegrees(photo.coordinateSystem.x));
			location.setLongitude(Math.toDegrees(photo.coordinateSystem.y));
			if (location.getLatitude() < minLat) {
				minLat = location.getLatitude();
			}
			if (location.getLongitude() < minLng) {
				minLng = location.getLongitude();
			}
			long time = photo.created;
			if (time < minTime) {
				minTime = time;
			}
			if (location.getLatitude() > maxLat) {
				maxLat = location.getLatitude();
			}
			if (location.getLongitude() > maxLng) {
				maxLng = location.getLongitude();
			}
			if (time > maxTime) {
				maxTime = time;
			}
		}
		minLocation.setLatitude(minLat);
		minLocation.setLongitude(minLng);
		minLocation.setTime(minTime);
		maxLocation.setLatitude(maxLat);
		maxLocation.setLongitude(maxLng);
		maxLocation.setTime(maxTime);

		// Videos are optional, so when the list is null this pass is skipped and the bounds carry
		// over unchanged.
		if (videos != null) {
			minLat = minLocation.getLatitude();
			minLng = minLocation.getLongitude();
			minTime = minLocation.getTime();
			maxLat = maxLocation.getLatitude();
			maxLng = maxLocation.getLongitude();
			maxTime = maxLocation.getTime();
			for (ArchivedMarker marker : (List<ArchivedMarker>) videos) {
				Location location = new Location("tmp");
				location.setLatitude(Math.toDegrees(marker.coordinateSystem.x));
				location.setLongitude(Math.toDegrees(marker.coordinateSystem.y));
				if (location.getLatitude() < minLat) {
					minLat = location.getLatitude();
				}
				if (location.getLongitude() < minLng) {
					minLng = location.getLongitude();
				}
				long time = marker.created;
				if (time < minTime) {
					minTime = time;
				}
				if (location.getLatitude() > maxLat) {
					maxLat = location.getLatitude();
				}
				if (location.getLongitude() > maxLng) {
					maxLng = location.getLongitude();
				}
				if (time > maxTime) {
					maxTime = time;
				}
			}
			minLocation.setLatitude(minLat);
			minLocation.setLongitude(minLng);
			minLocation.setTime(minTime);
			maxLocation.setLatitude(maxLat);
			maxLocation.setLongitude(maxLng);
			maxLocation.setTime(maxTime);
		}

		minLat = minLocation.getLatitude();
		minLng = minLocation.getLongitude();
		minTime = minLocation.getTime();
		maxLat = maxLocation.getLatitude();
		maxLng = maxLocation.getLongitude();
		maxTime = maxLocation.getTime();
		for (TrackMarker note : (List<TrackMarker>) notes) {
			Location location = new Location("tmp");
			location.setLatitude(Math.toDegrees(note.coordinateSystem.x));
			location.setLongitude(Math.toDegrees(note.coordinateSystem.y));
			if (location.getLatitude() < minLat) {
				minLat = location.getLatitude();
			}
			if (location.getLongitude() < minLng) {
				minLng = location.getLongitude();
			}
			long time = note.created;
			if (time < minTime) {
				minTime = time;
			}
			if (location.getLatitude() > maxLat) {
				maxLat = location.getLatitude();
			}
			if (location.getLongitude() > maxLng) {
				maxLng = location.getLongitude();
			}
			if (time > maxTime) {
				maxTime = time;
			}
		}
		minLocation.setLatitude(minLat);
		minLocation.setLongitude(minLng);
		minLocation.setTime(minTime);
		maxLocation.setLatitude(maxLat);
		maxLocation.setLongitude(maxLng);
		maxLocation.setTime(maxTime);
		// Measure areas widen the box only if map is set and active. Passing null here changes
		// nothing, because the loop inside expandBounds is skipped when areas is null.
		expandBounds(measureAreas, minLocation, maxLocation);
		expandBounds(null, minLocation, maxLocation);

		// Centre of the box, used as the document's initial view. Example: latitudes 10 to 12 give
		// (12 - 10) / 2 + 10 = 11. The altitude is the mean of the minimum and the maximum.
		Location location = new Location("KMZ exporter");
		double maxAltitude = maxLocation.getAltitude();
		location.setAltitude((minLocation.getAltitude() + maxAltitude) / 2D);
		double lngSpan = maxLocation.getLongitude() - minLocation.getLongitude();
		double centerLat = (maxLocation.getLatitude() - minLocation.getLatitude()) / 2D + minLocation.getLatitude();
		double centerLng = lngSpan / 2D + minLocation.getLongitude();
		location.setLatitude(centerLat);
		location.setLongitude(centerLng);
		// The archive goes into the context's cache directory. deleteOnExit removes it only when
		// the JVM ends normally, so callers should use or copy it before then.
		File file = new File(
				((Context)contextRef.get()).getCacheDir(),
				HtmlUtil.joinTo(
						new StringBuilder(),
						fileBaseName,
						".kmz"));
		file.deleteOnExit();
		FileOutputStream outs = new FileOutputStream(file);
		ZipOutputStream zipout = new ZipOutputStream(outs);
		long spanStart = minLocation.getTime();
		long spanEnd = maxLocation.getTime();

		// doc.kml has to be the first entry. Everything the KmlWriter prints goes into this entry
		// until it is closed below.
		zipout.putNextEntry(new ZipEntry("doc.kml"));
		String exportDate = DateFormat.getDateFormat((Context)contextRef.get()).format(
				Long.valueOf(System.currentTimeMillis()));
		String appVersion = ((Context)contextRef.get()).getPackageName() + " "
				+ AppInfo.getVersionName((Context)contextRef.get()) + "  " + AppInfo.getAppVersionCode((Context)contextRef.get());
		// The writer takes the time span from spanStart and spanEnd. It prints into the open zip
		// entry.
		KmlWriter kmlWriter = new KmlWriter(
				(Context)contextRef.get(),
				project.name,
				exportDate,
				appVersion,
				location,
				spanStart,
				spanEnd,
				zipout);

		// Relative icon paths. They match the zip entry names added after doc.kml, so viewers find
		// the icons inside the archive. sourceLabel is the heading icon used by photo compass
		// placemarks.
		kmlWriter.sourceNotes = ("files/camera.png");
		kmlWriter.pendingName = ("files/note.png");
		kmlWriter.sourceName = ("files/video.png");
		kmlWriter.sourceLabel = ("files/photocompass.png");

		// Enables measureStyle only when there is at least one measure area. The areas folder
		// itself also needs an active map.
		kmlWriter.hasDescription = (measureAreas != null && measureAreas.size() > 0);
		// Formatters follow the device's locale settings. They label the descriptions of photos,
		// videos, notes and tracks.
		java.text.DateFormat dateFormatter = DateFormat.getDateFormat(((Context)contextRef.get())
				.getApplicationContext());
		java.text.DateFormat timeFormatter = DateFormat.getTimeFormat(((Context)contextRef.get())
				.getApplicationContext());
		kmlWriter.dateFormat = (dateFormatter);
		kmlWriter.timeFormat = (timeFormatter);

		// Tracks refer to #multiTrack. This StyleMap switches between the normal style and the
		// highlight style, which has a slightly larger icon and a wider line.
		kmlWriter.writeLine("   ", "<StyleMap id=\"multiTrack\">");
		kmlWriter.writeLine("      ", "<Pair>");
		kmlWriter.writeElement("         ", "key", "normal");
		kmlWriter.writeElement("         ", "styleUrl", "#multiTrack_n");
		kmlWriter.writeLine("      ", "</Pair>");
		kmlWriter.writeLine("      ", "<Pair>");
		kmlWriter.writeElement("         ", "key", "highlight");
		kmlWriter.writeElement("         ", "styleUrl", "#multiTrack_h");
		kmlWriter.writeLine("      ", "</Pair>");
		kmlWriter.writeLine("   ", "</StyleMap>");
		kmlWriter.writeLine("   ", "<Style id=\"multiTrack_n\">");
		kmlWriter.writeLine("      ", "<IconStyle>");
		kmlWriter.writeLine("         ", "<Icon>");
		kmlWriter.writeElement("            ", "href",
				"http://earth.google.com/images/kml-icons/track-directional/track-0.png");
		kmlWriter.writeLine("         ", "</Icon>");
		kmlWriter.writeLine("      ", "</IconStyle>");
		kmlWriter.writeLine("      ", "<LineStyle>");
		kmlWriter.writeElement("         ", "color", "99ffac59");
		kmlWriter.writeElement("         ", "width", String.valueOf(6));
		kmlWriter.writeLine("      ", "</LineStyle>");
		kmlWriter.writeLine("   ", "</Style>");
		kmlWriter.writeLine("   ", "<Style id=\"multiTrack_h\">");
		kmlWriter.writeLine("      ", "<IconStyle>");
		kmlWriter.writeElement("         ", "scale", String.valueOf(1.2D));
		kmlWriter.writeLine("         ", "<Icon>");
		kmlWriter.writeElement("            ", "href",
				"http://earth.google.com/images/kml-icons/track-directional/track-0.png");
		kmlWriter.writeLine("         ", "</Icon>");
		kmlWriter.writeLine("      ", "</IconStyle>");
		kmlWriter.writeLine("      ", "<LineStyle>");
		kmlWriter.writeElement("         ", "color", "99ffac59");
		kmlWriter.writeElement("         ", "width", String.valueOf(8));
		kmlWriter.writeLine("      ", "</LineStyle>");
		kmlWriter.writeLine("   ", "</Style>");
		// Each point style is written only if its icon path is set. A placemark refers to a style
		// only under the same null check, so it never points to a style that is missing.
		if (kmlWriter.sourceNotes != null)
		{
			kmlWriter.writeLine("   ", "<Style id=\"photoStyle\">");
			kmlWriter.writeLine("      ", "<IconStyle>");
			kmlWriter.writeLine("         ", "<Icon>");
			kmlWriter.writeElement("            ", "href", kmlWriter.sourceNotes);
			kmlWriter.writeLine("         ", "</Icon>");
			kmlWriter.writeLine("         ", "<hotSpot x=\"0.5\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>");
			kmlWriter.writeLine("      ", "</IconStyle>");
			kmlWriter.writeLine("   ", "</Style>");
		}
		if (kmlWriter.pendingName != null)
		{
			kmlWriter.writeLine("   ", "<Style id=\"noteStyle\">");
			kmlWriter.writeLine("      ", "<IconStyle>");
			kmlWriter.writeLine("         ", "<Icon>");
			kmlWriter.writeElement("            ", "href", kmlWriter.pendingName);
			kmlWriter.writeLine("         ", "</Icon>");
			kmlWriter.writeLine("         ", "<hotSpot x=\"0.5\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>");
			kmlWriter.writeLine("      ", "</IconStyle>");
			kmlWriter.writeLine("   ", "</Style>");
		}
		if (kmlWriter.sourceName != null)
		{
			kmlWriter.writeLine("   ", "<Style id=\"videoStyle\">");
			kmlWriter.writeLine("      ", "<IconStyle>");
			kmlWriter.writeLine("         ", "<Icon>");
			kmlWriter.writeElement("            ", "href", kmlWriter.sourceName);
			kmlWriter.writeLine("         ", "</Icon>");
			kmlWriter.writeLine("         ", "<hotSpot x=\"0.5\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>");
			kmlWriter.writeLine("      ", "</IconStyle>");
			kmlWriter.writeLine("   ", "</Style>");
		}
		// The KML colours here are literal aabbggrr hex values.
		if (kmlWriter.hasDescription)
		{
			kmlWriter.writeLine("   ", "<Style id=\"measureStyle\">");
			kmlWriter.writeLine("      ", "<LineStyle>");
			kmlWriter.writeLine("         ", "<color>ffff0055</color>");
			kmlWriter.writeLine("      ", "</LineStyle>");
			kmlWriter.writeLine("      ", "<PolyStyle>");
			kmlWriter.writeLine("         ", "<color>66000000</color>");
			kmlWriter.writeLine("      ", "</PolyStyle>");
			kmlWriter.writeLine("   ", "</Style>");
		}
		// Each photo whose file still exists on disk gets a photo placemark. It can also get a
		// second placemark showing its heading, written first.
		if (photos.size() > 0)
		{
			kmlWriter.startFolder("Photos");
			Iterator it = photos.iterator();
			while (it.hasNext())
			{
				FileMarker photoMarker = (FileMarker)it.next();
				if (!photoMarker.file.exists())
				{
					continue;
				}
				Location photoLocation = new Location("foo2");
				Location compass = photoLocation;
				photoLocation.setLatitude(Math.toDegrees(photoMarker.coordinateSystem.x));
				compass.setLongitude(Math.toDegrees(photoMarker.coordinateSystem.y));
				long photoTime = photoMarker.created;
				compass.setTime(photoTime);
				// ImageMetadata reads the pixel dimensions from this stream, and those set the
				// preview height.
				FileInputStream imageInput = new FileInputStream(photoMarker.file);
				ImageMetadata exif = new ImageMetadata(imageInput);
				int maxDim = 640;
				int height = exif.height;
				int width = exif.width;
				// Preview height for the description image. A landscape image gets 640. Otherwise
				// the height is scaled by height/width. Example: 480 wide by 640 high gives 640 /
				// 480 * 640 = 853.
				if (width > height)
				{
					height = maxDim;
				}
				else
				{
					height = (int)((double)height / width * 640.0D);
				}
				// The marker's elevation value serves as the camera heading. -Double.MAX_VALUE
				// means no heading is known, and then only the regular placemark is written.
				double heading = photoMarker.elevation;
				if (heading != -Double.MAX_VALUE)
				{
					String placemarkIndent;
					// Items inside a folder are indented one more step.
					if (kmlWriter.currentFolder == null)
					{
						placemarkIndent = "   ";
					}
					else
					{
						placemarkIndent = "      ";
					}
					String valueIndent = placemarkIndent.concat("   ");
					String childIndent = StringUtil.concat(valueIndent, "   ");
					String subValueIndent = StringUtil.concat(childIndent, "   ");
					String dateTimeIndent = StringUtil.concat(subValueIndent, "   ");
					Date compassDate = new Date(photoTime);
					kmlWriter.dateFormat.format(compassDate);
					kmlWriter.timeFormat.format(compassDate);
					kmlWriter.writeLine(placemarkIndent, "<Placemark>");
					kmlWriter.writeElement(valueIndent, "visibility", "1");
					kmlWriter.writeElement(valueIndent, "open", "0");
					String lookAtChildIndent = valueIndent + "   ";
					kmlWriter.writeLine(valueIndent, "<LookAt>");
					// A time span is added to the LookAt only when the writer's end time is
					// nonzero.
					long endTime = kmlWriter.endTime;
					if (endTime != 0L)
					{
						kmlWriter.writeLine(lookAtChildIndent, "<gx:TimeSpan>");
						kmlWriter.writeElement(lookAtChildIndent + "   ", "begin",
								kmlWriter.formatTimestamp(kmlWriter.beginTime));
						kmlWriter.writeElement(HtmlUtil.joinTo(new StringBuilder(), lookAtChildIndent, "   "), "end",
								kmlWriter.formatTimestamp(endTime));
						kmlWriter.writeLine(lookAtChildIndent, "</gx:TimeSpan>");
					}
					kmlWriter.writeElement(lookAtChildIndent, "longitude", String.valueOf(compass
							.getLongitude()));
					kmlWriter
							.writeElement(lookAtChildIndent, "latitude", String.valueOf(compass
									.getLatitude()));
					kmlWriter.writeLine(lookAtChildIndent, "<altitude>0</altitude>");
					kmlWriter.writeElement(lookAtChildIndent, "heading", String.valueOf(heading));
					kmlWriter.writeElement(lookAtChildIndent, "tilt", String.valueOf(0.0D));
					kmlWriter.writeElement(lookAtChildIndent, "range", String.valueOf(500.0D));
					kmlWriter.writeLine(valueIndent, "</LookAt>");
					kmlWriter.writeLine(valueIndent, "<TimeStamp>");
					kmlWriter.writeElement(HtmlUtil.joinTo(new StringBuilder(), childIndent, "   "), "when",
							kmlWriter.formatTimestamp(photoTime));
					kmlWriter.writeLine(valueIndent, "</TimeStamp>");
					kmlWriter.writeLine(valueIndent, "<Style id=\"blank\">");
					kmlWriter.writeLine(childIndent, "<IconStyle>");
					kmlWriter.writeElement(subValueIndent, "heading", String.valueOf(heading));
					kmlWriter.writeLine(subValueIndent, "<Icon>");
					kmlWriter.writeElement(dateTimeIndent, "href", kmlWriter.sourceLabel);
					kmlWriter.writeLine(subValueIndent, "</Icon>");
					// The photocompass icon is rotated by the heading and anchored at the centre
					// of its bottom edge, so it points away from the photo's location.
					kmlWriter.writeLine(subValueIndent, "<hotSpot x=\"0.5\" y=\"0.0\" xunits=\"fraction\" yunits=\"fraction\"/>");
					kmlWriter.writeLine(childIndent, "</IconStyle>");
					kmlWriter.writeLine(valueIndent, "</Style>");
					kmlWriter.writeLine(valueIndent, "<Point>");
					kmlWriter.writeElement(childIndent, "coordinates",
							compass.getLongitude() + "," + compass.getLatitude() + ",0");
					kmlWriter.writeLine(valueIndent, "</Point>");
					kmlWriter.writeLine(placemarkIndent, "</Placemark>");
				}
				String photoName = photoMarker.name;
				// The description embeds the photo straight from its absolute path on the device.
				// The image loads only where that path can be reached.
				URL photo = new URL("file://" + photoMarker.file.getAbsolutePath());
				String indent = kmlWriter.currentFolder == null ? "   " : "      ";
				String innerIndent = indent.concat("   ");
				Date photoDate = new Date(photoTime);
				String photoDateTime = kmlWriter.dateFormat.format(photoDate) + " "
						+ kmlWriter.timeFormat.format(photoDate);
				kmlWriter.writeLine(indent, "<Placemark>");
				kmlWriter.writeElement(innerIndent, "name", TextUtils.htmlEncode(photoName));
				// CDATA keeps the HTML markup literal inside the KML. Only the name and the
				// description text are HTML-encoded.
				StringBuilder desc = new StringBuilder("<![CDATA[");
				desc.append(photoDateTime);
				String photoLabel = photoMarker.description;
				if (photoLabel != null && !photoLabel.trim().isEmpty())
				{
					desc.append("<br>");
					desc.append(TextUtils.htmlEncode(photoLabel.concat(" - null")));
				}
				kmlWriter.writeElement(innerIndent, "description",
						desc.append("<br><img src=\"").append(photo)
								.append(String.format(Locale.getDefault(), "\"  height=\"%d\" />", Integer.valueOf(height)))
								.append("]]>").toString());
				kmlWriter.writeElement(innerIndent, "visibility", "1");
				kmlWriter.writeElement(innerIndent, "open", "0");
				kmlWriter.writeLookAt(innerIndent, compass);
				kmlWriter.writeLine(innerIndent, "<TimeStamp>");
				kmlWriter.writeElement(HtmlUtil.joinTo(new StringBuilder(), innerIndent, "   "), "when",
						kmlWriter.formatTimestamp(photoTime));
				kmlWriter.writeLine(innerIndent, "</TimeStamp>");
				if (kmlWriter.sourceNotes != null)
				{
					kmlWriter.writeElement(innerIndent, "styleUrl", "#photoStyle");
				}
				kmlWriter.writeLine(innerIndent, "<Point>");
				kmlWriter.writeElement(innerIndent, "coordinates",
						compass.getLongitude() + "," + compass.getLatitude() + ",0");
				kmlWriter.writeLine(innerIndent, "</Point>");
				kmlWriter.writeLine(indent, "</Placemark>");
			}
		}
		if (videos != null && videos.size() > 0)
		{
			kmlWriter.startFolder("Videos");
			Iterator it = videos.iterator();
			while (it.hasNext())
			{
				ArchivedMarker video = (ArchivedMarker)it.next();
				// Videos with no file, or whose file is missing, are skipped.
				if (video.file == null || !video.file.exists())
				{
					continue;
				}
				Location videoLocation = new Location("foo2");
				videoLocation.setLatitude(Math.toDegrees(video.coordinateSystem.x));
				videoLocation.setLongitude(Math.toDegrees(video.coordinateSystem.y));
				videoLocation.setTime(video.created);
				// Default player size. It is replaced only when both dimensions can be read and
				// are positive.
				int outW = 320;
				int outH = 240;
				MediaMetadataRetriever retriever = new MediaMetadataRetriever();
				try
				{
					int w = 0;
					int h = 0;
					// If setDataSource fails, control jumps to the outer catch, which logs the
					// failure and keeps 320 by 240.
					retriever.setDataSource(video.file.getAbsolutePath());
					try
					{
						// A missing value or one that is not a number leaves that dimension at 0,
						// which keeps the default size.
						String widthText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
						if (widthText != null)
						{
							w = Integer.parseInt(widthText.trim());
						}
					}
					catch (Exception e)
					{
						w = 0;
					}
					try
					{
						String heightText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
						if (heightText != null)
						{
							h = Integer.parseInt(heightText.trim());
						}
					}
					catch (Exception e)
					{
						h = 0;
					}
					// The longer side is capped at 320 and the other side keeps the aspect ratio.
					// Example: 1920 by 1080 gives outW 320 and outH round(1080 / 1920 * 320) =
					// 180. Portrait 1080 by 1920 gives outH 320 and outW 180.
					if (w > 0 && h > 0)
					{
						if (w < h)
						{
							outH = 320;
							outW = (int)java.lang.Math.round((double)w / (double)h * outH);
						}
						else
						{
							outW = 320;
							outH = (int)java.lang.Math.round((double)h / (double)w * outW);
						}
					}
				}
				catch (Exception e)
				{
					Log.w("y1.k", "Could not read video dimensions for "
							+ video.file.getName() + ", using default", e);
					outW = 320;
				}
				finally
				{
					// release runs in every case, and a failure while releasing is ignored so the
					// export can go on.
					try
					{
						retriever.release();
					}
					catch (Exception e)
					{
					}
				}
				String videoName = video.name;
				URL videoUrl = new URL("file://" + video.file.getAbsolutePath());

				String indent = kmlWriter.currentFolder == null ? "   " : "      ";
				String innerIndent = indent.concat("   ");
				long videoTime;
				Date videoDate = new Date(videoTime = video.created);
				String videoDateStr = kmlWriter.dateFormat.format(videoDate);
				String videoTimeStr = kmlWriter.timeFormat.format(videoDate);
				kmlWriter.writeLine(indent, "<Placemark>");
				kmlWriter.writeElement(innerIndent, "name", TextUtils.htmlEncode(videoName));
				String videoUrlStr = videoUrl.toString();
				// An embedded HTML5 player with two source types for the same file, followed by a
				// plain link to it.
				String videoHtml = "<video width=\"" + outW + "\" height=\"" + outH + "\" controls preload=\"metadata\">"
						+ "<source src=\"" + videoUrlStr + "\" type=\"video/mp4\"/>"
						+ "<source src=\"" + videoUrlStr + "\" type=\"video/quicktime\"/>"
						+ "</video>";
				StringBuilder sb = new StringBuilder();
				sb.append("<![CDATA[").append(videoDateStr).append(" ").append(videoTimeStr);
				if (video.description != null && !video.description.trim().isEmpty())
				{
					sb.append("<br>").append(TextUtils.htmlEncode(video.description.concat(" - null")));
				}
				sb.append("<br>").append(videoHtml)
						.append("<br><a href=\"").append(videoUrlStr).append("\">");
				// archived is divided by 1000 to give the seconds shown on the link. Example:
				// 12600 gives round(12.6) = 13, so the label reads "Open video (13 sec)". Zero or
				// less gives the label without a duration.
				if (video.archived > 0)
				{
					sb.append("Open video (").append(Math.round(video.archived / 1000.0D)).append(" sec)");
				}
				else
				{
					sb.append("Open video");
				}
				sb.append("</a>").append("]]>");
				kmlWriter.writeElement(innerIndent, "description", sb.toString());
				kmlWriter.writeElement(innerIndent, "visibility", "1");
				kmlWriter.writeElement(innerIndent, "open", "0");
				kmlWriter.writeLookAt(innerIndent, videoLocation);
				kmlWriter.writeLine(innerIndent, "<TimeStamp>");
				kmlWriter.writeElement(HtmlUtil.joinTo(new StringBuilder(), innerIndent, "   "), "when",
						kmlWriter.formatTimestamp(videoTime));
				kmlWriter.writeLine(innerIndent, "</TimeStamp>");
				// A video uses the video icon if there is one, otherwise the photo icon.
				if (kmlWriter.sourceName != null)
				{
					kmlWriter.writeElement(innerIndent, "styleUrl", "#videoStyle");
				}
				else if (kmlWriter.sourceNotes != null)
				{
					kmlWriter.writeElement(innerIndent, "styleUrl", "#photoStyle");
				}
				kmlWriter.writeLine(innerIndent, "<Point>");
				kmlWriter.writeElement(innerIndent, "coordinates",
						videoLocation.getLongitude() + "," + videoLocation.getLatitude() + ",0");
				kmlWriter.writeLine(innerIndent, "</Point>");
				kmlWriter.writeLine(indent, "</Placemark>");
			}
		}
		// Every note is written. Notes have no file to check.
		if (notes.size() > 0)
		{
			kmlWriter.startFolder("Notes");
			Iterator it = notes.iterator();
			while (it.hasNext())
			{
				TrackMarker note = (TrackMarker)it.next();
				Location noteLocation = new Location("foo2");
				noteLocation.setLatitude(Math.toDegrees(note.coordinateSystem.x));
				noteLocation.setLongitude(Math.toDegrees(note.coordinateSystem.y));
				noteLocation.setTime(note.created);
				String noteName = note.name;
				StringBuilder subject = new StringBuilder();
				// The placemark name is the first sentence of the note, at most four words
				String[] words = noteName.split(" ");
				// Example: "Wall is cracked. Check it" gives "Wall is cracked.", and the period is
				// removed later. With no period, up to four words are kept, each followed by a
				// space.
				for (int i = 0; i < Math.min(4, words.length); i++)
				{
					subject.append(words[i]);
					if (words[i].endsWith("."))
					{
						break;
					}
					subject.append(" ");
				}
				String noteText = note.name;
				long noteTime = note.created;
				// The description field is shown on its own line under the note text. It is not
				// used as a time.
				String displayTime = note.description;

				String indent = kmlWriter.currentFolder == null ? "   " : "      ";
				String valueIndent = indent.concat("   ");
				Date noteDate = new Date(noteTime);
				String dateTime = kmlWriter.dateFormat.format(noteDate) + " "
						+ kmlWriter.timeFormat.format(noteDate);

				kmlWriter.writeLine(indent, "<Placemark>");
				// Every period in the subject is removed, not only the one that ended the
				// sentence.
				String title = TextUtils.htmlEncode(subject.toString().replace(".", ""));
				kmlWriter.writeElement(valueIndent, "name", title);
				StringBuilder description = new StringBuilder();
				description.append("<![CDATA[").append(dateTime).append("<br>").append(TextUtils.htmlEncode(noteText));
				if (displayTime != null && !displayTime.trim().isEmpty())
				{
					description.append("<br>").append(
							TextUtils.htmlEncode(displayTime.concat(" - null")));
				}
				description.append("]]>");
				kmlWriter.writeElement(valueIndent, "description", description.toString());
				kmlWriter.writeElement(valueIndent, "visibility", "1");
				kmlWriter.writeElement(valueIndent, "open", "0");
				kmlWriter.writeLookAt(valueIndent, noteLocation);
				kmlWriter.writeLine(valueIndent, "<TimeStamp>");
				kmlWriter.writeElement(HtmlUtil.joinTo(new StringBuilder(), valueIndent, "   "), "when",
						kmlWriter.formatTimestamp(noteTime));
				kmlWriter.writeLine(valueIndent, "</TimeStamp>");
				if (kmlWriter.sourceNotes != null)
				{
					kmlWriter.writeElement(valueIndent, "styleUrl", "#noteStyle");
				}
				kmlWriter.writeLine(valueIndent, "<Point>");
				kmlWriter.writeElement(valueIndent, "coordinates",
						noteLocation.getLongitude() + "," + noteLocation.getLatitude() + ",0");
				kmlWriter.writeLine(valueIndent, "</Point>");
				kmlWriter.writeLine(indent, "</Placemark>");
			}
		}
		// Each track with points becomes a gx:Track placemark under the #multiTrack style.
		if (tracks.size() > 0)
		{
			kmlWriter.startFolder("Tracks");
			Iterator<Track> it = tracks.iterator();
			int unnamedTracks = 0;

			while (it.hasNext())
			{
				String incrementedName;
				Track track = it.next();
				String trackName = track.name;
				// Unnamed tracks are numbered in order, "Track 1", "Track 2" and so on. The
				// counter also counts unnamed tracks that are then skipped for having no points.
				if (trackName == null || trackName.equals(""))
				{
					unnamedTracks++;
					incrementedName = "Track " + unnamedTracks;
				}
				else
				{
					incrementedName = trackName;
				}

				Collection trackPoints = track.items;
				if (trackPoints.isEmpty())
				{
					continue;
				}

				String indent = kmlWriter.currentFolder == null ? "   " : "      ";
				String valueIndent = indent.concat("   ");
				kmlWriter.out.print(indent);
				kmlWriter.out.println("<Placemark>");
				kmlWriter.writeElement(valueIndent, "name", TextUtils.htmlEncode(incrementedName));
				// A track with no points was skipped above, so a first point exists here.
				Location firstPoint = (GpsPoint) trackPoints.iterator().next();
				// The description shows the date and time of the first point.
				Date startDate = new Date(firstPoint.getTime());
				String dateTime = kmlWriter.dateFormat.format(startDate) + " "
						+ kmlWriter.timeFormat.format(startDate);
				String label = track.label;
				StringBuilder description = new StringBuilder(StringUtil.concat("<![CDATA[", dateTime, "<br>"));
				if (label != null && !label.trim().isEmpty())
				{
					description.append(TextUtils.htmlEncode(label.concat(" - null")));
				}
				description.append("]]>");
				kmlWriter.writeElement(valueIndent, "description", description.toString());
				kmlWriter.writeElement(valueIndent, "styleUrl", "#multiTrack");
				kmlWriter.writeLine(valueIndent, "<gx:Track>");
				// gx:Track expects all of its when elements, then gx:coord elements in the same
				// order and number. So the points are walked twice: here only timestamps are
				// written, inside the loop header.
				for (Iterator timeIterator = trackPoints.iterator(); timeIterator.hasNext(); kmlWriter.writeElement(
						valueIndent, "when", kmlWriter.formatTimestamp(((GpsPoint)timeIterator.next()).getTime())))
				{

				}

				Iterator coordIterator = trackPoints.iterator();
				while (coordIterator.hasNext())
				{
					Location loc = (GpsPoint)coordIterator.next();
					// Locale.US keeps the decimal point a period whatever the device locale. The
					// altitude is cut to whole metres, and the value order is longitude, latitude,
					// altitude.
					kmlWriter.writeElement(valueIndent, "gx:coord", String.format(Locale.US,
							"%f %f %d", new Object[] { loc.getLongitude(), loc.getLatitude(),
									Integer.valueOf((int)loc.getAltitude()) }));
				}

				kmlWriter.writeLine(valueIndent, "</gx:Track>");
				kmlWriter.writeLine(indent, "</Placemark>");
			}
		}
		// Needs the same active map that expandBounds relies on. Each area is turned into a
		// placemark by writePlacemark.
		if (measureAreas != null && measureAreas.size() > 0 && map != null
				&& map.active)
		{
			kmlWriter.startFolder("Measure Areas");

			Iterator areaIterator = measureAreas.iterator();
			while (areaIterator.hasNext())
			{
				PolylineEditor area = (PolylineEditor)areaIterator.next();
				kmlWriter.writePlacemark(map, area);
			}
		}

		// Closes the folder still open, if there is one, then the document and the kml root.
		if (kmlWriter.currentFolder != null)
		{
			kmlWriter.writeLine("   ", "</Folder>");
		}
		kmlWriter.out.println("</Document>");
		kmlWriter.out.println("</kml>");
		// The writer's output is flushed before closeEntry so that all KML text lands in doc.kml
		// and not in the next entry. The writer is then detached from the stream.
		kmlWriter.out.flush();
		kmlWriter.out = null;
		zipout.closeEntry();
		// The four icon entries carry the names the styles refer to. Each one copies a raw
		// resource in chunks.
		zipout.putNextEntry(new ZipEntry("files/camera.png"));
		InputStream cameraIs = ((Context)contextRef.get()).getResources().openRawResource(
				R.raw.camera);
		// One 10000-byte buffer is reused for all four copies. Each loop ends at the first read
		// that returns no bytes, which is -1 at end of stream.
		byte buffer[] = new byte[10000];
		do
		{
			int count = cameraIs.read(buffer);
			if (count > 0)
			{
				zipout.write(buffer, 0, count);
			}
			else
			{
				break;
			}
		} while (true);
		cameraIs.close();
		zipout.closeEntry();

		zipout.putNextEntry(new ZipEntry("files/note.png"));
		InputStream noteIs = ((Context)contextRef.get()).getResources().openRawResource(
				R.raw.note);
		do
		{
			int count = noteIs.read(buffer);
			if (count > 0)
			{
				zipout.write(buffer, 0, count);
			}
			else
			{
				break;
			}
		} while (true);
		noteIs.close();
		zipout.closeEntry();

		zipout.putNextEntry(new ZipEntry("files/photocompass.png"));
		InputStream compassIs = ((Context)contextRef.get()).getResources().openRawResource(
				R.raw.photocompass);
		do
		{
			int count = compassIs.read(buffer);
			if (count > 0)
			{
				zipout.write(buffer, 0, count);
			}
			else
			{
				break;
			}
		} while (true);
		compassIs.close();
		zipout.closeEntry();

		zipout.putNextEntry(new ZipEntry("files/video.png"));
		InputStream videoIs = ((Context)contextRef.get()).getResources().openRawResource(
				R.raw.video);
		do
		{
			int count = videoIs.read(buffer);
			if (count > 0)
			{
				zipout.write(buffer, 0, count);
			}
			else
			{
				break;
			}
		} while (true);
		videoIs.close();
		zipout.closeEntry();

		// Closing the zip stream writes the archive's central directory and closes the underlying
		// file stream. The file is only valid after this call.
		zipout.close();
		return file;
	}

	@Override
	public final Object doInBackground(Object[] args)
	{
		// args[0] must be the collection of Track objects. Any other elements are ignored.
		Collection[] collections = (Collection[]) args;
		ProgressInfoNotifier logger = this.logger;
		Collection tracks = collections[0];
		try
		{
			logger.schedule("y1.k", "Saving KMZ Data");
			File file = exportKmz(tracks);
			outputFile = file;
			if (autoUpload)
			{
				// Uploads under the file's own name, tagged with the project. If the upload
				// throws, the task reports failure, even though the archive was written and
				// outputFile is set.
				AccessManager.instance.getApiClient().sendFile(file, project, file.getName());
			}
		}
		catch (Exception e)
		{
			// Keeps the exception in BaseTask's error field and returns FALSE instead of
			// rethrowing.
			error = e;
			Log.e("y1.k",
					"Error writing the kmz data",
					e);
			return Boolean.FALSE;
		}
		finally
		{
			// Runs on success and on failure, so the "Saving KMZ Data" progress entry is always
			// removed.
			logger.removeTasks("y1.k");
		}
		return Boolean.TRUE;
	}

	@Override
	public final void onPostExecute(Object result)
	{
		// The result is always the Boolean returned by doInBackground. The removal is repeated
		// here, and repeating it has no further effect once the tag is gone.
		super.onPostExecute((Boolean) result);
		logger.removeTasks("y1.k");
	}

}
