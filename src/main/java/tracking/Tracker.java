/*
 * Loads a survey's stored photos, videos, notes, GPS tracks and flights from text files in its
 * storage folder, converts every position to local coordinates through the plan's survey model,
 * and adds a map layer for each item that has none yet. Photos, videos, notes, tracks and newly
 * recorded fixes grow the inherited bounding box, and all but videos also update minCorner and
 * maxCorner. While tracking is on, location fixes are appended to currentTrack if they lie at
 * least minDistance from the last kept point. Layer-manager callbacks remove deleted items from
 * the lists and from storage, and save() writes all five lists back through FileStore.
 */
package tracking;

import app.drawing.layers.BufferedPolygon;
import app.drawing.layers.GroupLayer;
import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import app.drawing.layers.LayerListener;
import app.drawing.layers.LayerManager;
import app.drawing.layers.LabelOverlay;
import app.drawing.layers.OffsetLabel;
import app.drawing.layers.PathLayer;

import app.model.survey.ArchivedMarker;
import app.model.survey.FileMarker;
import app.model.survey.SurveyPath;
import app.model.survey.Marker;
import app.model.survey.SampleMarker;
import app.model.survey.TrackMarker;

import app.kmz.KmzPlanLoader;
import app.storage.FileStore;

import dratalia.export.ProjectCacheManager;

import app.cache.CacheSqlStore;
import render.DisplayUtil;
import render.GraphicsContext;
import metadata.FileMetadata;
import util.HtmlUtil;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.BoundsTracker;
import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.GpsPoint;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Track;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.location.Compass;
import com.dratalia.location.LocationManager;
import com.dratalia.beltedor.R;
import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.smartsuite.graphics.TextureCache;
import com.dratalia.smartsuite.graphics.TextureEntry;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Manages all non-plan elements in a survey file.
 */
public final class Tracker extends BoundsTracker implements LocationListener, Compass.CompassListener, LayerListener {
   /** Offset used to shift all survey elements */
   public Vertex3D offset = new Vertex3D(0, 0, 0);
   /**
    * Localized titles read from string resources in the constructor and used as display names when
    * a group folder for that item type is created.
    */
   public final String photosTitle;
   public final String videosTitle;
   public final String notesTitle;
   public final String tracksTitle;
   public final String flightsTitle;
   /** Photos in the current survey. */
   public final ArrayList photos;
   /** Videos in the current survey. */
   public final ArrayList videos;
   /** Notes in the current survey. */
   public final ArrayList notes;
   /**
    * Tracks loaded from track-* files; currentTrack is added to this list on the first accepted
    * fix after pointCount is reset.
    */
   public final ArrayList tracks;
   /**
    * Not final: startFlight creates a new list if this is null.
    */
   public ArrayList flights;

   /**
    * Starts as the number of loaded tracks; startFlight advances it while searching for a default
    * name no track uses.
    */
   public int trackCount;
   /**
    * Set from the list sizes in the constructor.
    */
   public int photoCount;
   public int videoCount;
   /**
    * Storage folder of this survey; every load, save and track-file delete goes through its
    * storageDir.
    */
   public final FileStore storage;
   /**
    * Selection fields, set by the select methods and cleared when the selected item is deleted.
    */
   public TrackMarker selectedNote;
   public FileMarker selectedPhoto;
   public ArchivedMarker selectedVideo;
   public Track selectedTrack;
   /**
    * The constructor registers this tracker as a listener here; reset2 hands it to removeUpdates.
    */
   public final LocationManager locationManager;

   /**
    * Gates onLocationChanged; startFlight turns it on at its end, stopTracking and reset2 turn it
    * off.
    */
   public boolean tracking;
   /**
    * Track that receives live fixes; the same object is kept and only cleared by reset2.
    */
   public Track currentTrack = new Track();
   public SurveyPath currentFlight;

   /**
    * Last compass heading, passed into every GpsPoint built from a location fix.
    */
   public float compassHeading;
   /**
    * Last accepted point; the spacing test reads it only when pointCount is above zero.
    */
   public GpsPoint lastMeasurement;
   /**
    * Accepted fixes since the last reset; zero makes the next fix add currentTrack to tracks and
    * skip the spacing test.
    */
   public int pointCount;
   /**
    * Fixes are recorded only while this is zero or below; the start, stop and reset methods set it
    * back to zero.
    */
   public int skipCount;
   
   /**
    * When null, onLocationChanged skips the layer-change notification for the current track.
    */
   public BufferedPolygon trackLayer;
   /**
    * Resource string that begins the default names startFlight checks against track names.
    */
   public final String trackNamePrefix;
   
   /**
    * Geographic coordinates of the items lying on the bounding box's edges; created lazily by the
    * first item that extends the bounds.
    */
   public GeoPoint minCorner;
   public GeoPoint maxCorner;
   
