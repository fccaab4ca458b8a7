// Stands in for the General Polygon Clipper's Clip (com.seisw.util.geom); the clipping itself is
// handed to JTS (org.locationtech.jts).
package com.seisw.util.geom;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Polygon;

/** Polygon clipping: the result holds one contour per outer ring of the clipped area. */
public final class Clip
{
  private static final GeometryFactory FACTORY = new GeometryFactory();

  private Clip()
  {
  }

  public static Poly createNewPoly(final Class polyClass)
  {
    return new PolyDefault();
  }

  public static Poly clip(final OperationType op, final Poly subject, final Poly clip, final Class polyClass)
  {
    final PolyDefault result = new PolyDefault();
    final Geometry a = toJts(subject);
    final Geometry b = toJts(clip);
    if (a == null || b == null)
    {
      return result;
    }
    final Geometry area = a.intersection(b);
    for (int i = 0; i < area.getNumGeometries(); ++i)
    {
      final Geometry g = area.getGeometryN(i);
      if (!(g instanceof Polygon) || g.isEmpty())
      {
        continue;
      }
      final PolyDefault contour = new PolyDefault();
      final Coordinate[] cs = ((Polygon) g).getExteriorRing().getCoordinates();
      // The ring repeats its first point at the end; a contour lists each point once.
      for (int k = 0; k < cs.length - 1; ++k)
      {
        contour.add(cs[k].x, cs[k].y);
      }
      result.contours.add(contour);
    }
    return result;
  }

  private static Geometry toJts(final Poly poly)
  {
    final int n = poly.getNumPoints();
    if (n < 3)
    {
      return null;
    }
    final Coordinate[] cs = new Coordinate[n + 1];
    for (int i = 0; i < n; ++i)
    {
      cs[i] = new Coordinate(poly.getX(i), poly.getY(i));
    }
    cs[n] = cs[0];
    // buffer(0) mends self-touching rings so that the intersection can be computed.
    return FACTORY.createPolygon(cs).buffer(0);
  }
}
