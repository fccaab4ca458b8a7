package com.dratalia.geometry;

/** A straight path element. */
public final class LineElement extends PathElement
{
  public LineElement(final Point2D start, final Point2D end, final double startLength)
  {
    super(start, end, startLength);
  }
}