   /**
    * 1.0 with precise tracking, otherwise 3.0, compared with the distance in local model units
    * between consecutive kept fixes.
    */
   public final double minDistance;

   
   /**
    * Creates a new Tracker for photos, tracks and notes for the given host.
    */
   public Tracker(BelteDorActivity context, KmzPlanLoader ph, LocationManager lm, Compass comp) throws IOException {
      // The plan loader's layer manager is shared; layers added here live in the same manager as
      // the plan's own layers.
      final LayerManager lp = ph.layerManager; 
      this.host = ph;
      this.locationManager = lm;
      this.layerManager = lp; 
      this.activity = context;

      // A null projectInfo skips the copy of another cached survey.
      final FileMetadata fmeta = ph.projectInfo;

      /* Copy the stored survey data of another cached copy with the same file name
       * into the folder of this survey.
       */
      if ((fmeta != null) && fmeta.handle > 0) {
         // For a project with a positive handle, handles -100 down to -199 are searched for a
         // cached project whose name matches case-insensitively; the first match wins.
         FileMetadata anotherFmeta = null;
         for (int handle = -100; handle > -200; --handle) {
            FileMetadata fmetaTmp = ProjectCacheManager.getInstanceWithoutContext().getProjectByHandle(handle);
            if ((fmetaTmp != null) && (fmetaTmp.name).equalsIgnoreCase(fmeta.name)) {
               anotherFmeta = fmetaTmp;
               break;
            }
         }
         if (anotherFmeta != null) {
            // Both stores are built with the same host file name, so only the metadata decides
            // which folder each points to; the parents of their storage dirs are copy source and
            // destination.
            FileStore storageAnother = new FileStore(context, anotherFmeta, host.getFileName());
            FileStore storageOur = new FileStore(context, fmeta, host.getFileName());
            
            File dirAnother = storageAnother.storageDir.getParentFile();
            File dirOur = storageOur.storageDir.getParentFile();

            try {
               // A failed copy is only logged; the status update below still runs.
               FileStore.copyRecursively(dirAnother.getCanonicalPath(), dirOur.getCanonicalPath());
            } catch (IOException e) {
               Log.e("ARLO","IO Exception copy files");
            }

            // The other project's own status is written back under its own handle through the SQL
            // project store.
            ProjectCacheManager cacheManager = ProjectCacheManager.getInstanceWithoutContext();
            ((CacheSqlStore) cacheManager.cacheStore.projectStore).updateProjectStatus(anotherFmeta.handle, anotherFmeta.status);
         }
      }
      // Created after the copy so the reads below see any files just copied in.
      storage = new FileStore(context, ph.projectInfo, host.getFileName());
      SurveyModel model = ph.getModel();
      ArrayList<? extends Marker> pl;
      {
         ArrayList<FileMarker> temp = new ArrayList<FileMarker>();
         // photos.txt: first line is an integer version; each further line holds comma-separated
         // URL-encoded name, location, creation time and URL-encoded file name, with address and
         // end time from version 2 and elevation from version 3.
         File tf = new File(storage.storageDir, "photos.txt");
         if (tf.exists()) {
         RandomAccessFile in = new RandomAccessFile(tf, "r");
         String line = in.readLine();
         if (line != null) {
            // A header that is not an integer throws NumberFormatException out of the constructor.
            int version = Integer.parseInt(line.trim());
            while (null != (line = in.readLine())) {
               String[] parts = line.trim().split(",");
               String name = URLDecoder.decode(parts[0], "UTF-8");
               GeoPoint coords = FileStore.parseLocation(parts[1]);
               Vertex3D position = new Vertex3D();
               model.computeLocal(position, coords);
               long modified = Long.parseLong(parts[2]);
               String filename = URLDecoder.decode(parts[3], "UTF-8");
               File file = new File(filename);
               String address = "";
               long endTS = 0;
               if (version > 1) {
                  address = parts[4];
                  String endStr = parts[5];
                  endTS = endStr != null ? Long.parseLong(endStr) : 0;
               }
               FileMarker pm = new FileMarker(name, position, coords);
               pm.name = name;
               pm.created = modified;
               pm.description = address;
               // The later of start and end time, e.g. created 1000 and end 0 gives 1000, end 5000
               // gives 5000.
               pm.modified = Math.max(endTS, modified);
               pm.file = file;
               // -Double.MAX_VALUE is used when the file version has no elevation column.
               pm.elevation = version > 2 ? Double.parseDouble(parts[6]) : -Double.MAX_VALUE;
               temp.add(pm);
            }
         }
         }
         // Typed as a wildcard list and assigned to the raw photos field just below.
         pl = temp;
      }

      photos = pl;
      photoCount = photos.size();
      
      //Extend the bounds for the photo layer also 
      for (Iterator photoIter=photos.iterator(); photoIter.hasNext();) {
         // Each photo widens the box; when its local X or Y then equals an edge, the matching
         // corner takes the marker's coordinateSystem value, with X edges setting the corner's y
         // and Y edges its x.
         Marker m = (Marker) photoIter.next();
         extendBounds(m.getWorldPosition());
         BoundingBox bounds = getBounds();
         // Created on the first item so the corners stay null while no photo, note, track or fix
         // has been seen.
         if(null == minCorner) minCorner = new GeoPoint();
         if(null == maxCorner) maxCorner = new GeoPoint();
         
         // Equality with the edge after extendBounds means this marker lies on that edge, e.g. a
         // marker at X = -50 when the minimum was -20 becomes the new minimum.
         if((m.getWorldPosition().getX() == bounds.min.getX())) minCorner.y = m.coordinateSystem.y;
         if((m.getWorldPosition().getY() == bounds.min.getY())) minCorner.x = m.coordinateSystem.x;
         if((m.getWorldPosition().getX() == bounds.max.getX())) maxCorner.y = m.coordinateSystem.y;
         if((m.getWorldPosition().getY() == bounds.max.getY())) maxCorner.x = m.coordinateSystem.x;
      }
      
      {
         ArrayList<ArchivedMarker> temp = new ArrayList<ArchivedMarker>();
         // videos.txt: optional columns are chosen by field count, not by version: address
         // (fifth), end time (sixth), elevation (seventh) and archived size (eighth), defaulting
         // to "", 0, -Double.MAX_VALUE and 0.
         File tf = new File(storage.storageDir, "videos.txt");
         if (tf.exists()) {
         RandomAccessFile in = new RandomAccessFile(tf, "r");
         String line = in.readLine();
         if (line != null) {
            // The header must still parse as an integer, but unlike photos its value picks no
            // columns.
            Integer.parseInt(line.trim());
            while (null != (line = in.readLine())) {
               String[] parts = line.trim().split(",");
               String name = URLDecoder.decode(parts[0], "UTF-8");
               GeoPoint coords = FileStore.parseLocation(parts[1]);
               Vertex3D position = new Vertex3D();
               model.computeLocal(position, coords);
               long modified = Long.parseLong(parts[2]);
               String filename = URLDecoder.decode(parts[3], "UTF-8");
               File file = new File(filename);
               String address = parts.length > 4 ? parts[4] : "";
               String endStr = parts.length > 5 ? parts[5] : null;
               long endTS = (endStr != null) ? Long.parseLong(endStr) : 0;
               String sizeStr = parts.length > 7 ? parts[7] : null;
               long size = (sizeStr != null) ? Long.parseLong(sizeStr) : 0;
               ArchivedMarker vm = new ArchivedMarker(name, position, coords);
               vm.name = name;
               vm.created = modified;
               vm.description = address;
               vm.modified = Math.max(endTS, modified);
               vm.file = file;
               vm.archived = size;
               vm.elevation = parts.length > 6 ? Double.parseDouble(parts[6]) : -Double.MAX_VALUE;
              
               temp.add(vm);
            }
         }
         }
         
         videos = temp;
         // Videos widen the bounding box but leave minCorner and maxCorner untouched.
         videoCount = videos.size();
         //Extend the bounds for the video layer also
         for (Iterator videoIter = videos.iterator(); videoIter.hasNext();) {
            Marker m = (Marker) videoIter.next();
            extendBounds(m.getWorldPosition());
         }
      }
      

      
      {
         ArrayList<TrackMarker> temp = new ArrayList<TrackMarker>();
         // notes.txt: URL-encoded label, location and creation time; address and end time are read
         // only when the version is above 1 and the line has at least five fields.
         File tf = new File(storage.storageDir, "notes.txt");
         if (tf.exists()) {
         RandomAccessFile in = new RandomAccessFile(tf, "r");
         String line = in.readLine();
         if (line != null) {
            int version = Integer.parseInt(line.trim());
            while (null != (line = in.readLine())) {
               String[] parts = line.trim().split(",");
               String label = URLDecoder.decode(parts[0], "UTF-8");
               GeoPoint coords = FileStore.parseLocation(parts[1]);
               Vertex3D position = new Vertex3D(0, 0, 0);
               model.computeLocal(position, coords);
               position.setVertex(position);
               long modified = Long.parseLong(parts[2]);
               String address = "";
               long endTS = 0;
               // The five-field check keeps short lines at the empty address and zero end time.
               if (version > 1 && parts.length > 4) {
                  address = parts[3];
                  String endStr = parts[4];
                  endTS = endStr != null ? Long.parseLong(endStr) : 0;
               }
               TrackMarker nm = new TrackMarker(label, position, coords);
               nm.name = label;
               nm.created = modified;
               nm.description = address;
               nm.modified = Math.max(endTS, modified);
               temp.add(nm);
            }
         }
         }
         // Notes then update the corners the same way photos do.
         notes = temp;
         //Extend the bounds for the note layer also
         for (Iterator noteIter=notes.iterator(); noteIter.hasNext();) {
            Marker m = (Marker) noteIter.next();
            extendBounds(m.getWorldPosition());
            BoundingBox bounds = getBounds();
            if(null == minCorner) minCorner = new GeoPoint();
            if(null == maxCorner) maxCorner = new GeoPoint();
            
            if((m.getWorldPosition().getX() == bounds.min.getX())) minCorner.y = m.coordinateSystem.y;
            if((m.getWorldPosition().getY() == bounds.min.getY())) minCorner.x = m.coordinateSystem.x;
            if((m.getWorldPosition().getX() == bounds.max.getX())) maxCorner.y = m.coordinateSystem.y;
            if((m.getWorldPosition().getY() == bounds.max.getY())) maxCorner.x = m.coordinateSystem.x;
         }
      }
      

      
      {
         // Every file whose name starts with "track-" holds a version line, a URL-encoded name, a
         // date, a point count, that many point lines and, from version 2, a label and a
         // last-modified time.
         ArrayList<Track> temp = new ArrayList<Track>();
         for (File file : storage.storageDir.listFiles()) {
            if (!file.getName().startsWith("track-")) {
               continue;
            }
            RandomAccessFile in = new RandomAccessFile(file, "r");
            String line = in.readLine();
            // An empty file is deleted; a failed delete is only logged and the file is skipped.
            if (line == null) {
               if (!file.delete())
                  Log.w("l3.a", "Can't delete empty track. " + file.getCanonicalPath());
               continue;
            }
            int version = FileStore.parseIntValue(line);
            line = in.readLine();
            String name = URLDecoder.decode(line.trim(), "UTF-8");
            line = in.readLine();
            long date = FileStore.parseLongValue(line);
            line = in.readLine();
            int count = FileStore.parseIntValue(line);
            Track t = new Track(count, date);
            t.name = name;
            GeoPoint gp = new GeoPoint();
            // Reading stops after count points or at end of file, whichever comes first.
            while (count-- > 0 && (line = in.readLine()) != null) {
               // A point line is space-separated with one wrapping character at each end, e.g.
               // "[1.5 2.5 3.0 4.0 99]" gives lat 1.5, lon 2.5, alt 3.0, accuracy 4.0 and time 99;
               // accuracy and time default to 0 when absent.
               String[] parts = line.split(" ");
               parts[0] = parts[0].substring(1);
               parts[parts.length - 1] = parts[parts.length - 1].substring(0,
                     parts[parts.length - 1].length() - 1);
               double lat = Double.parseDouble(parts[0]);
               double lon = Double.parseDouble(parts[1]);
               double alt = Double.parseDouble(parts[2]);
               float acc = parts.length >= 4 ? Float.parseFloat(parts[3]) : 0;
               long time = parts.length >= 5 ? Long.parseLong(parts[4]) : 0;
               Location loc = new Location("PhotoTracker.Store");
               loc.setLatitude(lat);
               loc.setLongitude(lon);
               loc.setAltitude(alt);
               loc.setTime(time);
               // The local position is computed from the point's own latitude, longitude and
               // altitude, reusing one GeoPoint for all points.
               GpsPoint m = new GpsPoint(loc, acc, new Vertex3D());
               gp.setDegrees(m.getLatitude(), m.getLongitude(), m.getAltitude());
               model.computeLocal(m.position, gp);
               t.add(m);
            }
            // Newer versions store the label and the last modification time after the points.
            if (version > 1) {
               String label = in.readLine();
               line = in.readLine();
               // A missing or blank line gives a last-modified time of 0.
               long lmod = (line == null || line.isEmpty()) ? 0 : Long.parseLong(line);
               t.label = label;
               t.lastModified = lmod;
            }
            temp.add(t);
         }
         tracks = temp;
         trackCount = tracks.size();
         // Read after the tracks so startFlight can form names such as the prefix followed by a
         // number.
         trackNamePrefix = context.getString(R.string.track);

         // Track points widen the box and set the corners by longitude for X edges and latitude
         // for Y edges.
         for (Iterator titer = tracks.iterator(); titer.hasNext();) {
            Track t = (Track) titer.next();
            for (Iterator miter = t.items.iterator(); miter.hasNext();) {
               GpsPoint item = (GpsPoint) miter.next();
               extendBounds(item.position);
               
               BoundingBox bounds = getBounds();
               
               if(null == minCorner) minCorner = new GeoPoint();
               if(null == maxCorner) maxCorner = new GeoPoint();
         
               Point2D pt = item.position;
               if (pt.getX() == bounds.min.getX()) minCorner.setLongitude(item.getLongitude());
               if (pt.getY() == bounds.min.getY()) minCorner.setLatitude(item.getLatitude());
               if (pt.getX() == bounds.max.getX()) maxCorner.setLongitude(item.getLongitude());
               if (pt.getY() == bounds.max.getY()) maxCorner.setLatitude(item.getLatitude());

            }
         }
      }
      
      {//Flight reading code block
         ArrayList<SurveyPath> temp = new ArrayList<SurveyPath>();
         // Files starting with "flight-" share the track header layout; point lines hold lat, lon,
         // alt, optional time and optional altitude index, without an accuracy column.
         for (File file : storage.storageDir.listFiles()) {
            if (!file.getName().startsWith("flight-")) {
               continue;
            }
            RandomAccessFile in = new RandomAccessFile(file, "r");
            String line = in.readLine();
            if (line == null) {
               if (!file.delete())
                  Log.w("l3.a", "Can't delete empty flight. " + file.getCanonicalPath());
               continue;
            }
            // The version line is parsed but its value does not change the layout.
            FileStore.parseIntValue(line);
            line = in.readLine();
            String name = URLDecoder.decode(line.trim(), "UTF-8");
            line = in.readLine();
            long date = FileStore.parseLongValue(line);
            line = in.readLine();
            int count = FileStore.parseIntValue(line);
            SurveyPath t = new SurveyPath();
            t.markers = new ArrayList<SampleMarker>(); 
            t.date = new Date(date);
            t.name = name;
            while (count-- > 0 && (line = in.readLine()) != null) {
               String[] parts = line.split(" ");
               parts[0] = parts[0].substring(1);
               parts[parts.length - 1] = parts[parts.length - 1].substring(0,
                     parts[parts.length - 1].length() - 1);
               double lat = Double.parseDouble(parts[0]);
               double lon = Double.parseDouble(parts[1]);
               double alt = Double.parseDouble(parts[2]);
               long time = parts.length >= 4 ? Long.parseLong(parts[3]) : 0;
               int altIndex = parts.length >= 5 ? Integer.parseInt(parts[4]) : 0;
               
               Location loc = new Location("PhotoTracker.Store");
               loc.setLatitude(lat);
               loc.setLongitude(lon);
               loc.setAltitude(alt);
               loc.setTime(time);
               Vertex3D pos = new Vertex3D();
               GeoPoint gp = new GeoPoint(loc.getLatitude(), loc.getLongitude(), loc.getAltitude());
               model.computeLocal(pos, gp);
               
               // Each sample keeps its geographic point, local position, fix time and altitude
               // index.
               t.markers.add(new SampleMarker(gp, pos, loc.getTime(), altIndex));
            }
            temp.add(t);
         }
         flights = temp;
         flights.size();
         activity.getString(R.string.flight);

         for (Iterator fiter = flights.iterator(); fiter.hasNext();) {
            SurveyPath t = (SurveyPath) fiter.next();
            for (Iterator diter = t.markers.iterator(); diter.hasNext();) {
               SampleMarker item = (SampleMarker) diter.next();
            }
         }
      }
      
      //Setting the min distance between track points
      minDistance = (this.host.preciseTracking) ? 1.0 : 3.0; 
      
      enabled = enabled;
      // Registered after all data is loaded so incoming fixes find the lists ready.
      locationManager.addLocationListener(this);
      comp.addCompassListener(this);
      DisplayUtil.dpToPx(activity, 20);
      photosTitle = activity.getString(R.string.photos);
      videosTitle = activity.getString(R.string.videos);
      notesTitle = activity.getString(R.string.notes);
      tracksTitle = activity.getString(R.string.tracks);
      flightsTitle = activity.getString(R.string.flights);
      
      // Entries come from the shared texture cache; the static initializer below registers the
      // same drawables.
      TextureCache cacheInstance = TextureCache.INSTANCE;
      TextureEntry cameraTexture = cacheInstance.getEntry(R.drawable.screencamera);
      TextureEntry videoTexture = cacheInstance.getEntry(R.drawable.screenvideo);
      TextureEntry noteTexture = cacheInstance.getEntry(R.drawable.screennote);
      
      // The host's options serve as the graphics context for every initial draw.
      GraphicsContext graphicsContext = this.host.options;
      
      // Each item is also its layer key: items already in layersByKey are skipped, others get the
      // type's group folder, created on first need, plus a textured layer that is drawn at once.
      for (Iterator pit = photos.iterator(); pit.hasNext();) {
         FileMarker pm = (FileMarker) pit.next();
         if (!((HashMap) layerManager.layersByKey).containsKey(pm)) {
            GroupLayer group = layerManager.getFolder("com.dratalia.key.photos");
            if (group == null)
               group = layerManager.addSimpleLayer("com.dratalia.key.photos", photosTitle, null);
            LabelOverlay layer = layerManager.addFilledLayer(pm, group, pm, cameraTexture);
            layer.draw(graphicsContext, 0.0);
         }
      }
      
      for (Iterator mi = videos.iterator(); mi.hasNext();) {
         ArchivedMarker pm = (ArchivedMarker)mi.next();
         if (!((HashMap) layerManager.layersByKey).containsKey(pm)) {
            GroupLayer group = layerManager.getFolder("com.dratalia.key.videos");
            if (group == null)
               group = layerManager.addSimpleLayer("com.dratalia.key.videos", videosTitle, null);
            LabelOverlay layer = layerManager.addFilledLayer(pm, group, pm, videoTexture);
            layer.draw(graphicsContext, 0.0);
         }
      }
      
      for (Iterator mi = notes.iterator(); mi.hasNext();) {
         TrackMarker pm = (TrackMarker) mi.next();
         if (!((HashMap) layerManager.layersByKey).containsKey(pm)) {
            GroupLayer group = layerManager.getFolder("com.dratalia.key.notes");
            if (group == null)
               group = layerManager.addSimpleLayer("com.dratalia.key.notes", notesTitle, null);
            LabelOverlay layer = layerManager.addFilledLayer(pm, group, pm, noteTexture);
            layer.draw(graphicsContext, 0.0);
         }
      }
      
      for (Iterator mi = tracks.iterator(); mi.hasNext();) {
         Track pm = (Track) mi.next();
         if (!((HashMap) layerManager.layersByKey).containsKey(pm)) {
            GroupLayer group = layerManager.getFolder("com.dratalia.key.tracks");
            if (group == null)
               group = layerManager.addSimpleLayer("com.dratalia.key.tracks", tracksTitle, null);
            // Tracks get mesh layers instead of textured ones.
            BufferedPolygon layer = layerManager.addMeshLayer(pm, group, pm);
            layer.draw(graphicsContext, 0.0);
         }
      }
      
      for (Iterator mi = flights.iterator(); mi.hasNext();) {
         SurveyPath pm = (SurveyPath) mi.next();
         if (!((HashMap) layerManager.layersByKey).containsKey(pm)) {
            GroupLayer group = layerManager.getFolder("com.dratalia.key.flights");
            if (group == null)
               group = layerManager.addSimpleLayer("com.dratalia.key.flights", flightsTitle, null);
            // Flights get styled path layers.
            PathLayer layer = layerManager.addStyledLayer(pm, group, pm);
            layer.draw(graphicsContext, 0.0);
         }
      }
      
      
      
      //Register as listener for layer changes
      if(!((ArrayList) this.host.layerManager.listeners).contains(this)) {
         ((ArrayList) this.host.layerManager.listeners).add(this);
      }
      
   }

   
   /**
    * Assigned at the start of the constructor, before any of the loading that reads them.
    */
   public final KmzPlanLoader host;
   public final LayerManager layerManager;
   public final BelteDorActivity activity;

