package com.dratalia.geometry;

/**
 * A transition curve (spiral) from start to end, of the given length, between two radii and two
 * tangent directions; direction 1 turns counter-clockwise, 2 clockwise.
 */
public final class CurveElement extends PathElement
{
  public final double length;
  public final double startRadius;
  public final double endRadius;
  public final double startAngle;
  public final double endAngle;
  public final int direction;

  public CurveElement(final Point2D start, final Point2D end, final double startLength, final double length,
                      final double startRadius, final double endRadius, final double startAngle, final double endAngle,
                      final int direction)
  {
    super(start, end, startLength);
    type = 3;
    this.length = length;
    this.startRadius = startRadius;
    this.endRadius = endRadius;
    this.startAngle = startAngle;
    this.endAngle = endAngle;
    this.direction = direction;
    endLength = startLength + length;
  }
}
