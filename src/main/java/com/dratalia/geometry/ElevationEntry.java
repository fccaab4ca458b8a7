package com.dratalia.geometry;

/**
 * One polygon's elevation in a structure report: the polygon's index, the entry depth it was
 * matched at, the level's thickness and whether the level stands above that depth.
 */
public final class ElevationEntry
{
  public int index;
  public double elevation;
  public double depth;
  public Boolean raised;
}
