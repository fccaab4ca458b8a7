package com.dratalia.geometry;

/**
 * The outcome of a nearest-point search: the nearest vertex and its distance, the polygon it
 * belongs to, the distance to the nearest edge or vertex, and a snap vertex where one was found.
 */
public class NearestResult
{
  public Vertex3D point;
  public double distance = Double.MAX_VALUE;
  public Polygon polygon;
  public double nearestDistance = Double.MAX_VALUE;
  public SnapVertex snap;

  public NearestResult()
  {
  }

  public NearestResult(final int unused)
  {
  }
}
