/*
 * Keeps an ordered list of polygons while the inherited tracker widens a bounding region over
 * them. Both constructors reset the tracker and set enabled. addStation feeds each added polygon's
 * bounds in, and getStation throws for an index outside 0 to size − 1.
 */
package com.dratalia.geometry;

import java.util.ArrayList;

public final class StationList extends BoundsTracker
{
	public final ArrayList<Polygon> items;
	
	public StationList()
	{
		items = new ArrayList<Polygon>();
		reset();
		enabled = true;
	}
	
	public StationList(int capacity)
	{
		items = new ArrayList<Polygon>(capacity);
		reset();
		enabled = true;
	}
	
	public final Polygon getStation(int i)
	{
		return items.get(i);
	}
	
	/**
	 * Appends a station and grows the tracked bounds to include it.
	 */
	public final void addStation(Polygon poly)
	{
		items.size();
		items.add(poly);
		enabled = true;
		includeBounds(poly.getBounds());
	}
}
