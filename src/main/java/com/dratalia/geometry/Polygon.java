/*
 * Keeps an ordered ring or chain of Vertex3D points and answers planar questions about it:
 * containment, point classification, nearest segment, snapping onto an edge, plane area and sloped
 * area. addPoint and updateBounds keep the inherited bounds and length in step, while the query
 * methods only read items and bounds, apart from writing into a result object the caller passes
 * in. containsPoint answers false for any ring that is not closed, so classifyPoint can report a
 * point as inside only for a closed ring. Bounds start from the inverted extremes set by
 * resetBounds.
 */
package com.dratalia.geometry;

import java.util.ArrayList;
import java.util.Iterator;

import util.HtmlUtil;

public final class Polygon extends VertexList
{
  /**
   * Starts from the inverted extreme bounds of resetBounds so that expandBounds has a box to widen
   * from the first added vertex.
   */
  public Polygon()
  {
    resetBounds();
  }

  /**
   * Same as the no-argument constructor but presizes the backing list.
   */
  public Polygon(final int initialCapacity)
  {
    super(initialCapacity);
    resetBounds();
  }

  /**
   * Grows a chain of joined segments one segment at a time. An empty chain takes both ends, and a
   * chain whose last point matches lastVertex takes only newVertex. Otherwise the current chain is
   * pushed onto polygons and a fresh two-point chain is returned. A null result means keep using
   * currentChain. Example: chain A,B given segment (B,C) becomes A,B,C; then segment (D,E) stores
   * A,B,C and returns D,E.
   */
  public final static Polygon continueChain(final ArrayList polygons,
                                      final Polygon currentChain,
                                      final Vertex3D lastVertex,
                                      final Vertex3D newVertex)
  {
    if (currentChain.items.size() < 1)
    {
      currentChain.addPoint(lastVertex);
      currentChain.addPoint(newVertex);
      return null;
    }

    if (((Vertex3D)currentChain.getAt(currentChain.items.size() - 1)).samePoint(lastVertex))
    {
      currentChain.addPoint(newVertex);
      return null;
    }

    // A chain is stored only when a break occurs, so after the final segment the caller must add
    // the last chain itself.
    polygons.add(currentChain);
    final Polygon newChain = new Polygon();
    newChain.addPoint(lastVertex);
    newChain.addPoint(newVertex);
    return newChain;
  }

  /**
   * Even-odd crossing test: casts a ray toward +X from the point and toggles inside for each edge
   * it crosses. Each vertex is paired with the one before it, and j starts at the last vertex so
   * the wrap-around edge is included.
   */
  public final boolean containsPoint(final Point2D point)
  {
    final double px = point.getX();
    final double py = point.getY();
    if (!isClosed())
    {
      return false;
    }

    boolean inside = false;
    for (int index = 0, j = items.size() - 1; index < items.size(); j = index++)
    {
      final Point2D iPt = (Vertex3D)items.get(index), jPt = (Vertex3D)items.get(j);

      // The half-open test, inclusive at one end and exclusive at the other, counts a ray passing
      // through a shared vertex once and skips horizontal edges, so the division below never has a
      // zero denominator.
      if ((iPt.getY() <= py && py < jPt.getY()) || (jPt.getY() <= py && py < iPt.getY()))
      {
        // xInt is where the edge meets the line y = py. For the square
        // (0,0),(2,0),(2,2),(0,2),(0,0) and point (1,1), only the edges at x = 2 and x = 0 span y
        // = 1. Since 1 < 2 toggles once and 1 < 0 does not, the result is true.
        final double xInt = (jPt.getX() - iPt.getX()) * (py - iPt.getY()) / (jPt.getY() - iPt.getY()) + iPt.getX();
        if (px < xInt)
        {
          inside = !inside;
        }
      } 
    }

    return inside;
  }

  // 1 = on a vertex, 2 = on the boundary, 3 = inside, 4 = outside
  public final int classifyPoint(final Point2D point)
  {
    // Checks vertex, then boundary, then interior with this tolerance, because a vertex also lies
    // on the boundary and a boundary point can fall either way in the crossing test. The vertex
    // scan starts at index 1; on a closed ring the last point repeats index 0, so the first corner
    // is still covered.
    final double tolerence = 0.000001;
    for (int index = 1; index < items.size(); ++index)
    {
      if (((Vertex3D)items.get(index)).samePoint(point, tolerence))
      {
        return 1;
      }
    }
    if (touchesBoundary(point, tolerence))
    {
      return 2;
    }
    if(containsPoint(point))
    {
      return 3;
    }
    return 4;
  }

