/*
 * Builds a tree of Feature objects and a table of styles from a KML document as a SAX parser
 * streams it. startElement sets "inside" flags, starts a text buffer or pushes a new feature.
 * characters collects text into whichever buffers are open. endElement consumes that text into the
 * feature on top of featureStack or into currentStyle, then pops the feature. Features with no
 * parent go to target.items when they close. Every parsed coordinate widens the min/max bounds
 * kept on the loader.
 */
package kml;

import app.align.KmzLoader;

import android.util.Log;

import com.dratalia.geometry.GeoPoint;

import coords.CoordinateList;

import java.util.ArrayList;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

import progress.ProgressListener;

/**
 * The SAX handler class that parses KML.
 */
public final class KmlHandler extends DefaultHandler2 {
  /**
   * Loader that receives the results: top-level features in items, styles through
   * KmzLoader.getStyle, an optional progress listener, and the coordinate bounds.
   */
  public final KmzLoader target;
  /**
   * Holds the open Folder, nested Document, Placemark and GroundOverlay features; the top is the
   * feature that names, descriptions, coordinates and styleUrls are written to, and each push in
   * startElement is matched by a pop in endElement.
   */
  public final Stack featureStack = new Stack();
  /**
   * Geometry flags let endElement decide where a closing coordinates element's text belongs.
   */
  public boolean inLineString, inPoint, inGroundOverlay;
  public boolean inPolygon, inOuterBoundary, inInnerBoundary;

  // while a GroundOverlay is in progress, gather lat/lon box coordinates
  public double rotation;
  /**
   * Edges of the current LatLonBox in the order north, east, west, south, kept until the LatLonBox
   * element closes.
   */
  public final double[] latLonBoxValues = new double[4];

  // buffers for collecting matching text
  public StringBuffer textBuffer;

  /**
   * Kept so that a coordinate parse failure can report its position in the document.
   */
  public Locator locator;

  // Specific to STYLES =====================================================
  public StringBuffer colorBuffer;
  public boolean inStyle, inLineStyle, inPolyStyle;
  public Style currentStyle;
  /**
   * normalKeyFound is set by a key whose text is "normal" and is consumed by the next styleUrl
   * inside the StyleMap.
   */
  public boolean inStyleMap, normalKeyFound;

  // Specific to gx:Track elements
  public boolean inGxTrack;


  public KmlHandler(KmzLoader target) {
    super();
    this.target = target;
  }

  @Override
  public void setDocumentLocator(Locator locator) {
    super.setDocumentLocator(locator);
    this.locator = locator;
  }