   /**
    * Stops tracking and clears tracks, photos, notes and flights.
    */
   public void reset2() {
      // Clears tracks, photos, notes and flights but keeps videos, trackCount and the selection
      // fields.
      tracking = false;
      pointCount = 0;
      skipCount = 0;
      enabled = enabled;
      // The same currentTrack object is kept empty; tracks.clear also drops it from the list.
      currentTrack.clear();
      tracks.clear();
      photos.clear();
      notes.clear();
      flights.clear();
      // After this the tracker gets no more fixes, and nothing shown here registers it again.
      locationManager.removeUpdates((LocationListener) this);
   }

   /**
    * Deletes an existing note from the tracker and updates storage.
    */
   public void deleteNote(TrackMarker note) {
      // The note must be non-null, since equals is called on it.
      if (note.equals(selectedNote))
         selectedNote = null;
      notes.remove(note);
      layerManager.removeLayer(note);
      try {
         // The whole list is rewritten; on failure the note stays removed in memory and only a log
         // entry remains.
         storage.saveNotes(notes);
      } catch (IOException e) {
         Log.e("x1.a", "Error writing notes after delete, probably going to lose notes", e);
      }
      enabled = true;
   }

   /**
    * False when the storage dir is empty or listFiles returns null.
    */
   public boolean hasSavedData() {
      File[] files = storage.storageDir.listFiles();
      return files != null && files.length > 0;
   }