  /**
   * Appends with no closing check, widens the bounds, and adds the distance from the previous
   * vertex to length. The first point adds nothing because there is no previous vertex.
   */
  public final void addPoint(final Vertex3D point)
  {
    items.add(point);

    expandBounds(point);
    final int i = items.size();
    if (i >= 2)
    {
      length = length + ((Vertex3D)items.get(i-2)).distance(point);
      ((Vertex3D)items.get(i-1)).distance(point);
    }
  }

  /**
   * Closed means at least three points with the last equal to the first by samePoint, so two
   * points never count even when they coincide.
   */
  public final boolean isClosed()
  {
    final int cnt = items.size();
    if (cnt < 3)
    {
      return false;
    }
    final Vertex3D start = (Vertex3D)items.get(0);
    final Vertex3D end = (Vertex3D)items.get(cnt - 1);
    return start.samePoint(end);
  }

  /**
   * Skips null and any vertex whose X is one of the ±Double.MAX_VALUE extremes used by
   * resetBounds, so sentinel points never become real bounds. The box is read through getBounds,
   * adjusted, and stored back into bounds as a new BoundingBox. Max Z is updated inline with
   * Math.max, while the other five components go through the HtmlUtil helpers.
   */
  public final void expandBounds(final Vertex3D vertex)
  {
    if (vertex == null)
    {
      return;
    }
    if (vertex.getX() == Double.MAX_VALUE || vertex.getX() == -1.0 * Double.MAX_VALUE)
    {
      return;
    }
    final BoundingBox box = getBounds();
    // A box with a missing corner is seeded from this vertex alone, with a new Vertex3D built from
    // it for each corner.
    if (box.min == null || box.max == null)
    {
      box.min = new Vertex3D(vertex);
      box.max = new Vertex3D(vertex);
      bounds = new BoundingBox(box);
      return;
    }
    HtmlUtil.minX(vertex, box.min, box.min.getX());
    HtmlUtil.minY(vertex, box.min, box.min.getY());
    HtmlUtil.minZ(vertex, box.min, box.min.getZ());
    HtmlUtil.maxX(vertex, box.max, box.max.getX());
    HtmlUtil.maxY(vertex, box.max, box.max.getY());
    box.max.setZ(Math.max(box.max.getZ(), vertex.getZ()));
    bounds = new BoundingBox(box);
  }

  /**
   * Scans consecutive segments for the smallest distance from (x, y) and reports the winning
   * segment through closest, naming whichever of its two ends is nearer. closest is written only
   * on an exact vertex match or when a segment beats the best so far. With fewer than two vertices
   * and no exact match it stays untouched and Double.MAX_VALUE is returned.
   */
  public final double nearestPoint(final double x, final double y, final NearestResult closest)
  {
    // initialization
    Point2D mouse = new Point2D(x,y);
    Vertex3D prevVert = null;
    double mindist = Double.MAX_VALUE;

    // iterate over all segments
    final Iterator itrvertices = items.iterator();
    while (itrvertices.hasNext())
    {
      final Vertex3D curVert = (Vertex3D)itrvertices.next();
      // An exact vertex hit ends the scan at once, with every reported distance set to zero.
      if (curVert.samePoint(mouse))
      {
        mindist = 0.0;
        closest.point = curVert;
        closest.distance = 0.0;
        closest.polygon = this;
        closest.nearestDistance = 0.0;
        return mindist;
      }
      if (prevVert != null)
      {
        final double segdist = Point2D.DistanceToLineSegment(prevVert, curVert, mouse);
        // Strict comparison, so on a tie the earlier segment keeps its place.
        if (mindist > segdist)
        {
          // setup the closest point
          final double distToPrev = prevVert.distance(mouse);
          final double distToCurr = curVert.distance(mouse);
          // Reports whichever end is nearer; nearestDistance is the smaller of segment and endpoint
          // distance.
          if(distToPrev < distToCurr)
          {
             closest.point = prevVert;
             closest.distance = distToPrev;
             closest.polygon = this;
             closest.nearestDistance = (segdist < distToPrev) ? segdist : distToPrev;
          }
          else
          {
            closest.point = curVert;
            closest.distance = distToCurr;
            closest.polygon = this;
            closest.nearestDistance = segdist < distToCurr ? segdist : distToCurr;
          }

          mindist = segdist;
        }
      }
      prevVert = curVert;
    }
    return mindist;
  }