  @Override
  public void startElement(String uri, String name, String qname, Attributes atts) {
    // The else-if chain takes the first match, so order matters; for example, an href inside a
    // Style takes the style branch even inside a GroundOverlay. Each text-bearing element replaces
    // textBuffer with a fresh buffer, which drops any text collected before.
    if (name.equals("name") ||
        name.equals("description") ||
        name.equals("visibility")) {
      textBuffer = new StringBuffer();

    } else if (name.equals("Style")) {
     // Style ids are directly matched to styleUrls so no munging required
      String styleId = atts.getValue("id"); // id=...
      if (styleId == null) styleId = ""; // to match "missing" styleUrls IDs
      inStyle = true;
      // The style returned here is filled in by later color and href elements until the Style
      // closes.
      currentStyle = KmzLoader.getStyle(target, styleId);
    } else if (inStyle && name.equals("LineStyle")) {
      inLineStyle = true;
    } else if (inStyle && name.equals("PolyStyle")) {
      inPolyStyle = true;
    } else if (name.equals("StyleMap")) {
      String id = atts.getValue("id"); //id=...
      inStyleMap = true;
      // A StyleMap gets its own style, whose baseStyle is linked when its "normal" pair is read.
      currentStyle = KmzLoader.getStyle(target, id);
      normalKeyFound = false;
    } else if (name.equals("key")) {
      textBuffer = new StringBuffer();
    } else if (name.equals("LineString")) {

      inLineString = true;
    } else if (name.equals("Point")) {
      inPoint = true;
    } else if (name.equals("Polygon")) {
      inPolygon = true;
    } else if (inPolygon && name.equals("outerBoundaryIs")) {
      inOuterBoundary = true;
    } else if (inPolygon && name.equals("innerBoundaryIs")) {
      inInnerBoundary = true;
    } else if (inStyle && name.equals("color")) {
      // Color text goes to its own buffer, so it does not depend on textBuffer's state.
      colorBuffer = new StringBuffer();
    } else if (((inLineString || inPoint || inGroundOverlay || inPolygon) &&
                name.equals("coordinates")) ||
                name.equals("north") ||
                name.equals("east") ||
                name.equals("west") ||
                name.equals("south") ||
                name.equals("rotation")) {
      // coordinates are buffered only inside a geometry, but LatLonBox edges and rotation are
      // buffered wherever they appear.
      textBuffer = new StringBuffer();
    } else if (featureStack.size() > 0 && name.equals("drawOrder")) {
      // drawOrder is only read inside a feature
      textBuffer = new StringBuffer();
    } else if (name.equals("styleUrl")) {
      textBuffer = new StringBuffer();
    } else if (name.equals("href") && inStyle) {
      textBuffer = new StringBuffer();
    } else if (name.equals("href") && inGroundOverlay) {
      textBuffer = new StringBuffer();
    } else if (name.equals("Folder") || (name.equals("Document") && featureStack.size() > 0)) {
      Feature f = new Feature();
      if (featureStack.size() > 0) {
        f.parent = (Feature) featureStack.peek();
        // addChild throws if the parent is terminal, so a Folder nested in a Placemark or
        // GroundOverlay aborts the parse.
        f.parent.addChild(f);
      }
      featureStack.push(f);
    } else if (name.equals("Placemark")) {
      // A Placemark is terminal and cannot take children.
      Feature f = new Placemark();
      if (featureStack.size() > 0) {
        f.parent = (Feature) featureStack.peek();
        f.parent.addChild(f);
      }
      featureStack.push(f);
    } else if (qname.equals("gx:Track")) { // track and coord both w/uri=gx
      inGxTrack = true;
    } else if (qname.equals("gx:coord") && inGxTrack) {
      textBuffer = new StringBuffer();
    } else if (name.equals("GroundOverlay")) {
      // A GroundOverlay is a Shape, so it is terminal as well.
      Feature f = new Shape();

      if (featureStack.size() > 0) {
        f.parent = (Feature) featureStack.peek();
        f.parent.addChild(f);
      }
      featureStack.push(f);
      inGroundOverlay = true;
    }
  }

