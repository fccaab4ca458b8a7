package com.dratalia.geometry;

/**
 * A point (or vector) in the plane. A new point without coordinates is unset, at MAX_VALUE, so it
 * can seed a minimum.
 */
public class Point2D
{
  public double m_x;
  public double m_y;

  public Point2D()
  {
    m_x = Double.MAX_VALUE;
    m_y = Double.MAX_VALUE;
  }

  public Point2D(final double x, final double y)
  {
    m_x = x;
    m_y = y;
  }

  public Point2D(final Point2D p)
  {
    m_x = p.m_x;
    m_y = p.m_y;
  }

  public final double getX() { return m_x; }

  public final double getY() { return m_y; }

  public final void setX(final double x) { m_x = x; }

  public final void setY(final double y) { m_y = y; }

  public void setVertex(final Point2D p)
  {
    m_x = p.m_x;
    m_y = p.m_y;
  }

  public void add(final Point2D p)
  {
    m_x += p.m_x;
    m_y += p.m_y;
  }

  /** Plan distance; a Vertex3D's height is not counted. */
  public final double distance(final Point2D p)
  {
    return Math.hypot(p.m_x - m_x, p.m_y - m_y);
  }

  public final boolean samePoint(final Point2D p)
  {
    return samePoint(p, 0.000001);
  }

  public final boolean samePoint(final Point2D p, final double tolerance)
  {
    return p != null && Math.abs(p.m_x - m_x) <= tolerance && Math.abs(p.m_y - m_y) <= tolerance;
  }

  /**
   * True when this point lies within tolerance of the line through a and b; callers test the range
   * along the segment themselves.
   */
  public final boolean onSegment(final Point2D a, final Point2D b, final double tolerance)
  {
    final double dx = b.m_x - a.m_x;
    final double dy = b.m_y - a.m_y;
    final double len = Math.hypot(dx, dy);
    if (len < tolerance)
    {
      return distance(a) <= tolerance;
    }
    return Math.abs(dx * (m_y - a.m_y) - dy * (m_x - a.m_x)) / len <= tolerance;
  }

  public final Point2D midPoint(final Point2D p)
  {
    return new Point2D((m_x + p.m_x) / 2.0, (m_y + p.m_y) / 2.0);
  }

  /** Scales to length 1; a zero vector has no direction (the rotate gesture catches that). */
  public final void normalize() throws GeometryException
  {
    final double len = Math.hypot(m_x, m_y);
    if (len == 0.0)
    {
      throw new GeometryException("Can't normalize a zero-length vector");
    }
    m_x /= len;
    m_y /= len;
  }

  public static double Distance(final Point2D a, final Point2D b)
  {
    return a.distance(b);
  }

  public static Point2D Subtract(final Point2D a, final Point2D b)
  {
    return new Point2D(a.m_x - b.m_x, a.m_y - b.m_y);
  }

  public static double DotProduct(final Point2D a, final Point2D b)
  {
    return a.m_x * b.m_x + a.m_y * b.m_y;
  }

  /** Twice the signed area of triangle a, b, c: positive when counter-clockwise. */
  public static double AreaBaseHeight(final Point2D a, final Point2D b, final Point2D c)
  {
    return (b.m_x - a.m_x) * (c.m_y - a.m_y) - (c.m_x - a.m_x) * (b.m_y - a.m_y);
  }

  public static double DistanceToLineSegment(final Point2D a, final Point2D b, final Point2D p)
  {
    final double dx = b.m_x - a.m_x;
    final double dy = b.m_y - a.m_y;
    final double len2 = dx * dx + dy * dy;
    if (len2 == 0.0)
    {
      return p.distance(a);
    }
    final double t = Math.max(0.0, Math.min(1.0, ((p.m_x - a.m_x) * dx + (p.m_y - a.m_y) * dy) / len2));
    return Math.hypot(a.m_x + t * dx - p.m_x, a.m_y + t * dy - p.m_y);
  }

  /** Angle of the vector from the X axis, counter-clockwise, in radians. */
  public static double GetVectorDirection(final Point2D v)
  {
    return Math.atan2(v.m_y, v.m_x);
  }

  /** Bearing from a to b, clockwise from the Y (north) axis, in radians. */
  public static double TanDxDy(final Point2D a, final Point2D b)
  {
    return Math.atan2(b.m_x - a.m_x, b.m_y - a.m_y);
  }

  @Override
  public String toString()
  {
    return m_x + " " + m_y;
  }
}