  /**
   * Sets min to +Double.MAX_VALUE and max to -Double.MAX_VALUE on every axis, an inverted box that
   * every finite vertex lies outside; touchesBoundary rejects any point checked against it.
   */
  public final void resetBounds()
  {
    final Vertex3D min = new Vertex3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
    final Vertex3D max = new Vertex3D(-1.0 * Double.MAX_VALUE, -1.0 * Double.MAX_VALUE, -1.0 * Double.MAX_VALUE);
    final BoundingBox box = new BoundingBox(min, max);
    bounds = new BoundingBox(box);
  }

  /**
   * Sums Point2D.AreaBaseHeight over the fan of triangles (item 0, item k-1, item k) for k from 2
   * up, then halves the sum and takes its absolute value. Fewer than three points give 0.
   */
  public final double area()
  {
  if (items.size() < 3)
      return 0.0;

    double areaS = 0.0;
    Point2D pt1 = (Point2D)items.get(0);
    Point2D pt2 = (Point2D)items.get(1);
    Point2D pt3;
    for (int pnt = 2; pnt < items.size(); ++pnt)
    {
      pt3 = (Point2D)items.get(pnt);
      areaS += Point2D.AreaBaseHeight(pt1, pt2, pt3);
      pt2 = pt3;
    }

    return Math.abs(areaS / 2);    
  }

  /** The area of the ring in space, slope included; computeMeasure sets it. */
  public double measure;

  /** Sets measure to the area of the ring in space (Newell's method), so a sloped ring counts its slope. */
  public final void computeMeasure()
  {
    double nx = 0.0, ny = 0.0, nz = 0.0;
    final int n = items.size();
    for (int i = 0; i < n; ++i)
    {
      final Vertex3D a = (Vertex3D)items.get(i);
      // The modulo wraps the last vertex back to the first. On a ring that already repeats its
      // first point, that wrap edge has zero length and adds nothing.
      final Vertex3D b = (Vertex3D)items.get((i + 1) % n);
      nx += (a.getY() - b.getY()) * (a.getZ() + b.getZ());
      ny += (a.getZ() - b.getZ()) * (a.getX() + b.getX());
      nz += (a.getX() - b.getX()) * (a.getY() + b.getY());
    }
    // Half the length of the summed normal is the area. Example: the square
    // (0,0,0),(1,0,0),(1,1,0),(0,1,0) gives nx = ny = 0 and nz = 2, so measure is 1. Fewer than
    // three points yield 0.
    measure = n < 3 ? 0.0 : Math.sqrt(nx * nx + ny * ny + nz * nz) / 2.0;
  }

