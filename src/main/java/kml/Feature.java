package kml;

import com.dratalia.geometry.GeoPoint;

import coords.CoordinateList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A map feature that may contain a list of child features.
 */
public class Feature {
  public String name, description;
  /* Child features, null if none were added */
  public ArrayList children;
  /* Feature for the containing folder */
  public Feature parent;
  public boolean visible = true;
  public int drawOrder;
  public String iconHref; // raw string as it appears in KML file
  public GeoPoint point; // point if this is a point feature
  public CoordinateList outerRing; // coordinates for the outer ring/only ring
  /* List of CoordinateLists representing inner rings of a Polygon Feature .*/
  public ArrayList innerRings;
  /* List of CoordinateLists representing a set of lines / non closed paths */
  public ArrayList coordinateLists;
  public CoordinateList lineCoordinates; // GroundOverlay RECT
  public int minZoom, maxZoom;
  public Style style;

  public boolean visibilitySet;
  public boolean descriptionHasHtml;

  /**
   * Return true if this item cannot have children.
   */
  public boolean isTerminal() {
    return this instanceof Shape;
  }

  /**
   * Set the visible flag from the contents unless it was set explicitly.
   */
  public final void updateVisibility() {
    if (!visibilitySet) {
      if ((coordinateLists != null && coordinateLists.size() > 0) ||
          (outerRing != null && outerRing.size() > 0) ||
          (point != null) ||
          iconHref != null)
        visible = true;
      else if (children == null)
        visible = false;
      else {
        boolean anyVisible = false;
        Iterator it = children.iterator();

        while (it.hasNext()) {
          Feature f = (Feature) it.next();

          if (anyVisible || f.visible)
            anyVisible = true;
        }
        visible = anyVisible;
      }
    }
  }

  /**
   * Add a child to this feature.
   */
  public final void addChild(Feature f) {
    // Placemarks and Shapes reject children.
    if (isTerminal()) throw new RuntimeException("Can't add child to terminal folder");
    if (children == null) children = new ArrayList();
    children.add(f);
  }

  /**
   * Joins the names from the root down with '/'. A missing name shows up as "null".
   */
  public final String getPath() {
    if (parent == null) {
      return name;
    } else {
      return parent.getPath() + '/' + name;
    }
  }
}
