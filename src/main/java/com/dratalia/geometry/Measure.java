package com.dratalia.geometry;

/** One surface's row of a trench volume report: its name, colour, and extent and centre values. */
public final class Measure
{
  public String name;
  public float[] color;
  public double minX, minY, minZ;
  public double maxX, maxY, maxZ;
  public double centerX, centerY, centerZ;
}