  @Override
  public void endElement(String uri, String name, String qName) throws SAXParseException {
    if (name.equals("name")) {
      // There are cases where the name tag appears twice and we want to
      // use only the first occurrence to set the name property of the
      // feature object.
      Feature current = null;
      if (!featureStack.isEmpty())
        current = (Feature) featureStack.peek();
      // Only the first name sets the feature's name, so a second name element is ignored.
      if (current != null && current.name == null) {
        current.name = textBuffer.toString();
        String progress = "Reading " + current.name;
        // The listener is optional; when it is set, each newly named feature reports a "Reading
        // <name>" message.
        ProgressListener progressListener = (ProgressListener) target.listenerOrNetworkQueue;
        if (progressListener != null) progressListener.onProgress(progress);
      }
      textBuffer = null;
    } else if (name.equals("visibility")) {
      if (featureStack.size() > 0) {
        // Text "0", or "false" in any case, hides the feature; any other text shows it.
        // visibilitySet stops updateVisibility from overriding this later.
        String visible = textBuffer.toString();
        ((Feature) featureStack.peek()).visible = !(visible.equals("0") || visible.equalsIgnoreCase("false"));
        ((Feature) featureStack.peek()).visibilitySet = true;
      }
      textBuffer = null;
    } else if (name.equals("LineString")) {
      inLineString = false;
    } else if (name.equals("Point")) {
      inPoint = false;
    } else if (name.equals("Polygon")) {
      inPolygon = true;
    } else if (inPolygon && name.equals("outerBoundaryIs")) {
      inOuterBoundary = false;
    } else if (inPolygon && name.equals("innerBoundaryIs")) {
      inInnerBoundary = false;
    } else if (inLineString && name.equals("coordinates")) {
      // Read lines segments into a line string
      String text = textBuffer.toString();
      Feature current = (Feature) featureStack.peek();
      // Each LineString adds its own list, so a feature with two LineStrings ends up with two
      // entries.
      CoordinateList coordList = parseCoordinates(current.name, text);

      if (current.coordinateLists == null) {
        current.coordinateLists = new ArrayList();
      }
      current.coordinateLists.add(coordList);
      textBuffer = null;
    } else if (inPoint && name.equals("coordinates")) {
      // Read a point
      String text = textBuffer.toString();
      Feature current = (Feature) featureStack.peek();
      CoordinateList coordList = parseCoordinates(current.name, text);
      // A Point keeps only the first tuple of its coordinates.
      GeoPoint point = coordList.get(0);
      current.point = point;
      textBuffer = null;
    } else if (inGroundOverlay && name.equals("coordinates")) {
      Feature current = (Feature) featureStack.peek();
      // This list is later replaced by the corner outline if a LatLonBox closes inside the same
      // overlay.
      current.lineCoordinates = parseCoordinates(current.name, textBuffer.toString());
      textBuffer = null;
    } else if (inOuterBoundary && name.equals("coordinates")) {
      // Read boundary polygon into a polygon object
      Feature current = (Feature) featureStack.peek();
      // innerRings is created only here, so inner boundaries must follow the outer boundary in the
      // document.
      current.outerRing = parseCoordinates(current.name, textBuffer.toString());

      // Initialize the list of inner ring polygons
      current.innerRings = new ArrayList();
      textBuffer = null;
    } else if (inInnerBoundary && name.equals("coordinates")) {
      // Read excluder polygons
      Feature current = (Feature) featureStack.peek();
      current.innerRings.add(parseCoordinates(current.name, textBuffer.toString()));
      textBuffer = null;
    } else if (name.equals("drawOrder")) {
      if (featureStack.size() > 0) {
        String text = textBuffer.toString().trim();
        // parseInt on the trimmed text, so " 3 " gives 3 and non-integer text throws out of the
        // handler.
        int drawOrder = Integer.parseInt(text);
        ((Feature) featureStack.peek()).drawOrder = drawOrder;
      }
    } else if (name.equals("description")) {
      Feature current = null;
      if (!featureStack.isEmpty())
        current = (Feature) featureStack.peek();
      if (current != null && current.description == null) {
        current.description = textBuffer.toString().trim();
        // Marks HTML when "</" occurs after the first character; for example, "<b>x</b>" has it at
        // index 4.
        current.descriptionHasHtml = (current.description.indexOf("</") > 0);
      }
      textBuffer = null;
    }

    else if (inStyle && name.equals("color")) {
      // attributees associated with the style currently being created:
      if (colorBuffer != null) {
        String text = colorBuffer.toString();
        colorBuffer = null;
        if (inLineStyle) {
          // Only a color inside LineStyle or PolyStyle is applied; a color anywhere else in the
          // Style is read and dropped.
          currentStyle.lineColor = parseColor(text);
        } else if (inPolyStyle) {
          currentStyle.polyColor = parseColor(text);
        }
      }
    } else if (name.equals("Style")) {
      // now style tag is closing, but the color tag has closed before this
      inStyle = false;
    } else if (inStyle && name.equals("LineStyle")) {
      inLineStyle = false;
    } else if (inStyle && name.equals("PolyStyle")) {
      inPolyStyle = false;
    } else if (name.equals("StyleMap")) {
      inStyleMap = false;
    } else if (name.equals("key")) {
      String key = textBuffer.toString();
      // only a style with key normal will be applied.
      if (key.equals("normal")) {
        normalKeyFound = true;
      }
      textBuffer = null;
    } else if (inStyle && name.equals("href")) {
      // An href containing "dummy.png" leaves the style's iconUrl unchanged.
      if (textBuffer.toString().contains("dummy.png")) return;
      currentStyle.iconUrl = textBuffer.toString();
      // Protect against non-conformity to URI spec for file names
      if (currentStyle.iconUrl.contains("\\")) {
        // The regex "\\\\" matches a single backslash, so "icons\pin.png" becomes "icons/pin.png".
        currentStyle.iconUrl = currentStyle.iconUrl.replaceAll("\\\\", "/");
      }
    } else if (inGroundOverlay && name.equals("href")) {
      Feature current = (Feature) featureStack.peek();
      current.iconHref = textBuffer.toString();
      // Protect against non-conformity to URI spec for file names
      if (current.iconHref.contains("\\")) {
        current.iconHref = current.iconHref.replaceAll("\\\\", "/");
      }

      textBuffer = null;
    }

    // This separate if runs for every closing element; the else-if chain after it handles only
    // elements other than styleUrl.
    if (name.equals("styleUrl")) {
      if (inStyleMap) {
        if (normalKeyFound) {
          // link current style to base style
          String mapStyleUrl = textBuffer.toString();
          // Removes every '#', so "#pinStyle" looks up id "pinStyle".
          mapStyleUrl = mapStyleUrl.replace("#", "");
          Style baseStyle = KmzLoader.getStyle(target, mapStyleUrl);
          // The StyleMap style now falls back to this base style in its getters.
          currentStyle.baseStyle = baseStyle;
          // ... used in getLineColor, getIconResId etc.
          normalKeyFound = false;
        }
      } else if (!inStyle) {
        String st = textBuffer.toString();
        String id = st.replace("#", ""); // strip leading '#' style url style id
        Style style = KmzLoader.getStyle(target, id);
        // The count is raised for every feature-level styleUrl, even when the feature keeps an
        // earlier style, and acquire also raises the base-style chain.
        style.acquire();
        if (featureStack.size() > 0) {
          Feature feature = (Feature) featureStack.peek();
          if (feature.style == null) {
            feature.style = style;
          }
        }
        textBuffer = null;
      }
    }

    else if (name.equals("Folder") || (name.equals("Document") && featureStack.size() > 0)) {
      // Close the folder; top-level folders go to the loader's items
      Feature f = (Feature) featureStack.pop();
      // Run when the feature closes, because for a feature without its own geometry the result
      // depends on its children's visible flags, which are set by then.
      f.updateVisibility();
      if (f.parent == null) {
        // Only parentless features are collected; nested ones are reached through their parent's
        // children.
        target.items.add(f);
      }
    } else if (name.equals("Placemark")) {
      // Close the placemark; top-level placemarks go to the loader's items
      Feature f = (Feature) featureStack.pop();
      f.updateVisibility();
      if (f.parent == null) {
        target.items.add(f);
      }
    } else if (qName.equals("gx:Track")) { // gx namespace
      inGxTrack = false;
    } else if (qName.equals("gx:coord") && inGxTrack) { // gx namespace
      // read in line string segments into a line string
      // format: space-separated longitude, latitude and altitude
      String coordString = textBuffer.toString();
      // The cast requires the gx:Track to sit inside a Placemark.
      Placemark current = (Placemark) featureStack.peek();
      // Space-separated "lon lat alt", parsed with the same routine as comma-separated tuples.
      GeoPoint point = parsePoint(coordString, ' ');
      if (current.coordinateLists == null) {
        current.coordinateLists = new ArrayList();
      }
      // Every gx:coord is appended to the first coordinate list, so a whole track becomes one
      // line.
      CoordinateList coordinateList =
        current.coordinateLists.size() > 0 ?
        (CoordinateList) current.coordinateLists.get(0) :
        null;

      if (coordinateList == null) {
        coordinateList = new CoordinateList();
        current.coordinateLists.add(coordinateList);
      }
      coordinateList.add(point);
      return;
    } else if (name.equals("GroundOverlay")) {
      // If this is the GroundOverlay tag then set the visibility flag
      Feature groundOverlay = (Feature) featureStack.pop();
      groundOverlay.updateVisibility();
      if (groundOverlay.parent == null) {
        target.items.add(groundOverlay);
      }
      inGroundOverlay = false;
    } else if (name.equals("north")) {
      // Index order is north, east, west, south, matching what the LatLonBox close expects.
      latLonBoxValues[0] = Double.parseDouble(textBuffer.toString());
    } else if (name.equals("east")) {
      latLonBoxValues[1] = Double.parseDouble(textBuffer.toString());
    } else if (name.equals("west")) {
      latLonBoxValues[2] = Double.parseDouble(textBuffer.toString());
    } else if (name.equals("south")) {
      latLonBoxValues[3] = Double.parseDouble(textBuffer.toString());
    } else if (name.equals("rotation")) {
      // Rotation is in degrees and is converted to radians when the LatLonBox closes.
      rotation = Double.parseDouble(textBuffer.toString());
    } else if (name.equals("LatLonBox")) {
      // The edges and rotation must be read before this point; values missing from this box keep
      // whatever an earlier box left.
      Feature current = (Feature) featureStack.peek();

      // Corners of the lat/lon box rotated about its center
      double rot = Math.toRadians(rotation);
      // The east-west span is scaled by cos(center latitude) so both spans share a unit before
      // rotating, then divided back into longitude. For example, with north 10, south 0, east 20,
      // west 10 and rotation 0, the center is (5, 15), dyr is 10 and dxr is dx, so p0 lands at
      // (10, 20).
      double centerLat = (latLonBoxValues[0] + latLonBoxValues[3]) / 2.0;
      double centerLon = (latLonBoxValues[1] + latLonBoxValues[2]) / 2.0;
      double latRad = Math.toRadians(centerLat);
      double dy = latLonBoxValues[0] - latLonBoxValues[3];
      double dx = (latLonBoxValues[1] - latLonBoxValues[2]) * Math.cos(latRad);

      // set north, east corner
      double dyr = dx * Math.sin(rot) + dy * Math.cos(rot);
      double dxr = dx * Math.cos(rot) - dy * Math.sin(rot);
      double lat = centerLat + dyr / 2.0;
      double lon = centerLon + dxr / (2 * Math.cos(latRad));
      GeoPoint p0 = GeoPoint.fromDegrees(lat, lon, 0D);
      updateBounds(p0);

      // set north, west corner
      dx = (latLonBoxValues[1] - latLonBoxValues[2]) * Math.cos(latRad);
      // The west corners flip the sign of dx relative to the east corners, and the south corners
      // flip the sign of dy relative to the north ones.
      dyr = -dx * Math.sin(rot) + dy * Math.cos(rot);
      dxr = dx * Math.cos(rot) + dy * Math.sin(rot);
      lat = centerLat + dyr / 2.0;
      lon = centerLon - dxr / (2 * Math.cos(latRad));
      GeoPoint p1 = GeoPoint.fromDegrees(lat, lon, 0D);
      updateBounds(p1);

      // set south, west corner
      dx = (latLonBoxValues[1] - latLonBoxValues[2]) * Math.cos(latRad);
      dyr = -dx * Math.sin(rot) - dy * Math.cos(rot);
      dxr = dx * Math.cos(rot) - dy * Math.sin(rot);
      lat = centerLat + dyr / 2.0;
      lon = centerLon - dxr / (2 * Math.cos(latRad));
      GeoPoint p2 = GeoPoint.fromDegrees(lat, lon, 0D);
      updateBounds(p2);

      // set south, east corner
      dx = (latLonBoxValues[1] - latLonBoxValues[2]) * Math.cos(latRad);
      dyr = dx * Math.sin(rot) - dy * Math.cos(rot);
      dxr = dx * Math.cos(rot) + dy * Math.sin(rot);
      lat = centerLat + dyr / 2.0;
      lon = centerLon + dxr / (2 * Math.cos(latRad));
      GeoPoint p3 = GeoPoint.fromDegrees(lat, lon, 0D);
      updateBounds(p3);

      // Create a new coordinate polygon
      // to include corners of GroundOverlay outline
      CoordinateList cl = new CoordinateList();
      cl.add(p2);
      cl.add(p3);
      cl.add(p0);
      cl.add(p1);
      current.lineCoordinates = cl;
    }
  }

