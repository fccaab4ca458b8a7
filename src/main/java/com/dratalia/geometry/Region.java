package com.dratalia.geometry;

/**
 * What a surface is triangulated from: its free points (outline) and break lines (stations), the
 * boundaries that clip it, and the vertices and segments of the layer it belongs to. Its bounds
 * cover all of them.
 */
public final class Region extends BoundsTracker
{
  public VertexList2 outline;
  public StationList stations;
  public StationList boundaries;
  public VertexList2 vertices;
  public SegmentCollection segments;
  public boolean active;

  public Region()
  {
    reset();
  }

  public Region(final int unused)
  {
    reset();
  }

  public Region(final SegmentCollection segments, final VertexList2 vertices)
  {
    this.segments = segments;
    this.vertices = vertices;
    updateBounds();
  }

  public void addBoundary(final Polygon boundary)
  {
    if (boundaries == null)
    {
      boundaries = new StationList();
    }
    boundaries.addStation(boundary);
    includeBounds(boundary.getBounds());
    active = true;
  }

  /** Adds a polygon's vertices as points and its edges as a break line. */
  public void addPolygon(final Polygon polygon)
  {
    if (outline == null)
    {
      outline = new VertexList2();
    }
    if (stations == null)
    {
      stations = new StationList();
    }
    for (Object v : polygon.items)
    {
      outline.addVertex((Vertex3D) v);
    }
    stations.addStation(polygon);
    includeBounds(polygon.getBounds());
    active = true;
  }

  /** Marks the region changed, so its mesh is built again. */
  public void invalidate()
  {
    active = true;
    enabled = true;
  }

  public void updateBounds()
  {
    reset();
    if (vertices != null && vertices.hasBounds()) includeBounds(vertices.getBounds());
    if (segments != null && segments.hasBounds()) includeBounds(segments.getBounds());
    if (outline != null && outline.hasBounds()) includeBounds(outline.getBounds());
    if (stations != null && stations.hasBounds()) includeBounds(stations.getBounds());
    if (boundaries != null && boundaries.hasBounds()) includeBounds(boundaries.getBounds());
  }
}
