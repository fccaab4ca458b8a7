/*
 * Wraps a native triangle mesh and records the outcome of building it. build either closes an
 * existing mesh, when hasMesh and closing are both set, or runs buildNative. buildNative clears
 * the old mesh, feeds the Region outline as points and its stations and an optional fuzzy region
 * as lines, then triangulates, optionally against another Mesh's surface control. The cancelled
 * flag is checked between native steps and yields -1. fillTriMesh copies the result out and widens
 * the bounds.
 */
package com.dratalia.geometry;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import lombok.SneakyThrows;

public final class Mesh extends BoundsTracker
{
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final boolean orientable;
    public boolean hasMesh;
    public boolean closing;
    public boolean cancelled;
    public boolean built;
    /**
     * Last build result: 0 on success, -1 for a missing filling, a cancellation, a close that
     * cannot run, or an exception; any other value comes from the native calls.
     */
    public int status;
    public NativeTriMesh nativeMesh;

    /**
     * Creates a mesh whose orientation flag is passed on to the native triangulation
     */
    public Mesh(boolean fillingIsOrientable) { orientable = fillingIsOrientable; }
    
    @SneakyThrows
    public int build(Region filling, StationList fuzzyRegion, Mesh riggidControls) throws GeometryException
    {
        // Set first so that a thrown exception leaves -1 behind.
        status = -1;
        try
        {
            if (hasMesh && closing)
            {
                // Closing needs a live native mesh and no cancellation; otherwise -1 is stored
                // without any native call.
                status = (closing && hasMesh && !cancelled && nativeMesh != null)?nativeMesh.closeTriMesh():-1;
                built = (status == 0);
            } 
            else 
            {
                if (filling == null) return -1;
                status = buildNative(filling, fuzzyRegion, riggidControls);
                built = (status == 0);
            }
        }
        catch (GeometryException e) 
        {
            // On failure the native mesh is dropped, so getPointCount and getTriangleCount then
            // return 0. Geometry errors pass through unchanged; any other exception is wrapped.
            nativeMesh = null;
            throw e;
        }
        catch (Exception e) 
        {
            nativeMesh = null;
            throw new GeometryException("Unhandled error in mesh creation", e);
        }
        return status;
    }
 
    public void fillTriMesh(double[] pts, int[] indexes)
    {
        if (nativeMesh == null) return;
        nativeMesh.GetTriMesh(pts, indexes);
        // pts is filled before this call, so the bounds take in the points just copied. Without a
        // native mesh, neither the arrays nor the bounds change.
        updateBounds(pts);
    }

    public int getPointCount() { if (nativeMesh != null) return nativeMesh.npts; return 0;}
 
    public int getTriangleCount() { if (nativeMesh != null) return nativeMesh.ntriangles; return 0;}
    
    public void clearMesh()
    {
        lock.writeLock().lock();
        if (nativeMesh != null) nativeMesh.ClearSurfaceControl();
        nativeMesh = null;
        built = false;
        hasMesh = false;
        closing = false;
        lock.writeLock().unlock();
    }
    
    /**
     * Bounds only grow. An existing box is widened, and a missing min or max starts from the
     * opposite extremes, so the first point sets both. pts is read as x,y,z triples and its length
     * must be a multiple of 3. Example: {1,2,3, 4,0,5} on a fresh box gives min (1,0,3) and max
     * (4,2,5).
     */
    public void updateBounds(double[] pts)
    {
        BoundingBox bounds = getBounds();
        if (bounds.min == null  || bounds.max == null)
        {
            bounds.min = new Vertex3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
            bounds.max = new Vertex3D(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
        }
           
        if (pts.length < 1)
        {
            setBounds(bounds);
            return;
        }
        
        for (int i=0; i < pts.length; i+=3)
        {
            bounds.min.setX(Math.min(bounds.min.getX(), pts[i]));
            bounds.max.setX(Math.max(bounds.max.getX(), pts[i]));
            bounds.min.setY(Math.min(bounds.min.getY(), pts[i+1]));
            bounds.max.setY(Math.max(bounds.max.getY(), pts[i+1]));
            bounds.min.setZ(Math.min(bounds.min.getZ(), pts[i+2]));
            bounds.max.setZ(Math.max(bounds.max.getZ(), pts[i+2]));
        }
        
        setBounds(bounds);
    }
    
    public int buildNative(Region filling, StationList fuzzyRegion, Mesh riggidControls) throws GeometryException
    {
        // Clearing also resets built, hasMesh and closing and leaves nativeMesh null, so a fresh
        // NativeTriMesh is created below.
        clearMesh();
        // Cancellation returns -1, the same value as a missing filling, at every checkpoint below.
        if (cancelled) return -1;
        
        if (nativeMesh == null) nativeMesh = new NativeTriMesh();

        VertexList2 outline = filling.outline;
        if (outline  != null) 
        {
            nativeMesh.addMeshPoints(outline, MeshType.TRIMESH);
            if (cancelled) return -1;
        }
        
        StationList stations = filling.stations;
        if (stations != null) 
        {
            nativeMesh.addMeshLines(stations.items, MeshType.TRIMESH);
        }

        if (!cancelled)
        {
            if (fuzzyRegion != null)
            {
                // The fuzzy region's lines are passed twice, once as a perimeter and once as
                // triangle-mesh lines.
                nativeMesh.addMeshLines(fuzzyRegion.items, MeshType.PERIMETER);
                if (cancelled) return -1;
                nativeMesh.addMeshLines(fuzzyRegion.items, MeshType.TRIMESH);
            }

            if (!cancelled)
            {
                long surfaceControlPtr = 0;
                if (riggidControls != null) 
                {
                    // A non-null riggidControls must already hold a native mesh, because its
                    // pointer is read directly; 0 means no surface control.
                    surfaceControlPtr = riggidControls.nativeMesh.surfaceControlPtr;
                }

                if (!cancelled)
                {
                    return nativeMesh.CreateTriMesh(orientable, surfaceControlPtr); // returns 0 for success
                }
            }
        }        
        return -1;
    }
  }
