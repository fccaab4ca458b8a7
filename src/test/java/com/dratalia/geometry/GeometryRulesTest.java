package com.dratalia.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Distances, directions, bounds and nearest-point search with snapping. */
public class GeometryRulesTest
{
  private static Polygon polygon(double[][] pts)
  {
    Polygon p = new Polygon();
    for (double[] v : pts)
    {
      p.addPoint(new Vertex3D(v[0], v[1], v[2]));
    }
    return p;
  }

  @Test
  public void distancesAndDirections()
  {
    Vertex3D a = new Vertex3D(0, 0, 0);
    Vertex3D b = new Vertex3D(3, 4, 12);
    assertEquals(13.0, a.distance(b), 1e-9);
    assertEquals(5.0, a.distance((Point2D) b), 1e-9);
    // bearing clockwise from north, angle counter-clockwise from east
    assertEquals(Math.PI / 2, Point2D.TanDxDy(new Point2D(0, 0), new Point2D(10, 0)), 1e-9);
    assertEquals(Math.PI / 2, a.getDirection(new Vertex3D(0, 5, 0)), 1e-9);
    // beside the segment the perpendicular counts, beyond it the nearer end
    assertEquals(2.0, Point2D.DistanceToLineSegment(new Point2D(0, 0), new Point2D(10, 0), new Point2D(5, 2)), 1e-9);
    assertEquals(5.0, Point2D.DistanceToLineSegment(new Point2D(0, 0), new Point2D(10, 0), new Point2D(13, 4)), 1e-9);

    Polygon square = polygon(new double[][]{{0, 0, 0}, {2, 0, 0}, {2, 2, 0}, {0, 2, 0}, {0, 0, 0}});
    assertTrue(square.isClosed());
    assertEquals(4.0, square.area(), 1e-9);
    assertEquals(8.0, square.length, 1e-9);
    assertEquals(1, square.classifyPoint(new Point2D(2, 2)));
    assertEquals(2, square.classifyPoint(new Point2D(1, 0)));
    assertEquals(3, square.classifyPoint(new Point2D(1, 1)));
    assertEquals(4, square.classifyPoint(new Point2D(3, 1)));
    // a ring sloping up by 1 in 2 along x measures more in space than in plan
    Polygon sloped = polygon(new double[][]{{0, 0, 0}, {2, 0, 1}, {2, 2, 1}, {0, 2, 0}, {0, 0, 0}});
    sloped.computeMeasure();
    assertEquals(4.0 * Math.sqrt(1.25), sloped.measure, 1e-9);
  }

  @Test
  public void boundsGrowWithPoints()
  {
    BoundsTracker tracker = new BoundsTracker();
    assertFalse(tracker.hasBounds());
    tracker.include(1, 2, 3);
    tracker.include(-1, 5, 0);
    tracker.include(Double.MAX_VALUE, 0, 0);
    BoundingBox box = tracker.getBounds();
    assertTrue(box.min.samePoint(-1, 2, 0, 0));
    assertTrue(box.max.samePoint(1, 5, 3, 0));
    box.min.setX(-100);
    assertEquals(-1, tracker.getBounds().min.getX(), 0);

    SegmentCollection segments = new SegmentCollection();
    segments.addSegment(polygon(new double[][]{{0, 0, 1}, {4, 1, 2}}));
    segments.addSegment(polygon(new double[][]{{-2, 3, 0}, {1, 7, 9}}));
    BoundingBox all = segments.getBounds();
    assertTrue(all.min.samePoint(-2, 0, 0, 0));
    assertTrue(all.max.samePoint(4, 7, 9, 0));

    Region region = new Region(segments, new VertexList2());
    region.addBoundary(polygon(new double[][]{{10, 10, 10}, {11, 11, 11}}));
    assertTrue(region.getBounds().max.samePoint(11, 11, 11, 0));
    assertTrue(region.active);
  }

  @Test
  public void nearestPointOnPolylineWithSnapping()
  {
    Polygon line = polygon(new double[][]{{0, 0, 0}, {10, 0, 5}, {10, 10, 5}});
    NearestResult nearest = new NearestResult();
    // (8, 1) is 1 from the first segment; its nearer end is (10, 0)
    assertEquals(1.0, line.nearestPoint(8, 1, nearest), 1e-9);
    assertSame(line.items.get(1), nearest.point);
    assertEquals(Math.hypot(2, 1), nearest.distance, 1e-9);
    assertEquals(1.0, nearest.nearestDistance, 1e-9);
    assertSame(line, nearest.polygon);
    assertEquals(0.0, line.nearestPoint(10, 10, nearest), 0);
    assertEquals(Double.MAX_VALUE, polygon(new double[][]{{0, 0, 0}}).nearestPoint(1, 1, new NearestResult()), 0);

    // a point on an edge snaps with its height taken along the edge; off the line nothing snaps
    Vertex3D snapped = new Vertex3D();
    assertTrue(line.snapToEdge(new Point2D(4, 0), snapped));
    assertTrue(snapped.samePoint(4, 0, 2, 1e-9));
    assertTrue(line.snapToEdge(new Point2D(10, 6), snapped));
    assertTrue(snapped.samePoint(10, 6, 5, 1e-9));
    assertFalse(line.snapToEdge(new Point2D(5, 5), new Vertex3D()));
  }

  @Test
  public void alignmentBoundsCoverItsElements()
  {
    // an ADF plan's alignment, built element by element; the plan grows its bounds over this box
    PathBuilder alignment = new PathBuilder(1);
    alignment.addLineTo(new Point2D(0, 0), new Point2D(3, 4));
    alignment.addLineTo(new Point2D(3, 4), new Point2D(-1, 6));
    assertEquals(-1.0, alignment.bounds.min.getX(), 0);
    assertEquals(0.0, alignment.bounds.min.getY(), 0);
    assertEquals(3.0, alignment.bounds.max.getX(), 0);
    assertEquals(6.0, alignment.bounds.max.getY(), 0);
  }
}
