// Stands in for the General Polygon Clipper's vertex node (com.seisw.util.geom, obfuscated g_2):
// a point and the link to the next node of its chain.
package com.seisw.util.geom;

public final class g_2
{
  public final double x;
  public final double y;
  public g_2 c;

  public g_2(final double x, final double y)
  {
    this.x = x;
    this.y = y;
  }
}
