/*
 * One object plays one of two roles, fixed by the constructor that built it. As a request queue it
 * holds a sequence counter, the set of requests in progress, a cache queue and a network queue,
 * listeners, four dispatcher slots and a main-thread delivery wrapper. As a KMZ reader it opens
 * the archive, loads an optional preferences entry, SAX-parses the first kml entry and then
 * measures the icons of the styles that are in use. Methods cast the shared fields to one role's
 * types, so each must only be called on an object built for that role.
 */
package app.align;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import com.dratalia.beltedor.R;
import dratalia.export.DrataliaFiles;
import app.AppContext;
import app.metadata.CompatWrapper;
import adf.KmzException;
import app.transport.ContextUriPair;
import kml.Feature;
import kml.KmlHandler;
import kml.Style;
import progress.ProgressListener;

/**
 * Loader for KMZ files; the same object can also serve as a request queue.
 */
public final class KmzLoader
{
  ////////////////////////////////////////////////////////////////////////
  //
  //   Constants
  //
  ////////////////////////////////////////////////////////////////////////

  public static final int NO_FLAGS = 0;

  ////////////////////////////////////////////////////////////////////////
  //
  //   Instance variables
  //
  ////////////////////////////////////////////////////////////////////////

  /**
   * Request sequence counter, or the KMZ file.
   */
  public final Serializable fileOrSequence;

  /**
   * The set of requests currently being worked on, or the opened KMZ archive.
   */
  public final Object archiveOrRequests;

  /**
   * Cache request queue, or the directory images are copied to.
   */
  public final Serializable cacheDirOrCacheQueue;

  /**
   * Network request queue, or the optional progress listener.
   */
  public final Object listenerOrNetworkQueue;

  /**
   * Contents.
   */
  public final ArrayList items;

  /**
   * Queue listeners, or the cached list of used styles.
   */
  public ArrayList usedStylesOrListeners;

  /**
   * Styles by id, or the cache handed to the request queue.
   */
  public final Object stylesOrCache;

  /**
   * The network requests go through, or the least corner (a GeoPoint) of the KML's coordinates.
   */
  public Object network;

  /**
   * Preferences read from the KMZ, or the request dispatchers.
   */
  public final Object propertiesOrDispatchers;

  /**
   * Where responses are delivered, or the greatest corner (a GeoPoint) of the KML's coordinates.
   */
  public Object delivery;

  /**
   * Platform resources in the KMZ role, used for progress text and the fallback image; the queue
   * constructor leaves this null.
   */
  public Object resources;

  /**
   * Sets up this object as a request queue.
   * 
   * @param fixture             kept in {@link #stylesOrCache}
   * @param uriHostStringPair   kept in {@link #network}
   */
  public KmzLoader(AppContext fixture, ContextUriPair uriHostStringPair) {
    // Responses are handed to a wrapper around a Handler on the main looper, so delivery happens
    // on the main thread.
    CompatWrapper wrapper = new CompatWrapper(new Handler(Looper.getMainLooper()));
    // The counter starts at zero, so the first enqueued request gets sequence 1.
    this.fileOrSequence = new AtomicInteger();
    this.archiveOrRequests = new HashSet();
    this.cacheDirOrCacheQueue = new PriorityBlockingQueue();
    this.listenerOrNetworkQueue = new PriorityBlockingQueue();
    this.items = new ArrayList();
    this.usedStylesOrListeners = new ArrayList();
    this.stylesOrCache = fixture;
    this.network = uriHostStringPair;
    // Four empty dispatcher slots.
    this.propertiesOrDispatchers = new TextureLoader[4];
    this.delivery = wrapper;
  }