  /**
   * Tuples are separated by whitespace and their values by commas. Empty or blank text gives an
   * empty list. Every point also widens the bounds. Any failure is logged and rethrown as a
   * SAXParseException at the locator's position.
   */
  public final CoordinateList parseCoordinates(String name, String rawCoords) throws SAXParseException {
    CoordinateList coordList = new CoordinateList();
    try {
      // Split the text into whitespace-separated coordinate tuples
      String text = rawCoords.trim();
      if (text.length() != 0) {
        // Removes one whitespace character after each comma, so "1, 2,0 3,4" becomes "1,2,0 3,4"
        // and splits into two tuples.
        text = text.replaceAll(",\\s", ",");
        // Splitting on single whitespace characters yields empty tokens for runs of spaces or
        // newlines, and the check below skips those.
        String[] segments = text.split("\\s");
        for (String segment : segments) {
          if (segment != null && !segment.equals("")) {
            // Values within a tuple are separated by commas
            char separator = ',';
            GeoPoint point = parsePoint(segment, separator);
            coordList.add(point);
            updateBounds(point);
          }
        }
      }
    } catch(Exception e) {
      String message = "Error reading KML coordinates '" + rawCoords + "' for " + name;
      Log.e("E1.o", message, e);
      throw new SAXParseException(message, locator);
    }
    return coordList;
  }

