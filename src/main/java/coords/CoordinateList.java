package coords;

import com.dratalia.geometry.GeoPoint;

import java.util.ArrayList;

/**
 * The points of one KML coordinates element (a line string, a ring or a ground overlay's
 * corners), in the order the file gives them.
 */
public final class CoordinateList extends ArrayList<GeoPoint> {
}