  /**
   * Initializes a KMZ loader from a KMZ file.
   * 
   * @param file          the KMZ file
   * @param listener      optional listener for loader events
   * @param r             platform resources (for progress text)
   * @param cacheDir      directory to save images from the KMZ
   * @throws KmzException   if an error occurs opening or parsing the file
   */
  public KmzLoader(File file, ProgressListener listener, Resources r, File cacheDir) throws KmzException
  {
    // Fields are set before the parse because KmlHandler receives this object and may reach them
    // during parsing.
    this.items = new ArrayList();
    this.stylesOrCache = new Hashtable();
    this.listenerOrNetworkQueue = listener;
    this.fileOrSequence = file;
    this.resources = r;
    this.cacheDirOrCacheQueue = cacheDir;
    this.propertiesOrDispatchers = new Properties();

    // The factory is configured once here and used only after the archive has been opened.
    SAXParserFactory factory  = SAXParserFactory.newInstance();
    // KmlHandler matches elements by their local name, which only a namespace-aware parser gives
    factory.setNamespaceAware(true);
    // Keep external entities out of the parse where the parser allows it
    try
    {
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }
    catch (Exception e)
    {
      // Parser does not support these features
    }
    // Order matters: preferences are loaded and the kml entry found before parsing, and image
    // sizes are read only after parsing has finished.
    try
    {
      // The open archive stays in this field, because copyImage, readImageSize and loadPreferences
      // read entries from it later.
      archiveOrRequests = new ZipFile(file);
      // Runs before the parse, so preference values are already in place when the KML is read.
      loadPreferences();

      Enumeration   entries = ((ZipFile) archiveOrRequests).entries();
      ZipEntry      entry = null;

      // Stops at the first entry whose lower-cased name ends in kml, so with several such entries
      // only the earliest in the archive is parsed.
      while(entries.hasMoreElements() && (entry == null))
      {
        entry = (ZipEntry)entries.nextElement();
        String entryName = entry.getName().toLowerCase();
        // The test is case-insensitive, so DOC.KML matches as well.
        if (!entryName.endsWith("kml"))
        {
            entry = null;
        }
      }
      
      if (entry == null)
      {
          String s = "Malformed KMZ file, missing 'kml' entry";
          throw new KmzException(s);
      }

      // The archive has no kml entry when the loop above leaves entry null, and that case has
      // already thrown.
      InputStream kmlStream = ((ZipFile) archiveOrRequests).getInputStream(entry); 
      SAXParser parser = factory.newSAXParser();

      KmlHandler kmlHandler = new KmlHandler(this);
      // Also registers the handler for lexical events such as CDATA sections and comments, which
      // the plain parse call does not deliver.
      parser.setProperty("http://xml.org/sax/properties/lexical-handler", kmlHandler);
     
      parser.parse(kmlStream, kmlHandler);

      // getUsedStyles caches its first result, so it must run only after the parse has settled
      // every style's reference count.
      loadImageSizes();
    }
    catch (KmzException e)
    {
      // Rethrown as it is, so the generic handler below does not wrap an existing KmzException a
      // second time.
      throw e;
    }
    catch (Exception e)
    {
      String message = e.getMessage();
      // Exceptions without a message still produce a readable KmzException text.
      if (message == null)
      {
        message = "Error opening parser for KMZ file";
      }
      throw new KmzException(message, (Throwable) e);
    }
  }

  /**
   * Creates a style the first time its id is asked for and stores it, so every later lookup of
   * that id returns the same Style instance.
   */
  public static Style getStyle(KmzLoader loader, String styleId) {
    Hashtable styles = (Hashtable) loader.stylesOrCache;
    Style style = (Style) styles.get(styleId);
    if(style == null) {
      style = new Style(loader, styleId);
      styles.put(styleId, style);
    }

    return style;
  }

  /**
   * Only the image bounds are decoded, which fills outWidth and outHeight without allocating a
   * bitmap.
   */
  public static BitmapFactory.Options readImageSize(KmzLoader loader, String name) throws IOException {
    ZipFile archive = (ZipFile) loader.archiveOrRequests;
    ZipEntry entry = archive.getEntry(name);

    // A name found in the archive is read from there; any other name is resolved to a URL and
    // opened as a stream.
    InputStream input = entry != null ? archive.getInputStream(entry) : new URL(loader.resolveUrl(name)).openStream();
    BufferedInputStream stream = new BufferedInputStream(input);
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeStream(stream, null, options);
    stream.close();

    return options;
  }

  /**
   * Adds the feature before its children, recursing depth first, so a parent always comes before
   * its descendants; a null children list ends that branch.
   */
  public static void collectFeatures(Feature feature, ArrayList features) {
    features.add(feature);
    ArrayList children = feature.children;
    if(children != null) {
      Iterator iterator = children.iterator();
      while(iterator.hasNext()) {
        collectFeatures((Feature) iterator.next(), features);
      }
    }
  }

  /**
   * Enqueueing links the request to this queue and adds it to the in-progress set under that set's
   * lock.
   */
  public void enqueue(LoadRequest request) {
      request.loader = this;
      synchronized (this.archiveOrRequests) {
          ((HashSet) this.archiveOrRequests).add(request);
      }

      // Sequence numbers rise by one per request, atomically, so concurrent callers never get the
      // same number.
      request.sequence = ((AtomicInteger) this.fileOrSequence).incrementAndGet();
      request.addMarker("add-to-queue");

      this.notifyListeners(request, 0);
      // Listeners hear of the request with state 0 before it is queued. Prioritized requests go to
      // the cache queue and all others to the network queue.
      if(request.prioritized) {
          ((PriorityBlockingQueue) this.cacheDirOrCacheQueue).add(request);
          return;
      }

      ((PriorityBlockingQueue) this.listenerOrNetworkQueue).add(request);
  }

