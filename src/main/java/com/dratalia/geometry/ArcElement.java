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
    final double startAngle = Math.atan2(start.getY() - center.getY(), start.getX() - center.getX());
    final double endAngle = Math.atan2(end.getY() - center.getY(), end.getX() - center.getX());
    double sweepAngle = direction == 2 ? startAngle - endAngle : endAngle - startAngle;
    while (sweepAngle < 0.0) sweepAngle += 2.0 * Math.PI;
    sweep = sweepAngle;
    endLength = startLength + radius * sweep;
    // Quadrant points lying within the sweep widen the extent.
    for (int quadrant = 0; quadrant < 4; ++quadrant)
    {
      final double quadrantAngle = quadrant * Math.PI / 2.0;
      double angleFromStart = direction == 2 ? startAngle - quadrantAngle : quadrantAngle - startAngle;
      while (angleFromStart < 0.0) angleFromStart += 2.0 * Math.PI;
      if (angleFromStart <= sweep)
      {
        include(center.getX() + radius * Math.cos(quadrantAngle), center.getY() + radius * Math.sin(quadrantAngle));
      }
    }
  }
}
