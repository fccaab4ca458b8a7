package com.dratalia.geometry;

import com.dratalia.location.GPSDataStatus;

/** Makes the vertex kind that a point's data calls for. */
public final class VertexFactory
{
  private VertexFactory()
  {
  }

  /** A labelled point becomes a Coordinate, an unlabelled one a plain Vertex3D. */
  public static Vertex3D NewVertex(final double x, final double y, final double z, final String label)
  {
    if (label == null)
    {
      return new Vertex3D(x, y, z);
    }
    return new Coordinate(x, y, z, label);
  }

  public static Vertex3D NewVertex(final double x, final double y, final double z, final String label, final long fixtime, final GPSDataStatus status)
  {
    return new TimedVertex(x, y, z, label, fixtime, status);
  }
}