  /**
   * The source is the archive entry named file, or its resolved URL if there is no such entry. The
   * target name is iconUrl when given, otherwise file. On any failure the result is null.
   */
  public File copyImage(File kmlTempFiles, String file, String iconUrl) {
      String fileName = iconUrl;
      if(iconUrl == null) {
          fileName = file;
      }

      ZipFile archive = (ZipFile) this.archiveOrRequests;

      ZipEntry zipEntry = archive.getEntry(file);
      try {
          File tmpIconFileName = new File(kmlTempFiles, fileName);
          // Canonical paths resolve parts such as .. and symbolic links, so a name that would land
          // outside kmlTempFiles is refused before anything is written.
          if (!isWithinDirectory(kmlTempFiles, tmpIconFileName)) {
              Log.w("E1.o", "Image name outside of the image directory: " + fileName);
              return null;
          }

          // A missing archive entry falls back to resolveUrl, so a relative name can still be
          // fetched from its resolved location.
          InputStream is;
          if (zipEntry != null) {
              is = archive.getInputStream(zipEntry);
          }
          else {
              is = new URL(this.resolveUrl(file)).openStream();
          }

          BufferedInputStream stream = new BufferedInputStream(is);
          Log.d("E1.o", "Copy image " + tmpIconFileName);
          // Missing parent folders are created, so a target name with subfolders, such as
          // kml/pal2/icon.png, can be written.
          File iconDir = tmpIconFileName.getParentFile();
          if(!iconDir.exists()) {
              DrataliaFiles.mkdirsIfMissing(iconDir);
          }

          FileOutputStream fosIconFile = new FileOutputStream(tmpIconFileName);
          OutputStream bosIconFile = new BufferedOutputStream(fosIconFile);
          Uri rootUri = DrataliaFiles.rootDocumentUri;
          byte[] buffer = new byte[4096];
          // Copies in 4096-byte blocks until read stops returning bytes, which happens at the end
          // of the stream.
          int len = stream.read(buffer);
          while(len > 0) {
              bosIconFile.write(buffer, 0, len);
              len = stream.read(buffer);
          }

          bosIconFile.close();
          stream.close();
          return tmpIconFileName;
      }
      catch (Exception e) {
          // Any failure, including a bad URL or an unwritable target, is logged with the source
          // name and gives null.
          Log.w("E1.o", "Error copying file from KMZ file: " + file, e);
          return null;
      }
  }

  /**
   * A null dir stands for the current working directory.
   */
  private static boolean isWithinDirectory(File dir, File target) throws IOException {
    File base = dir != null ? dir : new File("");
    String basePath = base.getCanonicalPath();
    // The trailing separator keeps a sibling folder such as /data/imgs2 from passing as inside
    // /data/imgs.
    if (!basePath.endsWith(File.separator)) {
      basePath = basePath + File.separator;
    }
    return target.getCanonicalPath().startsWith(basePath);
  }

  /**
   * Names that already contain a scheme separator are returned unchanged. Names starting with
   * files map into the app's kmz_tmp folder, and all others get the https scheme.
   */
  public String resolveUrl(String iconUrl) {
    // Example with cache directory /a/cache: files/x.png becomes /a/files/kmz_tmp/files/x.png,
    // prefixed with the file scheme.
    if (!iconUrl.contains(":/")) {
      if (iconUrl.startsWith("files")) {
        iconUrl = "file://" + ((File) this.cacheDirOrCacheQueue).getParent() + "/files/" + "kmz_tmp" + '/' + iconUrl;
      }
      else {
        iconUrl = "https://" + iconUrl;
      }
    }

    return iconUrl;
  }

  /**
   * Returns the styles used in the KML.
   * 
   * @return the styles used in the KML; if no styles were
   * found, the list will be empty
   */
  public ArrayList getUsedStyles()
  {
    // Once built, the list is reused, so styles added or referenced later are not picked up.
    if (usedStylesOrListeners != null)
    {
      return usedStylesOrListeners;
    }


    ArrayList karma = new ArrayList();
    Enumeration   eStyles = ((Hashtable) stylesOrCache).elements();
    while (eStyles.hasMoreElements())
    {
      Style   style = (Style)eStyles.nextElement();
      // Only styles with at least one reference are kept; styles that were defined but never
      // referenced are dropped.
      if (style.refCount > 0)
      {
        karma.add(style);
      }
      else
      {
        Log.d("E1.o", "Dropping unused style on the floor: " + style.styleId);
      }
    }

    usedStylesOrListeners = karma;
    for (Object k : karma) {
      Log.d("E1.o", "Keeping style: " + ((Style)k).styleId);
    }

    return karma;
  }

