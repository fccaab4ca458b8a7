package com.dratalia.geometry;

import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.triangulate.ConformingDelaunayTriangulationBuilder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A triangulated irregular network. Points and break lines are gathered first, and perimeter
 * lines clip the result (even-odd, so a perimeter inside another cuts a hole); CreateTriMesh then
 * builds a conforming Delaunay triangulation with JTS. A mesh read back from a file is filled
 * with addVertices and addTriangles instead. Points are x, y, z triples; triangles are triples of
 * point indices.
 */
public final class NativeTriMesh
{
  public int npts;
  public int ntriangles;
  public long surfaceControlPtr;

  private final GeometryFactory factory = new GeometryFactory();
  private final ArrayList<org.locationtech.jts.geom.Coordinate> sites = new ArrayList<>();
  private final ArrayList<LineString> breakLines = new ArrayList<>();
  private final ArrayList<org.locationtech.jts.geom.Polygon> perimeters = new ArrayList<>();
  private double[] points = new double[0];
  private int[] triangles = new int[0];
  private volatile boolean cancelled;

  public void addMeshPoints(final VertexList2 vertices, final MeshType type)
  {
    for (Vertex3D v : vertices.elements)
    {
      sites.add(new org.locationtech.jts.geom.Coordinate(v.getX(), v.getY(), v.getZ()));
    }
  }

  /** Each item is a Polygon (a line of vertices). */
  public void addMeshLines(final ArrayList lines, final MeshType type)
  {
    for (Object o : lines)
    {
      final Polygon line = (Polygon) o;
      final int n = line.items.size();
      if (n < 2)
      {
        continue;
      }
      final org.locationtech.jts.geom.Coordinate[] cs = new org.locationtech.jts.geom.Coordinate[n];
      for (int i = 0; i < n; ++i)
      {
        final Vertex3D v = (Vertex3D) line.items.get(i);
        cs[i] = new org.locationtech.jts.geom.Coordinate(v.getX(), v.getY(), v.getZ());
      }
      if (type == MeshType.PERIMETER)
      {
        if (n >= 3)
        {
          perimeters.add(factory.createPolygon(cs[0].equals2D(cs[n - 1]) ? cs : close(cs)));
        }
      }
      else
      {
        breakLines.add(factory.createLineString(cs));
        for (org.locationtech.jts.geom.Coordinate c : cs)
        {
          sites.add(c);
        }
      }
    }
  }

  private static org.locationtech.jts.geom.Coordinate[] close(final org.locationtech.jts.geom.Coordinate[] cs)
  {
    final org.locationtech.jts.geom.Coordinate[] closed = new org.locationtech.jts.geom.Coordinate[cs.length + 1];
    System.arraycopy(cs, 0, closed, 0, cs.length);
    closed[cs.length] = cs[0];
    return closed;
  }