  /**
   * Walks the list in order and stops at whichever comes first: a vertex within 0.0001 of _pt,
   * which is copied into snapPt, or a segment that onSegment accepts. For a segment, snapPt gets
   * X, Y and Z interpolated from prevVert. Returns false with snapPt untouched when neither is
   * found, so on overlapping edges the earlier one wins.
   */
  public final boolean snapToEdge(final Point2D _pt, final Vertex3D snapPt) 
  {
    final double x = _pt.getX();
    final double y = _pt.getY();
    Vertex3D prevVert = null;
    final double eps = 0.0001;

    for (Iterator itrVert = items.iterator(); itrVert.hasNext();) 
    {
      Vertex3D minVert = (Vertex3D)itrVert.next();
      if (minVert.samePoint(_pt, eps)) 
      {
        snapPt.setVertex(minVert);
        return true;
      }
      if (prevVert == null) 
      {
        prevVert = minVert;
        continue;
      }
      if (_pt.onSegment(prevVert, minVert, eps)) 
      {
        // A segment whose ends differ in X by less than 1e-6 is treated as vertical and
        // range-checked on X. Every other segment is range-checked on Y, once for each direction
        // the segment may run.
        if (Math.abs(prevVert.getX() - minVert.getX()) < 0.000001) 
        {
          if (prevVert.getX() - eps <= x && x <= minVert.getX() + eps) 
          {
            final double dx = minVert.getX() - prevVert.getX();
            final double xDiff = _pt.getX() - prevVert.getX();
            final double dy = minVert.getY() - prevVert.getY();
            final double yDiff = _pt.getY() - prevVert.getY();
            final double dz = minVert.getZ() - prevVert.getZ();
            // For a vertical segment the interpolation factor comes from Y. A segment shorter than
            // eps in both X and Y snaps to its end vertex instead of dividing by a near-zero
            // length.
            if (Math.abs(dx) < eps) 
            {
              if (Math.abs(dy) < eps) 
              {
                snapPt.setVertex(minVert);
                return true;
              }
              final double factor = yDiff / dy;
              snapPt.setX(dx * factor + prevVert.getX());
              snapPt.setY(dy * factor + prevVert.getY());
              snapPt.setZ(dz * factor + prevVert.getZ());
              return true;
            }
            if (Math.abs(dx) < eps) 
            {
                snapPt.setVertex(minVert);
                return true;
            }
            final double factor = xDiff / dx;
            snapPt.setX(dx * factor + prevVert.getX());
            snapPt.setY(dy * factor + prevVert.getY());
            snapPt.setZ(dz * factor + prevVert.getZ());
            return true;
          } 
          if (prevVert.getX() + eps >= x && x >= minVert.getX() - eps) 
          {
            final double dx = minVert.getX() - prevVert.getX();
            final double xDiff = _pt.getX() - prevVert.getX();
            final double dy = minVert.getY() - prevVert.getY();
            final double yDiff = _pt.getY() - prevVert.getY();
            final double dz = minVert.getZ() - prevVert.getZ();
            if (Math.abs(dx) < eps) 
            {
              if (Math.abs(dy) < eps) 
              {
                snapPt.setVertex(minVert);
                return true;
              }
              final double factor = yDiff / dy;
              snapPt.setX(dx * factor + prevVert.getX());
              snapPt.setY(dy * factor + prevVert.getY());
              snapPt.setZ(dz * factor + prevVert.getZ());
              return true;
            }
            if (Math.abs(dx) < eps) 
            {
                snapPt.setVertex(minVert);
                return true;
            }
            final double factor = xDiff / dx;
            snapPt.setX(dx * factor + prevVert.getX());
            snapPt.setY(dy * factor + prevVert.getY());
            snapPt.setZ(dz * factor + prevVert.getZ());
            return true;
          }
        } 
        else 
        {
          if (prevVert.getY() - eps <= y && y <= minVert.getY() + eps) 
          {
            final double dx = minVert.getX() - prevVert.getX();
            final double xDiff = _pt.getX() - prevVert.getX();
            final double dy = minVert.getY() - prevVert.getY();
            final double yDiff = _pt.getY() - prevVert.getY();
            final double dz = minVert.getZ() - prevVert.getZ();
            if (Math.abs(dx) < eps) 
            {
              if (Math.abs(dy) < eps) 
              {
                snapPt.setVertex(minVert);
                return true;
              }
              final double factor = yDiff / dy;
              snapPt.setX(dx * factor + prevVert.getX());
              snapPt.setY(dy * factor + prevVert.getY());
              snapPt.setZ(dz * factor + prevVert.getZ());
              return true;
            }
            if (Math.abs(dx) < eps) 
            {
                snapPt.setVertex(minVert);
                return true;
            }
            // Example: for the segment (0,0,0) to (10,0,5) and _pt (4,0), factor = 4/10 = 0.4,
            // giving snapPt (4, 0, 2), so Z follows the slope of the edge.
            final double factor = xDiff / dx;
            snapPt.setX(dx * factor + prevVert.getX());
            snapPt.setY(dy * factor + prevVert.getY());
            snapPt.setZ(dz * factor + prevVert.getZ());
            return true;
          }
          if (prevVert.getY() + eps >= y && minVert.getY() - eps <= y) 
          {
            final double dx = minVert.getX() - prevVert.getX();
            final double xDiff = _pt.getX() - prevVert.getX();
            final double dy = minVert.getY() - prevVert.getY();
            final double yDiff = _pt.getY() - prevVert.getY();
            final double dz = minVert.getZ() - prevVert.getZ();
            if (Math.abs(dx) < eps) 
            {
              if (Math.abs(dy) < eps) 
              {
                snapPt.setVertex(minVert);
                return true;
              }
              final double factor = yDiff / dy;
              snapPt.setX(dx * factor + prevVert.getX());
              snapPt.setY(dy * factor + prevVert.getY());
              snapPt.setZ(dz * factor + prevVert.getZ());
              return true;
            }
            if (Math.abs(dx) < eps) 
            {
                snapPt.setVertex(minVert);
                return true;
            }
            final double factor = xDiff / dx;
            snapPt.setX(dx * factor + prevVert.getX());
            snapPt.setY(dy * factor + prevVert.getY());
            snapPt.setZ(dz * factor + prevVert.getZ());
            return true;
          }
        }
      }
      prevVert = minVert;
    }
    return false;
  }