  /**
   * For every used style with an icon, reads the icon's pixel size. Icons larger than 64 by 64 get
   * drawFlags set from that size.
   */
  public void loadImageSizes()
  {
    Iterator usedStyleIter = getUsedStyles().iterator();
    while (usedStyleIter.hasNext())
    {
      Style usedStyle = (Style) usedStyleIter.next();
      if (usedStyle.iconUrl == null)
      {
        continue;
      }

      BitmapFactory.Options o;
      // Icons from this stock icon location are cached once under the cache directory and
      // afterwards read from the local copy.
      if (usedStyle.iconUrl.startsWith("http://maps.google.com/mapfiles/kml"))
      {
        // Drops the 35-character prefix and the separator after it. For example,
        // .../kml/pal2/icon1.png gives the name kml/pal2/icon1.png.
        String tmpPreviewName = "kml/" + usedStyle.iconUrl.substring(36);
        File cachedImageFile = new File((File) usedStyle.owner.cacheDirOrCacheQueue, tmpPreviewName);
        if (!cachedImageFile.exists())
        {
          Log.d("E1.o", "Caching a style image: " + tmpPreviewName);
          usedStyle.owner.copyImage((File) usedStyle.owner.cacheDirOrCacheQueue, usedStyle.iconUrl, tmpPreviewName);
        }
        else
        {
          Log.d("E1.o", "Happy happy, joy joy, the cache is valid: " + tmpPreviewName);
        }
        // From here on the icon URL points at the cached copy, so the size read below uses the
        // local file.
        usedStyle.iconUrl = "file://" + cachedImageFile.getPath();
      }

      try
      {
        // Progress text is sent only when a listener was given to the constructor.
        if (usedStyle.owner.listenerOrNetworkQueue != null)
        {
          String format = ((Resources) usedStyle.owner.resources).getString(R.string.load_status_detecting_image_size);
          format = String.format(format, usedStyle.styleId);
          ((ProgressListener) usedStyle.owner.listenerOrNetworkQueue).onProgress(format);
        }

        o = readImageSize(usedStyle.owner, usedStyle.iconUrl);
      }
      catch (Exception e)
      {
        // If the icon cannot be read, the size of the bundled unknown_image is used instead, so
        // every styled icon still gets a size.
        Log.w("E1.o", "Error detecting image size, using unknown_image resource", e);

        o = new BitmapFactory.Options();
        BitmapFactory.decodeResource((Resources) usedStyle.owner.resources,
                                     R.drawable.unknown_image, o);
      }

      // Both sides must exceed 64; a 128 by 128 icon gives 128 * 128 * 2 = 32768, while a 64 by
      // 200 icon leaves drawFlags unchanged.
      if ((o.outWidth > 64) && (o.outHeight > 64))
      {
        usedStyle.drawFlags = o.outWidth * o.outHeight * 2;
      }
    }
  }

  /**
   * Reads key and value pairs from the archive's preferences entry into the Properties field.
   */
  public void loadPreferences() throws IOException
  {
    ZipFile   archive = (ZipFile) archiveOrRequests;
    ZipEntry   props = archive.getEntry("com.dratalia.beltedor.preferences");
    // If the entry is absent, the properties keep whatever they held before, which right after
    // construction is nothing.
    if (props == null)
    {
      return;
    }

    InputStream   istream = new BufferedInputStream(
        archive.getInputStream(props));
    Properties   properties = (Properties) propertiesOrDispatchers;
    // Cleared first, so only keys from this archive remain after loading.
    properties.clear();
    properties.load(istream);
  }

  /**
   * Calls each registered listener in list order with the request and the state code.
   */
  public void notifyListeners(LoadRequest request, int state) {
    // The listener list stays locked for the whole loop, so any change made under the same lock
    // waits until every listener has been called.
    synchronized (this.usedStylesOrListeners) {
      Iterator iterator = this.usedStylesOrListeners.iterator();
      while (iterator.hasNext()) {
        ((TaskListener) iterator.next()).onTaskEvent(request, state);
      }
    }
  }
}
