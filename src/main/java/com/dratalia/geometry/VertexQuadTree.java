/*
 * Stores vertices in a tree of rectangular x/y cells, merges coincident points, and exposes the
 * result as a collection. A node is a leaf while points is non-null. Once its list would exceed
 * capacity, the node creates four children, moves its points into them and sets points to null;
 * from then on the four child fields are non-null and every collection method recurses into them.
 * insert first looks the vertex up with find, which matches x, y and z within 1e-06, and returns
 * the stored vertex instead of adding a duplicate. Removal never merges cells back; only clear
 * turns an inner node into an empty leaf again.
 */
package com.dratalia.geometry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A quad tree of vertices; a vertex that coincides with one already stored is not added again.
 */
public final class VertexQuadTree implements VertexCollection 
{
    /**
     * Null while this node is a leaf; all four are set together when it splits.
     */
    public VertexQuadTree northWest;
    public VertexQuadTree northEast;
    public VertexQuadTree southWest;
    public VertexQuadTree southEast;
    
    public final Point2D minCorner;
    public final Point2D maxCorner;
    public final int capacity;
    /**
     * Null marks an inner node, and every method tests it before it touches the children.
     */
    public ArrayList points;
    
    public VertexQuadTree(Point2D min, Point2D max, int cap)
    {
        minCorner = min;
        maxCorner = max;
        capacity  = cap;
        points    =  new ArrayList(capacity);
    }
    
    /**
     * Creates a quad tree covering the given corners, padded by 10 units on each side.
     * @param min The minimum corner
     * @param max The maximum corner
     * @return The VertexQuadTree created for the {min, max} set
     */
    public static VertexQuadTree create(Point2D min, Point2D max)
    {
        // Example: min (0,0) and max (50,20) give a root cell from (-10,-10) to (60,30), whose
        // leaves hold up to 100 vertices before splitting.
        Point2D qTMin = new Point2D(min.getX()-10.0, min.getY()-10.0);
        Point2D qTMax = new Point2D(max.getX()+10.0, max.getY()+10.0);
        return new VertexQuadTree(qTMin, qTMax, 100);
    }
    
    /**
     * The test is inclusive and widened by 1e-06, so a point on a shared edge lies in both
     * neighbouring cells; z plays no part.
     */
    public boolean inBounds(double x, double y) 
    {
        if (x < (minCorner.getX() - 1e-06) || x > (maxCorner.getX() + 1e-06)) return false;
        if (y < (minCorner.getY() - 1e-06) || y > (maxCorner.getY() + 1e-06)) return false;
        return true;
    }

    public Vertex3D insertIntoChild(Vertex3D p) 
    {
        double x = p.getX();
        double y = p.getY();
        // The order settles ties on an edge. With cell (0,0)-(10,10) split at (5,5), the point
        // (5,7) is in both NW and NE and goes to NW. A point that no child covers throws
        // IllegalArgumentException.
        if (northWest.inBounds(x, y)) return northWest.insert(p);
        if (northEast.inBounds(x, y)) return northEast.insert(p);
        if (southEast.inBounds(x, y)) return southEast.insert(p);
        if (southWest.inBounds(x, y)) return southWest.insert(p);
        throw new IllegalArgumentException("Point outside bounds of VertexQuadTree");
    }