  /**
   * Reports whether p lies within epsilon of a vertex, or of a segment that onSegment accepts. A
   * quick rejection against the bounding box widened by epsilon runs first. The segment tests
   * mirror snapToEdge but only answer yes or no.
   */
  public final boolean touchesBoundary(final Point2D p, final double epsilon)
  {
    final double x = p.getX();
    final double y = p.getY();
    
    final BoundingBox box = getBounds();
    if (box.max.getX() < x - epsilon ||
        box.max.getY() < y - epsilon ||
        box.min.getX() > x + epsilon ||
        box.min.getY() > y + epsilon)
    {
      return false;
    }

    Point2D prevVert = null;
    for (Iterator itrVert = items.iterator(); itrVert.hasNext();) 
    {
      Point2D minVert = (Vertex3D)itrVert.next();
      if (minVert.samePoint(p, epsilon)) 
      {
        return true;
      }
      if (prevVert == null) 
      {
        prevVert = minVert;
        continue;
      }
      if(p.onSegment(prevVert, minVert, epsilon)) 
      {
        if (Math.abs(prevVert.getX() - minVert.getX()) < 0.000001) 
        {
          if (prevVert.getX() - epsilon <= x && x <= minVert.getX() + epsilon) 
          {
            return true;
           } 
          if (prevVert.getX() + epsilon >= x && x >= minVert.getX() - epsilon) 
          {
            return true;
          }
        } 
        else 
        {
          if (prevVert.getY() - epsilon <= y && y <= minVert.getY() + epsilon) 
          {
            return true;
          }
          if (prevVert.getY() + epsilon >= y && minVert.getY() - epsilon <= y) 
          {
            return true;
          }
        }
      }
      prevVert = minVert;
    }
    return false;
  }

  /**
   * Equal means the same vertex count, the same bounding box corners, and samePoint at every index
   * in order. So the same ring started from a different vertex, or traversed backwards, is not
   * equal.
   */
  public final boolean equalsShape(final Polygon other) 
  {
    if(other.items.size() != items.size())
    {
      return false;
    }
    
    final BoundingBox box1 = getBounds();
    final BoundingBox box2 = other.getBounds();
    if (!box2.max.samePoint(box1.max) || !box2.min.samePoint(box1.min))
    {
      return false;
    }
    for (int i =0; i < items.size(); ++i)
    {
      if(((Vertex3D)items.get(i)).samePoint((Vertex3D)other.items.get(i)) == false)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Rebuilds bounds and length from scratch, seeding both corners from the first vertex and
   * summing the distance of each consecutive pair. An empty list returns early and leaves bounds
   * and length as they were.
   */
  @Override  
  public final void updateBounds() 
  {
    if ( items.size() < 1)
    {
      return;
    }
    final BoundingBox box = new BoundingBox();
    box.min = new Vertex3D((Vertex3D)items.get(0));
    box.max = new Vertex3D((Vertex3D)items.get(0));
    length = 0.0;
    Vertex3D lastPoint = null;

    for(Iterator itrv = items.iterator(); itrv.hasNext();) 
    {
      final Vertex3D pt = (Vertex3D)itrv.next();

      HtmlUtil.minX(pt, box.min, box.min.getX());
      HtmlUtil.minY(pt, box.min, box.min.getY());
      HtmlUtil.minZ(pt, box.min, box.min.getZ());
      HtmlUtil.maxX(pt, box.max, box.max.getX());
      HtmlUtil.maxY(pt, box.max, box.max.getY());
      box.max.setZ(Math.max(box.max.getZ(), pt.getZ()));

      if (lastPoint != null)
      {
        length = length + pt.distance((Point2D)lastPoint);
        pt.distance(lastPoint);
      }      
      lastPoint = pt;
    }
    bounds = new BoundingBox(box);
  }

  /**
   * Casts to Vertex3D, so any other type fails with ClassCastException; VertexList.close reaches
   * addPoint this way when it appends the first point again.
   */
  @Override
  public final void appendPoint(final Object pt)
  {
    addPoint((Vertex3D)pt);
  }

  /**
   * Bridge for VertexList.add, which calls this before the point is stored.
   */
  @Override
  public final void extendBounds(final Object pt)
  {
    expandBounds((Vertex3D)pt);
  }

  // leaves the bounds unset
  public Polygon(final int initialCapacity, final int flag)
  {
    super(initialCapacity);
  }

}