  /**
   * Keeps the running minimum and maximum of x, y and z over every parsed point. The loader's
   * network field holds the minimum and its delivery field holds the maximum. The first point seeds
   * both.
   */
  public final void updateBounds(GeoPoint point) {
    // Update the minimum-most coordinates for all the line strings
    if (target.network == null) {
      GeoPoint min = new GeoPoint();
      target.network = min;
      min.x = point.x;
      min.y = point.y;
      min.z = point.z;
    }
    else {
      GeoPoint min = (GeoPoint) target.network;
      min.x = Math.min(min.x, point.x);
      min.y = Math.min(min.y, point.y);
      min.z = Math.min(min.z, point.z);
    }

    // Update the maximum-most coordinates for all the line strings
    if (target.delivery == null) {
      GeoPoint max = new GeoPoint();
      target.delivery = max;
      max.x = point.x;
      max.y = point.y;
      max.z = point.z;
    }
    else {
      GeoPoint max = (GeoPoint) target.delivery;
      max.x = Math.max(max.x, point.x);
      max.y = Math.max(max.y, point.y);
      max.z = Math.max(max.z, point.z);
    }
  }

  /**
   * Reads "x<sep>y[<sep>z]" as longitude, latitude and optional altitude. For example,
   * "12.5,41.9,100" gives i=4 and j=9, so fromDegrees(41.9, 12.5, 100). "12.5,41.9" has j=-1, so y
   * runs to the end and z is 0. Text without a separator makes substring throw.
   */
  public static GeoPoint parsePoint(String text, char separator) {
    GeoPoint point;
    int i = text.indexOf(separator);
    int j = text.indexOf(separator, i+1);
    int k = j != -1 ? j : text.length();
    double x = Double.parseDouble(text.substring(0, i));
    double y = Double.parseDouble(text.substring(i+1, k));
    double z = j > 0 ? Double.parseDouble(text.substring(k+1)) : 0D;
    point = GeoPoint.fromDegrees(y, x, z);
    return point;
  }

  /**
   * Parse the color format used by KML files (AABBGGRR) into RGBA components.
   */
  public static float[] parseColor(String rawColorString) {
    // Expects at least eight hex digits and returns components in 0..1 in RGBA order. For example,
    // "7f0000ff" gives red 255/255=1, green 0, blue 0 and alpha 127/255≈0.498.
    float[] color = new float[4];
    String alphaString = rawColorString.substring(0, 2);
    String blueString = rawColorString.substring(2, 4);
    String greenString = rawColorString.substring(4, 6);
    String redString = rawColorString.substring(6, 8);
    color[0] = (float)(Integer.parseInt(redString, 16)/255.0);
    color[1] = (float)(Integer.parseInt(greenString, 16)/255.0);
    color[2] = (float)(Integer.parseInt(blueString, 16)/255.0);
    color[3] = (float)(Integer.parseInt(alphaString, 16)/255.0);
    return color;
  }

  @Override
  public void characters(char[] data, int offset, int count) {
    // The parser may deliver one text node in several calls, so text is appended; when both
    // buffers are open, both receive the same characters.
    if (textBuffer != null) textBuffer.append(new String(data, offset, count));
    if (colorBuffer != null) colorBuffer.append(new String(data, offset, count));
  }
}