    public Vertex3D insert(Vertex3D p) 
    {
        // A coincident vertex that is already stored is returned instead, so callers compare the
        // result with p to learn whether p was added.
        final Vertex3D existing = find(p.getX(), p.getY(), p.getZ());
        if (existing != null) return existing;
        if (points != null) 
        {
            // With capacity 100, the 100th vertex still fits in the list and the 101st triggers
            // the split.
            if (points.size() + 1 <= capacity) 
            {
                points.add(p);
                return p;
            } 
            else 
            {
                // Subdivide and reinsert points into one of the four children
                double midX = (minCorner.getX() + maxCorner.getX()) / 2.0;
                double midY = (minCorner.getY() + maxCorner.getY()) / 2.0;
                northWest = new VertexQuadTree(new Point2D(minCorner.getX(), midY), new Point2D(midX, maxCorner.getY()), capacity);
                northEast = new VertexQuadTree(new Point2D(midX, midY), new Point2D(maxCorner.getX(), maxCorner.getY()), capacity);
                southEast = new VertexQuadTree(new Point2D(midX, minCorner.getY()), new Point2D(maxCorner.getX(), midY), capacity); 
                southWest = new VertexQuadTree(new Point2D(minCorner.getX(), minCorner.getY()), new Point2D(midX, midY), capacity);
                // The new vertex is placed before the old ones. A child that receives more than
                // capacity of them splits again in the same way.
                insertIntoChild(p);
                for (Vertex3D pt: (ArrayList<Vertex3D>)points) insertIntoChild(pt);
                points.clear();
                // Setting points to null last turns this node into an inner node for every later
                // call.
                points = null;
                return p;
            }
        }
        return insertIntoChild(p);
    }

    /**
     * Checks if a point with the given x/y/z coordinates is in the quad-tree.
     * @param x The X-coordinate of the point to find
     * @param y The Y-coordinate of the point to find
     * @param z The Z-coordinate of the point to find
     * @return If the point was found, the stored point, otherwise null
     */
    public Vertex3D find(double x, double y, double z) 
    {
        if (inBounds(x, y))
        {
            // Children are searched in the same order insertIntoChild uses, because a point on an
            // edge could sit in either neighbour.
            if (points == null) 
            {
                Vertex3D result = northWest.find(x, y, z);
                if (result != null) return result;
                result = northEast.find(x, y, z);
                if (result != null) return result;
                result = southEast.find(x, y, z);
                if (result != null) return result;
                return southWest.find(x, y, z);
            }
            int ndxs = points.size();
            for (int ndx=0; ndx < ndxs; ++ndx)
            {
                Vertex3D p = (Vertex3D) points.get(ndx);
                if (p.samePoint(x, y, z, 1e-06)) return p;
            }
        }
        return null;
    }

    @Override
    public boolean isEmpty() 
    {
        // A leaf answers from its list; an inner node asks each child for its size, which walks
        // the whole subtree.
        if (points != null) return points.size() == 0;
        if (northWest.size() > 0) return false;
        if (northEast.size() > 0) return false;
        if (southEast.size() > 0) return false;
        if (southWest.size() > 0) return false;
        return true;
    }

    @Override
    public int size() 
    {
        // Sums the leaf counts of the subtree; an inner node's own list is null and adds nothing.
        int numPoints = (points != null)? points.size():0;
        if (northWest != null) numPoints += northWest.size();
        if (northEast != null) numPoints += northEast.size();
        if (southEast != null) numPoints += southEast.size();
        if (southWest != null) numPoints += southWest.size();
        return numPoints;
    }

    @Override
    public boolean contains(Object obj) 
    {
        // Uses the list's contains, so matching is by Vertex3D equality, not the 1e-06 tolerance
        // of find, and every leaf is checked, not only the cell that covers the point.
        if (points != null) return points.contains(obj);
        if (northWest.contains(obj)) return true;
        if (northEast.contains(obj)) return true;
        if (southEast.contains(obj)) return true;
        if (southWest.contains(obj)) return true;
        return false;
    }

    @Override
    public Iterator iterator() 
    {
        // A leaf hands out its list's own iterator; inner nodes use VertexQuadTreeIterator.
        if (points != null) return points.iterator();
        return new VertexQuadTreeIterator(this);
    }
    
    public String dump(String indent, String desc) 
    {
        StringBuffer buffer = new StringBuffer(desc);
        if (points != null) 
        {
            // Example: a leaf with 3 vertices under caption NW prints "NW [3]". Each inner level
            // adds a newline, the current indent and each child's dump with two more spaces.
            buffer.append(" [").append(points.size()).append("]");
        } 
        else 
        {
            String ind = indent + "  ";
            buffer.append("\n").append(indent).append(northWest.dump(ind, "NW"));
            buffer.append("\n").append(indent).append(northEast.dump(ind, "NE"));
            buffer.append("\n").append(indent).append(southEast.dump(ind, "SE"));
            buffer.append("\n").append(indent).append(southWest.dump(ind, "SW"));
        }
        return buffer.toString();
    }
    