   /**
    * Starts recording a new flight with the given name.
    */
   public void startFlight(String name) {
      // Tracking is off while the state is reset and turned on only at the end.
      tracking = false;
      pointCount = 0;
      currentFlight = new SurveyPath();
      currentFlight.markers = new ArrayList<SampleMarker>();
      currentFlight.date = new Date();
      skipCount = 0;
      // Advances trackCount until "prefix N" matches no track name, e.g. with trackCount 2 and a
      // track named "prefix 3", "prefix 3" is taken and the loop ends at 4.
      for (;;) {
         String defaultName = trackNamePrefix + " " + ++trackCount;
         int i = 0;
         for (Iterator iter = tracks.iterator(); iter.hasNext(); i++) {
            Track t = (Track) iter.next();
            if (defaultName.equals(t.name)){
               break;
            }
         }

         // i reaches the list size only when the inner loop ran to the end without a match.
         if (i == tracks.size()) {
            break;
         }
      }
      // The flight takes the caller's name, not the generated default.
      currentFlight.name = name;
      if (null == flights) {
         flights = new ArrayList<SurveyPath>();
      }
      flights.add(currentFlight);
      
      SurveyPath bp = currentFlight;
      GroupLayer group = layerManager.getFolder("com.dratalia.key.flights");
      if (group == null)
         group = layerManager.addSimpleLayer("com.dratalia.key.flights", flightsTitle, null);
      // The flight itself is the layer key, so later layer lookups by currentFlight find this
      // layer.
      final PathLayer layer = layerManager.addStyledLayer(bp, group, currentFlight);
      // The new path is drawn with the plan frame's shift (the geometry's anchor vertex, as the track layer and
      // shiftAll take it) so it lines up with already shifted content.
      layer.offset = (Vertex3D) host.geometry.payload;
      // Drawn once here with the shift set above.
      layer.draw(host.options, 0.0);
      
      tracking = true;
      enabled = true;
   }

