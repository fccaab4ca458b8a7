/*
 * Records a sequence of GpsPoint fixes with creation and last-change timestamps. minLocation and
 * maxLocation hold the per-field minimum and maximum of latitude, longitude, altitude and time
 * across the list. Both appendPoint and extendBounds lead to extendLocationBounds, which rescans
 * the whole list with updateBounds and then merges the given point, so each addition costs time
 * proportional to the track's length. isClosed is always false, so the inherited unclose never
 * changes a track.
 */
package com.dratalia.geometry;

import android.location.Location;

import java.util.Iterator;

public final class Track extends VertexList
{
  /**
   * Set once at construction; the no-argument constructor uses the current clock in milliseconds.
   */
  public final long creationTime;
  /**
   * Stamped by appendPoint with the current time in milliseconds.
   */
  public long lastModified;
  public GpsPoint      minLocation;
  public GpsPoint      maxLocation;

  public String label;

  public Track (final int estimatedSize, final long time)
  {
    super(estimatedSize);
    creationTime = time;
  }
    
  /**
   * Defaults to an initial capacity of 10, with the current time as creationTime.
   */
  public Track()
  {
    this(10, 
         System.currentTimeMillis());
  }

  /**
   * Ignores null and points whose position X is ±Double.MAX_VALUE, then rescans the list and
   * merges location field by field. From appendPoint the point is already in items, so the rescan
   * covers it. Through VertexList.add this runs before the point is stored, so the merge is what
   * brings it in.
   */
  public final void extendLocationBounds(final GpsPoint location)
  {
    if (location == null)
    {
      return;
    }
    final double x = location.position.getX();
    if (x == Double.MAX_VALUE || x == -1.0 * Double.MAX_VALUE)
    {
      return;
    }
    // Must come before the reads below, because it is what makes minLocation and maxLocation
    // non-null.
    updateBounds();
    double minLat = minLocation.getLatitude();
    double maxLat = maxLocation.getLatitude();
    double minLon = minLocation.getLongitude();
    double maxLon = maxLocation.getLongitude();
    double minAlt = minLocation.getAltitude();
    double maxAlt = maxLocation.getAltitude();
    long minTime = minLocation.getTime();
    long maxTime = maxLocation.getTime();
    minLat = (location.getLatitude() < minLat) ? location.getLatitude() : minLat;
    minLon = (location.getLongitude() < minLon) ? location.getLongitude() : minLon;
    minAlt = (location.getAltitude() < minAlt) ? location.getAltitude() : minAlt;
    minTime = (location.getTime() < minTime) ? location.getTime() : minTime;
    maxLat = (location.getLatitude() > maxLat) ? location.getLatitude() : maxLat;
    maxLon = (location.getLongitude() > maxLon) ? location.getLongitude() : maxLon;
    maxAlt = (location.getAltitude() > maxAlt) ? location.getAltitude() : maxAlt;
    maxTime = (location.getTime() > maxTime) ? location.getTime() : maxTime;

    // New GpsPoint objects are built rather than the old ones edited, so a reference taken earlier
    // keeps its former values.
    minLocation = new GpsPoint(new Location("SimpleTrack3D"));
    minLocation.setLatitude(minLat);
    minLocation.setLongitude(minLon);
    minLocation.setAltitude(minAlt);
    minLocation.setTime(minTime);
    maxLocation = new GpsPoint(new Location("SimpleTrack3D"));
    maxLocation.setLatitude(maxLat);
    maxLocation.setLongitude(maxLon);
    maxLocation.setAltitude(maxAlt);
    maxLocation.setTime(maxTime);
  }

  /**
   * Takes the minimum and maximum of each field over all points in one pass. An empty track leaves
   * the starting extremes in place, so minLocation then holds the largest values and maxLocation
   * the smallest.
   */
  public final void updateBounds()
  {
    final Iterator itrLoc = items.iterator();
    double maxLon = -1.0 * Double.MAX_VALUE;
    double maxAlt = -1.0 * Double.MAX_VALUE;
    double minLat = Double.MAX_VALUE;
    double minLon = minLat;
    double minAlt = Double.MAX_VALUE;
    long minTime = Long.MAX_VALUE;
    double maxLat = -1.0 * Double.MAX_VALUE;
    // One above Long.MIN_VALUE, so any real fix time is larger.
    long maxTime = -9223372036854775807L;
    while (itrLoc.hasNext())
    {
      GpsPoint loc = (GpsPoint)itrLoc.next();
      if (loc.getLatitude() < minLat)
      {
        minLat = loc.getLatitude();
      }
      if (loc.getLongitude() < minLon)
      {
        minLon = loc.getLongitude();
      }
      if (loc.getAltitude() < minAlt)
      {
        minAlt = loc.getAltitude();
      }
      if (loc.getTime() < minTime)
      {
        minTime = loc.getTime();
      }
      if (loc.getLatitude() > maxLat)
      {
        maxLat = loc.getLatitude();
      }
      if (loc.getLongitude() > maxLon)
      {
        maxLon = loc.getLongitude();
      }
      if (loc.getAltitude() > maxAlt)
      {
        maxAlt = loc.getAltitude();
      }
      if (loc.getTime() > maxTime)
      {
        maxTime = loc.getTime();
      }
    }

    minLocation = new GpsPoint(new Location("SimpleTrack3D"));
    minLocation.setLatitude(minLat);
    minLocation.setLongitude(minLon);
    minLocation.setAltitude(minAlt);
    minLocation.setTime(minTime);
    maxLocation = new GpsPoint(new Location("SimpleTrack3D"));
    maxLocation.setLatitude(maxLat);
    maxLocation.setLongitude(maxLon);
    maxLocation.setAltitude(maxAlt);
    maxLocation.setTime(maxTime);

  }

  /**
   * Stores the point, stamps lastModified, sets enabled and then extends the bounds. A
   * non-GpsPoint argument fails with ClassCastException before anything changes.
   */
  @Override
  public final void appendPoint(final Object pt)
  {
    final GpsPoint loc = (GpsPoint)pt;

    items.add(loc);
    lastModified = System.currentTimeMillis();
    enabled = true;
    extendLocationBounds(loc);
  }
  
  /**
   * Example: a track named walk with three points prints walk:3; an unset name prints null:3.
   */
  public final String toString()
  {
    return name + ":" + items.size();
  }

  /**
   * Always false, so unclose never removes a point and close never treats the track as already
   * closed.
   */
  public final boolean isClosed()
  {
    return false;
  }

  /**
   * Entry point used by VertexList.add, which calls it before the point is stored.
   */
  public final void extendBounds(final Object _p) 
  {
    GpsPoint p = (GpsPoint)_p;
    extendLocationBounds(p);
  }
}
