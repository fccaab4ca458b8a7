package com.dratalia.geometry;

/**
 * A circular arc about center from start to end; direction 1 turns counter-clockwise, 2 clockwise.
 * Its length is measured along the arc, and its extent includes the points of the circle that
 * the arc passes on each axis.
 */
public final class ArcElement extends PathElement
{
  public final Point2D center;
  public final int direction;
  public final double radius;
  public final double sweep;

  public ArcElement(final Point2D start, final Point2D end, final double startLength, final Point2D center, final int direction)
  {
    super(start, end, startLength);
    this.center = center;
    this.direction = direction;
    type = 2;
    radius = center.distance(start);
    final double a0 = Math.atan2(start.getY() - center.getY(), start.getX() - center.getX());
    final double a1 = Math.atan2(end.getY() - center.getY(), end.getX() - center.getX());
    double s = direction == 2 ? a0 - a1 : a1 - a0;
    while (s < 0.0) s += 2.0 * Math.PI;
    sweep = s;
    endLength = startLength + radius * sweep;
    // Quadrant points lying within the sweep widen the extent.
    for (int q = 0; q < 4; ++q)
    {
      final double a = q * Math.PI / 2.0;
      double d = direction == 2 ? a0 - a : a - a0;
      while (d < 0.0) d += 2.0 * Math.PI;
      if (d <= sweep)
      {
        include(center.getX() + radius * Math.cos(a), center.getY() + radius * Math.sin(a));
      }
    }
  }
}