   /**
    * Shift the bounds of photos, videos and tracks by the offset vertex.
    */
   public void shiftAll(Vertex3D offset) {
      // The same vertex object is handed to every label and track layer, so all of them share one
      // offset; notes are not updated here.
      this.offset = offset;
      for (Iterator iter = photos.iterator(); iter.hasNext();) {
         FileMarker photo = (FileMarker) iter.next();
         if (((HashMap) layerManager.layersByKey).containsKey(photo)) {
            LabelOverlay wp = (LabelOverlay) layerManager.findLayer(photo);
            for (Iterator iterator = wp.labels.iterator(); iterator.hasNext();) {
               OffsetLabel bl = (OffsetLabel) iterator.next();
               bl.offset = offset;
            }
            // Redrawn so the new label offsets take effect.
            wp.draw(this.host.options, 0.0);
         }
         Vertex3D tmp = new Vertex3D(photo.getWorldPosition());
         tmp.add(offset);  
      }
      for (Iterator iter = videos.iterator(); iter.hasNext();) {
         ArchivedMarker video = (ArchivedMarker)iter.next();
         if (((HashMap) layerManager.layersByKey).containsKey(video)) {
            LabelOverlay wp = (LabelOverlay) layerManager.findLayer(video);
            for (Iterator iterator = wp.labels.iterator(); iterator.hasNext();) {
               OffsetLabel bl = (OffsetLabel) iterator.next();
               bl.offset = offset;
            }
            wp.draw(this.host.options, 0.0);
         }
         Vertex3D tmp = new Vertex3D(video.getWorldPosition());
         tmp.add(offset);
      }
      for (Iterator iter = tracks.iterator(); iter.hasNext();) {
         Track track = (Track) iter.next();
         if (((HashMap) layerManager.layersByKey).containsKey(track)) {
            BufferedPolygon bp = (BufferedPolygon) layerManager.findLayer(track);
            // Track layers take the offset on the whole polygon and are redrawn at once.
            bp.offset = offset;
            bp.draw(this.host.options, 0.0);
         }
         for (Iterator iterator = track.items.iterator(); iterator.hasNext();) {
            GpsPoint item = (GpsPoint) iterator.next();
            Vertex3D tmp = new Vertex3D(item.position);
            tmp.add(offset);
         }
      }
   }