    /**
     * Returns a string representation of this set: the number of vertices in the set followed by
     * the quad cells, each on its own line with two more spaces of indentation per level, and the
     * number of vertices in each leaf cell.
     * @return A string representation of this set.
     */
    @Override
    public String toString() 
    {
        String caption = "QT [" + this.size() + "] ";
        return dump("  ", caption);
    }
    
    @Override
    public boolean add(Vertex3D o) 
    {
        // True only when the stored vertex is o itself, so adding a vertex that coincides with one
        // already present returns false.
        return insert(o) == o;
    }

    @Override
    public boolean addAll(Collection col)
    {
        if (col == null) return false;
        // Once any element is newly stored, the result stays true. It is false for a null or empty
        // collection, or when every element was a duplicate. Example: adding a, then a vertex
        // equal to a within 1e-06, gives true when a was new.
        boolean allAdded = false;
        for (Iterator itr = col.iterator(); itr.hasNext();) 
        {
            Vertex3D next = (Vertex3D)itr.next();
            boolean added = insert(next) == next;
            allAdded = (allAdded)? allAdded : added;
        }
        return allAdded;
    }

    @Override
    public void clear() 
    {
        if (points != null) 
        {
            points.clear();
        }
        else 
        {
            // Each child is cleared before it is dropped, and the node becomes a leaf again with a
            // fresh list.
            northWest.clear();
            northWest = null;
            northEast.clear();
            northEast = null;
            southEast.clear();
            southEast = null;
            southWest.clear();
            southWest = null;
            points = new ArrayList();
        }
    }

    @Override
    public boolean containsAll(Collection col) 
    {
        for (Iterator itr = col.iterator(); itr.hasNext();) 
        {
            Object next = itr.next();
            // Any element that is not a Vertex3D makes the result false; an empty collection gives
            // true.
            if (!(next instanceof Vertex3D) || !this.contains(next)) return false;
        }
        return true;
    }

    @Override
    public boolean remove(Object o) 
    {
        // Removes by list equality from the first leaf that holds the vertex; cells stay split
        // even when they become empty.
        if (points != null) return points.remove(o);
        if (northWest.remove(o)) return true;
        if (northEast.remove(o)) return true;
        if (southEast.remove(o)) return true;
        if (southWest.remove(o)) return true;
        return false;
    }

    @Override
    public boolean removeAll(Collection col) 
    {
        // True when at least one element was removed; elements that are not Vertex3D are skipped.
        boolean allRemoved = false;
        for (Iterator itr = col.iterator(); itr.hasNext();) 
        {
            Object next = itr.next();
            if (next instanceof Vertex3D) 
            {
                boolean nextRemoved = remove(next);
                allRemoved = (allRemoved)? allRemoved:nextRemoved;
            }
        }
        return allRemoved;
    }

    @Override
    public boolean retainAll(Collection col) 
    {
        // Always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Sorry, not at this time");
    }

    @Override
    public Object[] toArray()
    {
        // The array is sized from size() and filled through iterator(), so the two must agree on
        // the element count.
        Object[] arry = new Object[this.size()];
        int ndxArry = 0;
        for (Object obj: this) arry[ndxArry++] = (Vertex3D)obj;
        return arry;
    }

    @Override
    public Object[] toArray(Object[] outType) 
    {
        // An array that is too short is replaced by a new Vertex3D array of exactly size()
        // elements; otherwise the caller's array is filled from index 0.
        Object[] arry = (outType.length < this.size())? new Vertex3D[this.size()]:outType;
        int ndxArry = 0;
        for (Object obj: this) arry[ndxArry++] = (Vertex3D)obj;
        return arry;
    }
}
