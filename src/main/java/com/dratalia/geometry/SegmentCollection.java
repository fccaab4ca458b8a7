/*
 * Keeps a list of VertexList segments together with a bounding box, inherited from BoundsTracker,
 * that covers them all. Adding a segment widens the stored box from that segment's bounds.
 * Removing one rebuilds the box from reset over the segments that remain. The Collection methods
 * hand element work to the backing list, and every change goes through addSegment, remove or
 * recalculate so the bounds keep up.
 */
package com.dratalia.geometry;

import util.HtmlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A collection (list) of Segments.  Handy for wrapping multiple discrete (but connected) vertices
 * into a single collection.
 */
public final class SegmentCollection
    extends BoundsTracker
    implements Collection
{

    /**
     * This is null only after the int constructor; size and clear check for that case.
     */
    public ArrayList segments;

    public SegmentCollection()
    {
        this.segments = new ArrayList();
        // Starting from reset gives the first addSegment a fresh box to widen.
        reset();
    }

    /**
     * Creates a collection without a backing list and without resetting the bounds.
     */
    public SegmentCollection(int i)
    {
    }

    public void clear()
    {
        // Each change (clear, remove, addSegment) sets enabled back to true.
        this.enabled = true;
        if (null != this.segments)
        {
            this.segments.clear();
        }
        reset();
    }

    public boolean add(Object o)
    {
        // Elements that are not VertexLists fail the cast. Because the list is an ArrayList,
        // duplicates are kept and the result is always true.
        addSegment((VertexList) o);
        return true;
    }

    public boolean addAll(Collection collection)
    {
        if (null == collection)
        {
            return false;
        }
        // This stays false for an empty collection and turns true once any element is added.
        boolean b = false;
        Iterator iterator = collection.iterator();
        while (iterator.hasNext())
        {
            addSegment((VertexList) iterator.next());
            b = true;
        }
        return b;
    }

    public boolean contains(Object o)
    {
        return this.segments.contains(o);
    }

    public boolean containsAll(Collection collection)
    {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext())
        {
            Object next = iterator.next();
            // Anything that is not a VertexList makes the answer false without searching the list.
            if (!(next instanceof VertexList) || !this.segments.contains(next))
            {
                return false;
            }
        }
        return true;
    }

    public boolean isEmpty()
    {
        return 0 == this.segments.size();
    }

    public Iterator iterator()
    {
        return this.segments.iterator();
    }

    public boolean remove(Object o)
    {
        this.enabled = true;
        boolean b = this.segments.remove(o);
        // The bounds are rebuilt even when nothing was removed, since a box that shrinks cannot be
        // worked out from the old one.
        recalculate();
        return b;
    }

    public boolean removeAll(Collection collection)
    {
        boolean b = false;
        for (Object next : collection)
        {
            if (next instanceof VertexList)
            {
                // The |= keeps the result true once any single removal succeeds. Each call
                // rebuilds the bounds, so removing 3 segments rebuilds 3 times.
                b |= remove(next);
            }
        }
        return b;
    }

    public boolean retainAll(Collection collection)
    {
        throw new UnsupportedOperationException("Sorry, not at this time");
    }

    public int size()
    {
        if (null == this.segments)
        {
            return 0;
        }
        return this.segments.size();
    }

    public Object[] toArray()
    {
        return this.segments.toArray();
    }

    public Object[] toArray(Object[] array)
    {
        return this.segments.toArray(array);
    }

    // ***** MISC METHODS

    /**
     * Adds the given segment into the collection of segments maintained within.
     *
     * @param segment     The new segment to add to the collection.
     */
    public void addSegment(VertexList segment)
    {
        this.enabled = true;
        this.segments.add(segment);

        // Adding can only grow the box, so the current bounds are widened in place instead of
        // rescanning every segment.
        BoundingBox parentBounds = getBounds();

        BoundingBox childBounds = segment.getBounds();
        HtmlUtil.minX(childBounds.min, parentBounds.min, parentBounds.min.getX());
        HtmlUtil.minY(childBounds.min, parentBounds.min, parentBounds.min.getY());
        HtmlUtil.minZ(childBounds.min, parentBounds.min, parentBounds.min.getZ());
        HtmlUtil.maxX(childBounds.max, parentBounds.max, parentBounds.max.getX());
        HtmlUtil.maxY(childBounds.max, parentBounds.max, parentBounds.max.getY());
        // The Z maximum is taken inline with Math.max, unlike the other five coordinates.
        parentBounds.max.setZ(
            Math.max(
                parentBounds.max.getZ(),
                childBounds.max.getZ()));

        // The widened box is written back so later getBounds calls see it.
        setBounds(parentBounds);
    }

    /**
     * Recomputes the bounding box based upon the new content of the segment collection.
     */
    public void recalculate()
    {
        // Starting again from reset lets the box shrink after a removal. With no segments left,
        // the bounds stay as reset leaves them.
        reset();

        BoundingBox parentBounds = getBounds();
        for (Iterator i = this.segments.iterator(); i.hasNext(); )
        {
            VertexList child = (VertexList) i.next();
            BoundingBox childBounds = child.getBounds();
            HtmlUtil.minX(childBounds.min, parentBounds.min, parentBounds.min.getX());
            HtmlUtil.minY(childBounds.min, parentBounds.min, parentBounds.min.getY());
            HtmlUtil.minZ(childBounds.min, parentBounds.min, parentBounds.min.getZ());
            HtmlUtil.maxX(childBounds.max, parentBounds.max, parentBounds.max.getX());
            HtmlUtil.maxY(childBounds.max, parentBounds.max, parentBounds.max.getY());
            parentBounds.max.setZ(
                Math.max(
                    parentBounds.max.getZ(),
                    childBounds.max.getZ()));
        }
        setBounds(parentBounds);
    }

}