   /**
    * Saves photos, videos, notes, tracks and flights to storage.
    */
   public void save() {
      // Lists are written in this order; the first IOException stops the rest, e.g. a video
      // failure leaves notes, tracks and flights unwritten, and is only logged.
      try {
         this.storage.savePhotos(this.photos);
         this.storage.saveVideos(this.videos);
         this.storage.saveNotes(this.notes);
         this.storage.saveTracks(this.tracks);
         this.storage.saveFlights(this.flights);
      } catch (IOException e) {
         Log.e("x1.a", "Error saving tracker", e);
      }
   }

   /**
    * Changes the selected note to a new one.
    */
   public void selectNote(TrackMarker note) {
      // Other selections are cleared and the note is stored before the membership check, so a
      // rejected note is still left selected when the exception is thrown; selectedVideo is kept.
      this.selectedTrack = null;
      this.selectedPhoto = null;
      this.selectedNote = note;
      if ((note != null) && !this.notes.contains(note)) {
         throw new RuntimeException("Can not select a note which is not part of the tracker");
      }
   }

   /**
    * Changes the selected photo to a new one.
    */
   public void selectPhoto(FileMarker photo) {
      // Unlike the other select methods, this one also clears selectedVideo.
      this.selectedTrack = null;
      this.selectedNote = null;
      this.selectedPhoto = photo;
      this.selectedVideo = null;
      if ((photo != null) && !this.photos.contains(photo)) {
         throw new RuntimeException("Can not select a photo which is not part of the tracker");
      }
   }

