package com.dratalia.geometry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Triangulated surfaces: their points, triangles and heights, and clipping by perimeters. */
public class SurfaceTest
{
  private static Polygon ring(double... xy)
  {
    Polygon p = new Polygon();
    for (int i = 0; i < xy.length; i += 2)
    {
      p.addPoint(new Vertex3D(xy[i], xy[i + 1], 1.0));
    }
    p.close();
    return p;
  }

  private static double area(Mesh mesh)
  {
    double[] pts = new double[mesh.getPointCount() * 3];
    int[] tri = new int[mesh.getTriangleCount() * 3];
    mesh.fillTriMesh(pts, tri);
    double sum = 0;
    for (int t = 0; t < tri.length; t += 3)
    {
      Point2D a = new Point2D(pts[tri[t] * 3], pts[tri[t] * 3 + 1]);
      Point2D b = new Point2D(pts[tri[t + 1] * 3], pts[tri[t + 1] * 3 + 1]);
      Point2D c = new Point2D(pts[tri[t + 2] * 3], pts[tri[t + 2] * 3 + 1]);
      // an orientable mesh winds every triangle counter-clockwise
      double twice = Point2D.AreaBaseHeight(a, b, c);
      assertEquals(true, twice > 0);
      sum += twice / 2;
    }
    return sum;
  }

  @Test
  public void pointsTrianglesAndHeights() throws Exception
  {
    Region region = new Region();
    region.outline = new VertexList2();
    region.outline.addVertex(new Vertex3D(0, 0, 0));
    region.outline.addVertex(new Vertex3D(10, 0, 0));
    region.outline.addVertex(new Vertex3D(10, 10, 0));
    region.outline.addVertex(new Vertex3D(0, 10, 0));
    region.outline.addVertex(new Vertex3D(5, 5, 4));
    Mesh mesh = new Mesh(true);
    assertEquals(0, mesh.build(region, null, null));
    assertEquals(5, mesh.getPointCount());
    assertEquals(4, mesh.getTriangleCount());
    double[] pts = new double[15];
    mesh.fillTriMesh(pts, new int[12]);
    for (int i = 0; i < 5; i++)
    {
      assertEquals(pts[i * 3] == 5 ? 4.0 : 0.0, pts[i * 3 + 2], 0);
    }
    assertEquals(4.0, mesh.getBounds().max.getZ(), 0);
    assertEquals(100.0, area(mesh), 1e-9);

    mesh.clearMesh();
    assertEquals(0, mesh.getPointCount());
  }

  @Test
  public void perimetersClipTheSurface() throws Exception
  {
    // an L of three unit squares: the notch of its hull stays empty
    StationList lines = new StationList();
    lines.addStation(ring(0, 0, 2, 0, 2, 1, 1, 1, 1, 2, 0, 2));
    Mesh mesh = new Mesh(true);
    assertEquals(0, mesh.build(new Region(), lines, null));
    assertEquals(3.0, area(mesh), 1e-9);

    // a layer with an outer boundary (patch 1) and an island (patch 2) leaves a hole
    Layer2 layer = new Layer2("Island", true, new SegmentCollection(), true);
    layer.parent = new Region();
    Patch outer = new Patch(1);
    outer.addSegment(ring(0, 0, 4, 0, 4, 4, 0, 4));
    layer.addEntry(outer);
    Patch island = new Patch(2);
    island.addSegment(ring(1, 1, 3, 1, 3, 3, 1, 3));
    layer.addEntry(island);
    assertEquals(0, layer.triangulate(true, null));
    assertEquals(12.0, area(layer.mesh), 1e-9);

    // a material's mode (codes from 1): 2 measures the plan area less the islands, 4 only presence
    PolygonOperation material = new PolygonOperation();
    material.mode = 2;
    assertEquals(12.0, material.computeRegionArea(layer, null), 1e-9);
    material.mode = 4;
    assertEquals(1.0, material.computeRegionArea(layer, null), 1e-9);
  }
}
