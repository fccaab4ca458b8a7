package com.dratalia.geometry;

/**
 * One element of a path from start to end. endLength is the running length along the path at
 * end; extentMin and extentMax bound the element in plan.
 */
public class PathElement
{
  public int type;
  public final Point2D start;
  public final Point2D end;
  public double endLength;
  public final Point2D extentMin;
  public final Point2D extentMax;

  public PathElement(final Point2D start, final Point2D end, final double startLength)
  {
    this.start = start;
    this.end = end;
    endLength = startLength + start.distance(end);
    extentMin = new Point2D(Math.min(start.getX(), end.getX()), Math.min(start.getY(), end.getY()));
    extentMax = new Point2D(Math.max(start.getX(), end.getX()), Math.max(start.getY(), end.getY()));
  }

  final void include(final double x, final double y)
  {
    extentMin.setX(Math.min(extentMin.getX(), x));
    extentMin.setY(Math.min(extentMin.getY(), y));
    extentMax.setX(Math.max(extentMax.getX(), x));
    extentMax.setY(Math.max(extentMax.getY(), y));
  }
}