   /**
    * Changes the selected track to a new one.
    */
   public void selectTrack(Track t) {
      // selectedVideo is left as it was.
      this.selectedPhoto = null;
      this.selectedNote = null;
      this.selectedTrack = t;
      if (t != null && !this.tracks.contains(t)) {
         throw new RuntimeException("Can not select a track which is not part of the tracker");
      }
   }

   /**
    * Stop tracking moving location of device.
    */
   public void stopTracking() {
      // currentTrack stays in tracks and is saved with the rest.
      this.tracking = false;
      this.pointCount = 0;
      this.skipCount = 0;
      save();
   }

   
   /**
    * LayerManager Callback... 
    * When a layer is deleted we have to remove the appropriate 
    * Marker object from the collection in tracker and then remove 
    * it from the layerManager itself.
    */
   @Override
   public void layerDeleted(Layer2... layers) {
      // Each deleted layer's owner decides the action: photos are removed and rewritten, notes go
      // through deleteNote, tracks lose their file; owners of other types match no branch.
      for(Layer2 l : layers) {
         Object ow = ((Layer) l).owner;
         if(ow instanceof FileMarker) {
            FileMarker m = (FileMarker) ow;
            if (m.equals(selectedPhoto)) {
               this.selectedPhoto = null;
            }
            // The photo list is saved in full after every single removal.
            this.photos.remove(m);
            layerManager.removeLayer(m);
            try {
               this.storage.savePhotos(this.photos);
            } catch (IOException e) {
               Log.e("x1.a", "Error writing photos after delete, probably going to lose photos", e);
            }
            this.enabled = true;
            
         } else if(ow instanceof TrackMarker) {
            deleteNote((TrackMarker) ow);
         } else if(ow instanceof Track) {            
            // Tracks are matched by creationTime, not identity, so an owner with the same time as
            // a listed track removes that entry.
            Track ot = (Track) ow;
            Track t = null;
            
            for (Iterator iter=tracks.iterator(); iter.hasNext();){
               Track otrack = (Track) iter.next();
               if(otrack.creationTime == ot.creationTime) {
                  t = otrack;
                  break;
               }
            }
            
            if (null != t) {
               this.tracks.remove(t);
               layerManager.removeLayer(t);
      
               final FileStore fs = this.storage; 
               // The file name is derived from the creation time, e.g. 12345 gives
               // "track-12345.txt"; the tracks list itself is not saved here.
               String fileName = "track-" + t.creationTime + ".txt";
               File file = new File(fs.storageDir, fileName);
               if (file.exists())
                  if (!file.delete())
                     Log.w("l3.a", "Can't delete trackfile, may show up on next read. " + file.getName());
   
               this.enabled = true;
            }
         }
      }
   }
   
   /**
    * LayerManager Callback... 
    * This interface will handle the rebuilding of layers in the event
    * that the data the layers are based on changes.
    */
   @Override
   public void layerChanged(Layer2... layers) {
      //Track layers rebuild their outline when their data changes
      for (Layer2 l : layers) {
         // Only track mesh layers react; other layer types are ignored.
         if (l instanceof BufferedPolygon) {
            ((BufferedPolygon) l).rebuildOutline();
         }
      }
   }
   
   
   /**
    * LayerManager Callback... 
    * Nothing to do when a layer is created.
    */
   @Override
   public void layerCreated(Layer2... layers) {
   }
   
   
   /* Compass Listener */
   @Override
   public void onCompassChanged(float heading) {
      // Stored only; it is read when the next fix builds its GpsPoints.
      compassHeading = heading;
   }