  /**
   * Triangulates the points and lines added so far; with none it starts an empty mesh. With
   * orientable every triangle is wound counter-clockwise. Returns 0 on success, 1 when the
   * triangulation fails.
   */
  public int CreateTriMesh(final boolean orientable, final long surfaceControl)
  {
    points = new double[0];
    triangles = new int[0];
    npts = 0;
    ntriangles = 0;
    if (sites.size() < 3 || cancelled)
    {
      return 0;
    }
    final org.locationtech.jts.geom.Geometry tris;
    try
    {
      final ConformingDelaunayTriangulationBuilder builder = new ConformingDelaunayTriangulationBuilder();
      builder.setSites(factory.createMultiPointFromCoords(sites.toArray(new org.locationtech.jts.geom.Coordinate[0])));
      if (!breakLines.isEmpty())
      {
        builder.setConstraints(factory.createMultiLineString(breakLines.toArray(new LineString[0])));
      }
      builder.setTolerance(0.000001);
      tris = builder.getTriangles(factory);
    }
    catch (RuntimeException e)
    {
      return 1;
    }
    final HashMap<org.locationtech.jts.geom.Coordinate, Integer> index = new HashMap<>();
    final ArrayList<org.locationtech.jts.geom.Coordinate> used = new ArrayList<>();
    final ArrayList<Integer> faces = new ArrayList<>();
    for (int t = 0; t < tris.getNumGeometries() && !cancelled; ++t)
    {
      final org.locationtech.jts.geom.Geometry tri = tris.getGeometryN(t);
      if (!perimeters.isEmpty() && !insidePerimeters(tri.getInteriorPoint()))
      {
        continue;
      }
      final org.locationtech.jts.geom.Coordinate[] cs = tri.getCoordinates();
      int[] f = new int[3];
      for (int k = 0; k < 3; ++k)
      {
        Integer i = index.get(cs[k]);
        if (i == null)
        {
          i = used.size();
          index.put(cs[k], i);
          used.add(cs[k]);
        }
        f[k] = i;
      }
      if (orientable && org.locationtech.jts.algorithm.Orientation.index(cs[0], cs[1], cs[2]) < 0)
      {
        f = new int[]{f[0], f[2], f[1]};
      }
      for (int k : f)
      {
        faces.add(k);
      }
    }
    points = new double[used.size() * 3];
    for (int i = 0; i < used.size(); ++i)
    {
      final org.locationtech.jts.geom.Coordinate c = used.get(i);
      points[i * 3] = c.x;
      points[i * 3 + 1] = c.y;
      points[i * 3 + 2] = Double.isNaN(c.getZ()) ? nearestSiteZ(c) : c.getZ();
    }
    triangles = new int[faces.size()];
    for (int i = 0; i < triangles.length; ++i)
    {
      triangles[i] = faces.get(i);
    }
    npts = used.size();
    ntriangles = triangles.length / 3;
    return 0;
  }

  private boolean insidePerimeters(final Point p)
  {
    boolean inside = false;
    for (org.locationtech.jts.geom.Polygon perimeter : perimeters)
    {
      if (perimeter.contains(p))
      {
        inside = !inside;
      }
    }
    return inside;
  }

  /** A point that the triangulation added on a break line takes the height of the nearest given point. */
  private double nearestSiteZ(final org.locationtech.jts.geom.Coordinate c)
  {
    double best = Double.MAX_VALUE;
    double z = 0.0;
    for (org.locationtech.jts.geom.Coordinate s : sites)
    {
      final double d = s.distance(c);
      if (d < best && !Double.isNaN(s.getZ()))
      {
        best = d;
        z = s.getZ();
      }
    }
    return z;
  }

  /** Appends x, y, z triples. */
  public void addVertices(final double[] xyz)
  {
    final double[] all = new double[points.length + xyz.length - xyz.length % 3];
    System.arraycopy(points, 0, all, 0, points.length);
    System.arraycopy(xyz, 0, all, points.length, all.length - points.length);
    points = all;
    npts = points.length / 3;
  }

  /** Appends triangles (triples of point indices) and returns how many were added. */
  public int addTriangles(final int[] indices)
  {
    final int added = indices.length / 3;
    final int[] all = new int[triangles.length + added * 3];
    System.arraycopy(triangles, 0, all, 0, triangles.length);
    System.arraycopy(indices, 0, all, triangles.length, added * 3);
    triangles = all;
    ntriangles = triangles.length / 3;
    return added;
  }

  /** Copies the points and triangles into arrays of at least npts * 3 and ntriangles * 3. */
  public void GetTriMesh(final double[] pts, final int[] indexes)
  {
    System.arraycopy(points, 0, pts, 0, Math.min(points.length, pts.length));
    System.arraycopy(triangles, 0, indexes, 0, Math.min(triangles.length, indexes.length));
  }

  /** Finishes a mesh that was filled in parts; nothing remains to do, so it succeeds. */
  public int closeTriMesh()
  {
    return 0;
  }

  public void ClearSurfaceControl()
  {
    sites.clear();
    breakLines.clear();
    perimeters.clear();
    points = new double[0];
    triangles = new int[0];
    npts = 0;
    ntriangles = 0;
  }

  public void cancel()
  {
    cancelled = true;
  }

  public void clearCancel()
  {
    cancelled = false;
  }
}
