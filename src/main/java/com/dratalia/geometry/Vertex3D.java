package com.dratalia.geometry;

/**
 * A point (or vector) in space. A new vertex without coordinates is unset, at MAX_VALUE on every
 * axis, so it can seed a minimum (and, negated, a maximum).
 */
public class Vertex3D extends Point2D
{
  public double m_z;

  public Vertex3D()
  {
    m_z = Double.MAX_VALUE;
  }

  public Vertex3D(final double x, final double y, final double z)
  {
    super(x, y);
    m_z = z;
  }

  public Vertex3D(final Point2D p)
  {
    super(p);
    m_z = p instanceof Vertex3D ? ((Vertex3D) p).m_z : 0.0;
  }

  public final double getZ() { return m_z; }

  public final void setZ(final double z) { m_z = z; }

  /** A plain vertex has no label; labelled kinds override this. */
  public String getLabel() { return null; }

  public final void setVertex(final double x, final double y, final double z)
  {
    m_x = x;
    m_y = y;
    m_z = z;
  }

  /** Takes X and Y, and Z too when p is a Vertex3D. */
  @Override
  public void setVertex(final Point2D p)
  {
    super.setVertex(p);
    if (p instanceof Vertex3D)
    {
      m_z = ((Vertex3D) p).m_z;
    }
  }

  public final void add(final Vertex3D v)
  {
    m_x += v.m_x;
    m_y += v.m_y;
    m_z += v.m_z;
  }

  public final void subtract(final Vertex3D v)
  {
    m_x -= v.m_x;
    m_y -= v.m_y;
    m_z -= v.m_z;
  }

  public final void multiply(final double f)
  {
    m_x *= f;
    m_y *= f;
    m_z *= f;
  }

  /** Distance in space. */
  public final double distance(final Vertex3D v)
  {
    return Math.sqrt(distance2(v));
  }

  private double distance2(final Vertex3D v)
  {
    final double dx = v.m_x - m_x, dy = v.m_y - m_y, dz = v.m_z - m_z;
    return dx * dx + dy * dy + dz * dz;
  }

  public final double vectorLength()
  {
    return Math.sqrt(vectorLength2());
  }

  public final double vectorLength2()
  {
    return m_x * m_x + m_y * m_y + m_z * m_z;
  }

  /** Angle in plan of the direction from this vertex to v, counter-clockwise from the X axis. */
  public final double getDirection(final Vertex3D v)
  {
    return Math.atan2(v.m_y - m_y, v.m_x - m_x);
  }

  public final Vertex3D midPoint(final Vertex3D v)
  {
    return new Vertex3D((m_x + v.m_x) / 2.0, (m_y + v.m_y) / 2.0, (m_z + v.m_z) / 2.0);
  }

  public final boolean samePoint(final Vertex3D v)
  {
    return v != null && samePoint(v.m_x, v.m_y, v.m_z, 0.000001);
  }

  public final boolean samePoint(final double x, final double y, final double z, final double tolerance)
  {
    return Math.abs(x - m_x) <= tolerance && Math.abs(y - m_y) <= tolerance && Math.abs(z - m_z) <= tolerance;
  }

  public static Vertex3D Subtract(final Vertex3D a, final Vertex3D b)
  {
    return new Vertex3D(a.m_x - b.m_x, a.m_y - b.m_y, a.m_z - b.m_z);
  }

  public static Vertex3D CrossProduct(final Vertex3D a, final Vertex3D b)
  {
    return new Vertex3D(a.m_y * b.m_z - a.m_z * b.m_y, a.m_z * b.m_x - a.m_x * b.m_z, a.m_x * b.m_y - a.m_y * b.m_x);
  }

  public static Vertex3D ComputeMin(final Vertex3D a, final Vertex3D b)
  {
    return new Vertex3D(Math.min(a.m_x, b.m_x), Math.min(a.m_y, b.m_y), Math.min(a.m_z, b.m_z));
  }

  public static Vertex3D ComputeMax(final Vertex3D a, final Vertex3D b)
  {
    return new Vertex3D(Math.max(a.m_x, b.m_x), Math.max(a.m_y, b.m_y), Math.max(a.m_z, b.m_z));
  }

  @Override
  public String toString()
  {
    return m_x + " " + m_y + " " + m_z;
  }
}