   /* Location Listener */
   @Override
   public void onLocationChanged(Location l) {
      // Fixes arrive only while tracking is on and skipCount is zero or below.
      if (this.tracking && this.skipCount <= 0) {
         final KmzPlanLoader ph = this.host;
         final SurveyModel model = ph.getModel();
         final double lat = l.getLatitude();
         final double lon = l.getLongitude();
         final double alt = l.getAltitude();
         // The fix is converted to local coordinates and copied into the vertex that the new
         // points use.
         GeoPoint gp = GeoPoint.fromDegrees(lat, lon, alt);
         Vertex3D vert = new Vertex3D();
         model.computeLocal(vert, gp);

         Vertex3D vertex = new Vertex3D(vert);
         GpsPoint np = new GpsPoint(l, this.compassHeading, vertex);
         try {
            // Z is 100 after a successful elevation refresh and 0 when it fails with a
            // GeometryException, which is only logged.
            ph.refreshElevation();
            vertex.setZ(100);
         } catch (GeometryException ge) {
            vertex.setZ(0);
            Log.w("x1.a", "Error getting elevation for measurement area: " + ge.getMessage());
         }

         boolean addPoint = true;         
         // The first fix of a session adds currentTrack to the list and is always kept, since
         // lastMeasurement may not be set yet.
         if (this.pointCount == 0) {
            Log.d("x1.a", "Tracker count == 0");
            this.tracks.add(this.currentTrack);
         } else if (lastMeasurement.position.distance((Point2D) vertex) < this.minDistance) {
            addPoint = false;
         }
         
         if (addPoint) {
            // Updated only for kept points, so spacing is measured from the last kept point, not
            // the last fix.
            lastMeasurement = np;
            this.pointCount++;
            // A second point built from the same fix, heading and vertex goes into the track.
            GpsPoint mn = new GpsPoint(l, this.compassHeading, vertex);
            Vertex3D mm = mn.position;
            
            Track t = this.currentTrack;
            t.items.add(mn);
            // Wall-clock time of the latest point, later written as the track's last-modified
            // value.
            t.lastModified = System.currentTimeMillis();
            t.enabled = true;
            t.extendLocationBounds(mn);
            
            // Live points widen the box and set the corners like loaded track points.
            extendBounds(mm);
            
            BoundingBox bounds = getBounds();
            
            if (null == minCorner) minCorner = new GeoPoint();
            if (null == maxCorner) maxCorner = new GeoPoint();
            
            Point2D pt = mm;
            if (pt.getX() == bounds.min.getX()) minCorner.setLongitude(mn.getLongitude());
            if (pt.getY() == bounds.min.getY()) minCorner.setLatitude(mn.getLatitude());
            if (pt.getX() == bounds.max.getX()) maxCorner.setLongitude(mn.getLongitude());
            if (pt.getY() == bounds.max.getY()) maxCorner.setLatitude(mn.getLatitude());
            
            // The offset comes from shiftAll and starts as zero, e.g. offset (10, 0, 0) moves
            // point (5, 5) to (15, 5), so the box covers both positions.
            Vertex3D tmp = new Vertex3D(mm);
            tmp.add(this.offset);

            //Extend the bounds with the shifted position too
            extendBounds(tmp);
            
            //Refresh the layer in map.
            if(null!=trackLayer) {
               // The layer is found by the current track as its key.
               layerManager.notifyChangedById(currentTrack);
            }
            this.enabled = true;
         }
      }
   }

   /* Location Listener */
   @Override
   public void onStatusChanged(String provider, int status, Bundle extras) {
      // not used
   }

   /* Location Listener */
   @Override
   public void onProviderEnabled(String provider) {
      // not used
   }

   /* Location Listener */
   @Override
   public void onProviderDisabled(String provider) {
      // not used
   }

   /**
    * Reads the box, updates its minimum X, Y and Z and maximum X and Y through the helpers with
    * the current edge values, takes the larger maximum Z directly, and writes the box back with
    * setBounds.
    */
   public void extendBounds(Vertex3D pt) {
      BoundingBox bounds = getBounds();
      HtmlUtil.minX(pt, bounds.min, bounds.min.getX());
      HtmlUtil.minY(pt, bounds.min, bounds.min.getY());
      HtmlUtil.minZ(pt, bounds.min, bounds.min.getZ());
      HtmlUtil.maxX(pt, bounds.max, bounds.max.getX());
      HtmlUtil.maxY(pt, bounds.max, bounds.max.getY());
      bounds.max.setZ(Math.max(bounds.max.getZ(), pt.getZ()));
      setBounds(bounds);
   }
   static {
      // Runs once when the class is initialized, so the three screen textures are registered
      // before the constructor fetches their entries.
      TextureCache cacheInstance = TextureCache.INSTANCE;
      cacheInstance.registerGlTexture("screencamera", R.drawable.screencamera);
      cacheInstance.registerGlTexture("screenvideo", R.drawable.screenvideo);
      cacheInstance.registerGlTexture("screennote", R.drawable.screennote);
   }
}
