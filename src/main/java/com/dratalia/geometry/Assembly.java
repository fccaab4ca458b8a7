/*
 * Groups loops (each a Layer2 that may belong to a Region and own Patch entries), an optional
 * ShapeGroup cap, a VertexList2 of points and a SegmentCollection style, and keeps one bounding
 * box around all of them. The enabled flags of these parts act as change markers. isDirty ORs them
 * across the whole structure. clearDirty sets them false for the assembly, its loops, their parent
 * regions and patches, and hands the cap to cap.clearDirty. update rebuilds the box after reset(),
 * so it should run after parts change and before the bounds are read.
 */
package com.dratalia.geometry;

import java.util.ArrayList;

/**
 * A named group of loops, an optional cap, points and a segment style. The assembly tracks
 * the combined bounds of its parts and whether any of them has been modified.
 */
public class Assembly extends BoundsTracker
{
    public String name;
    public ShapeGroup cap;
    /**
     * Raw list whose elements are cast to Layer2 in clearDirty, isDirty and update, so anything
     * else stored here fails there with ClassCastException.
     */
    public ArrayList loops;
    /**
     * Left null by the two-argument constructor, in which case update skips the points.
     */
    public VertexList2 points;
    public SegmentCollection style;
    public int resolution;
    public boolean dirty;
    public boolean loaded;

    public Assembly() { }
    
    /**
     * Starts enabled, so a new assembly reports dirty until clearDirty runs. The resolution kept
     * is the one passed in, style begins as an empty collection, and cap stays null.
     */
    public Assembly(String nam, int res) { resolution = 10; name = nam; loops = new ArrayList(); resolution = res; enabled = true; reset(); points = null; style = new SegmentCollection(); enabled = true;}
    
    public String getName() { return name; }
 
    /**
     * Also clears each loop's Region, through its active flag and the enabled flags of its outline
     * and stations, because isDirty reads all of these; any one left true keeps isDirty returning
     * true.
     */
    public void clearDirty()
    {
        if (cap != null) cap.clearDirty();
 
        if (loops != null)
        {
            for (Object next: loops)
            {
                Layer2 loop = (Layer2)next;
                Region parent = loop.parent;
                if (parent != null)
                {
                    if (parent.outline != null) parent.outline.enabled = false;
                    if (parent.stations != null) parent.stations.enabled = false;
                    parent.active = false;
                }
                
                // Entries are cast to Patch; a null entry list is skipped.
                if (loop.entries != null)
                {
                    for (Object entry: loop.entries)
                    {
                        ((Patch)entry).enabled = false;
                    }
                }
                loop.enabled = false;
            }
        }
        enabled = false;
    }
 
    /**
     * True when any single flag is true: the assembly's own, the cap and its vertices, each loop,
     * its parent's active flag, outline and stations, and each Patch entry. With no cap and no
     * loops, the result equals enabled.
     */
    public boolean isDirty()
    {
        boolean dirty = enabled;
        if (cap != null)
        {
            dirty |= cap.enabled;
            if (cap.vertices != null) dirty |= cap.vertices.enabled;
        }
        
        if (loops != null)
        {
            for (Object next: loops)
            {
                Layer2 loop = (Layer2)next;
  
                dirty |= loop.enabled;
                
                Region parent = loop.parent;
                if (parent != null)
                {
                    dirty |= parent.active;
                    if (parent.outline != null) dirty |= parent.outline.enabled;
                    if (parent.stations != null) dirty |= parent.stations.enabled;
                }
                
                if (loop.entries != null)
                {
                    for (Object entry: loop.entries)
                    {
                        dirty |= ((Patch)entry).enabled;
                    }
                }
            }
        }
        return dirty;
    }
    
    /**
     * Each part only widens the box per axis with Math.min and Math.max, so the order loops, cap,
     * points, style does not change the result. Example: a loop spanning x -1..4 and a point at x
     * 7 give an x range of -1..7 when no other part reaches further.
     */
    public void update()
    {
        reset();
        
        BoundingBox assemblyBounds = getBounds();
        if (loops != null)
            for (Object next: loops)
            {
                Layer2 loop = (Layer2)next;  // this loop does double work
                // Recomputed before it is read so the loop's box matches its current contents. Cap
                // and style boxes are used as they stand, with no refresh here.
                loop.updateBounds();
                BoundingBox loopBounds = loop.getBounds();
                assemblyBounds.min.setX(Math.min(assemblyBounds.min.getX(), loopBounds.min.getX()));
                assemblyBounds.max.setX(Math.max(assemblyBounds.max.getX(), loopBounds.max.getX()));
                assemblyBounds.min.setY(Math.min(assemblyBounds.min.getY(), loopBounds.min.getY()));
                assemblyBounds.max.setY(Math.max(assemblyBounds.max.getY(), loopBounds.max.getY()));
                assemblyBounds.min.setZ(Math.min(assemblyBounds.min.getZ(), loopBounds.min.getZ()));
                assemblyBounds.max.setZ(Math.max(assemblyBounds.max.getZ(), loopBounds.max.getZ()));        
            }
            
        if (cap != null) 
        {
            BoundingBox capsBounds = cap.getBounds();
            assemblyBounds.min.setX(Math.min(assemblyBounds.min.getX(), capsBounds.min.getX()));
            assemblyBounds.max.setX(Math.max(assemblyBounds.max.getX(), capsBounds.max.getX()));
            assemblyBounds.min.setY(Math.min(assemblyBounds.min.getY(), capsBounds.min.getY()));
            assemblyBounds.max.setY(Math.max(assemblyBounds.max.getY(), capsBounds.max.getY()));
            assemblyBounds.min.setZ(Math.min(assemblyBounds.min.getZ(), capsBounds.min.getZ()));
            assemblyBounds.max.setZ(Math.max(assemblyBounds.max.getZ(), capsBounds.max.getZ()));        
        }
        
        if (points != null)
        {
            // Each element of points.elements is cast to Vertex3D and widens the box by its own
            // coordinates.
            for (Object next: points.elements)
            {
                Vertex3D nextV = (Vertex3D)next;
                assemblyBounds.min.setX(Math.min(assemblyBounds.min.getX(), nextV.getX()));
                assemblyBounds.max.setX(Math.max(assemblyBounds.max.getX(), nextV.getX()));
                assemblyBounds.min.setY(Math.min(assemblyBounds.min.getY(), nextV.getY()));
                assemblyBounds.max.setY(Math.max(assemblyBounds.max.getY(), nextV.getY()));
                assemblyBounds.min.setZ(Math.min(assemblyBounds.min.getZ(), nextV.getZ()));
                assemblyBounds.max.setZ(Math.max(assemblyBounds.max.getZ(), nextV.getZ()));        
            }     
       }
        
        if (style != null) 
        {
            BoundingBox stylesBounds = style.getBounds();
            assemblyBounds.min.setX(Math.min(assemblyBounds.min.getX(), stylesBounds.min.getX()));
            assemblyBounds.max.setX(Math.max(assemblyBounds.max.getX(), stylesBounds.max.getX()));
            assemblyBounds.min.setY(Math.min(assemblyBounds.min.getY(), stylesBounds.min.getY()));
            assemblyBounds.max.setY(Math.max(assemblyBounds.max.getY(), stylesBounds.max.getY()));
            assemblyBounds.min.setZ(Math.min(assemblyBounds.min.getZ(), stylesBounds.min.getZ()));
            assemblyBounds.max.setZ(Math.max(assemblyBounds.max.getZ(), stylesBounds.max.getZ()));        
        }
        
        setBounds(assemblyBounds);
    }
}
