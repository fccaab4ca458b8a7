package com.dratalia.geometry;

/** A labelled vertex, such as a surveyed control point. */
public class Coordinate extends Vertex3D
{
  public String label;

  public Coordinate()
  {
  }

  public Coordinate(final double x, final double y, final double z, final String label)
  {
    super(x, y, z);
    this.label = label;
  }

  @Override
  public String getLabel()
  {
    return label;
  }

  /** Takes the coordinates, and the label too when p is a Coordinate. */
  @Override
  public void setVertex(final Point2D p)
  {
    super.setVertex(p);
    if (p instanceof Coordinate)
    {
      label = ((Coordinate) p).label;
    }
  }
}
