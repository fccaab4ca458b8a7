package com.dratalia.geometry;

/**
 * A numbered patch whose boundary is built from line segments; its bounds grow to include
 * each segment that is added.
 */
public final class Patch extends BoundsTracker
{
    public int index;
    public StationList boundary;

    public Patch() {}
    
    /**
     * A numbered patch starts with reset bounds, an empty boundary, and is marked modified so its
     * first state is seen as a change.
     */
    public Patch(int _index) {index = _index; reset(); boundary = new StationList(); enabled = true;}
 
    /**
     * Appends a line to the boundary list and extends the bounds to include it.
     * @param newLine A line-string that is part of the boundary
     */
    public void addSegment(Polygon newLine)
    {
        if (newLine == null) return;
        if (boundary == null) boundary = new StationList();
        boundary.addStation(newLine);
        BoundingBox newBounds = newLine.getBounds();
        includeBounds(newBounds);
        // The patch becomes modified whenever the boundary list reports a change; the flag is only
        // ever set here, never cleared.
        enabled |= boundary.enabled;
    }
}
