/*
 * Ties a named layer to a mesh, the patches added to it and an optional parent region, and keeps a
 * bounding box for it. addEntry collects patches and, for the boundary patch, passes its first
 * station to the parent region or, with no parent, to the owning segment collection. addTriangles
 * feeds index arrays into a native mesh created on demand, triangulate asks the mesh to build
 * itself from the parent and an optional boundary, and updateBounds recomputes the box from the
 * parent, the sample coordinates and the boundary path. parent should be set before boundary
 * entries arrive, since addEntry routes by it.
 */
package com.dratalia.geometry;

import render.gl.TextureLoader;
import util.HtmlUtil;

import java.util.ArrayList;

public final class Layer2 extends BoundsTracker {
    public Mesh mesh;
    public TextureLoader samples;
    public final String name;
    public Patch boundaryEntry;
    public Polygon boundaryPath;
    public final ArrayList<Patch> entries = new ArrayList<Patch>();
    /**
     * Set from the constructor's last argument; when false, triangulate returns -1 without
     * touching the mesh.
     */
    public boolean enabled3 = true;
    public final boolean closed;
    public Region parent;
    public final SegmentCollection owner;

    public Layer2(String layerName, boolean closed, SegmentCollection owner, boolean last) {
        name = layerName;
        reset();
        mesh = new Mesh(closed);
        this.owner = owner;
        this.closed = closed;
        enabled3 = last;
        enabled = true;
    }

    public final void addEntry(Patch entry) {
        entries.add(entry);
        enabled = true;
        // Only an entry with index 1 is treated as the boundary; a later one replaces
        // boundaryEntry and boundaryPath.
        if (entry.index == 1) {
            boundaryEntry = entry;
            boundaryPath = entry.boundary.getStation(0);
            BoundingBox bounds = boundaryPath.getBounds();
            if (parent != null) {
                if (parent.boundaries != null && parent.boundaries.items != null) {
                    // The path is added only if not already registered and its box is not flat at
                    // zero elevation: min Z 0 and max Z 0 drops it and clears boundaryPath, while
                    // min Z 0 and max Z 3, or a flat box at Z 5, adds it.
                    if (!parent.boundaries.items.contains(boundaryPath) && (bounds.max.getZ() != bounds.min.getZ() || bounds.max.getZ() != 0.0)) {
                        parent.addBoundary(boundaryPath);
                    } else {
                        boundaryPath = null;
                    }
                } else {
                    // With no boundary list on the parent yet, the path is added unconditionally.
                    parent.addBoundary(boundaryPath);
                }
            } else {
                owner.addSegment(boundaryPath);
            }
        }
    }

    public final int addTriangles(int[] indices) throws GeometryException {
        enabled = true;
        if (this.mesh == null) {
            this.mesh = new Mesh(closed);
        }
        Mesh mesh = this.mesh;
        // The native mesh is created on first use; a positive CreateTriMesh result aborts.
        if (indices.length < 1 || mesh.cancelled || mesh.nativeMesh == null && (mesh.nativeMesh = new NativeTriMesh()).CreateTriMesh(mesh.orientable, 0L) > 0 || mesh.cancelled) {
            // Nothing is added for an empty array or a cancelled mesh; cancelled is tested again
            // after the native mesh is created.
            return 0;
        }
        // The count returned is whatever the native mesh reports for these indices.
        int added = mesh.nativeMesh.addTriangles(indices);
        mesh.enabled = true;
        return added;
    }

    public final int triangulate(boolean includeBoundary, Mesh meshToUpdate) throws GeometryException {
        if (!enabled3 || parent == null) {
            return -1;
        }
        // Proceeds when a boundary entry exists or no boundary is wanted; includeBoundary true
        // with no boundary entry yields -1.
        if (boundaryEntry != null || !includeBoundary) {
            StationList boundary = null;
            if (includeBoundary) {
                boundary = new StationList();
                for (Patch entry : entries) {
                    // Stations from entries with index 1 or 2 are appended in entry order into one
                    // combined list; with includeBoundary false, build receives null.
                    if (entry.index == 1 || entry.index == 2) {
                        StationList entryBoundary = entry.boundary;
                        for (int i = 0; i < entryBoundary.items.size(); i++) {
                            boundary.addStation(entryBoundary.getStation(i));
                        }
                    }
                }
            }
            enabled = true;
            if (mesh == null) {
                mesh = new Mesh(closed);
            }
            return mesh.build(parent, boundary, meshToUpdate);
        }
        return -1;
    }

    public final void updateBounds() {
        reset();
        BoundingBox bounds = getBounds();
        if (parent != null) {
            BoundingBox parentBounds = parent.getBounds();
            HtmlUtil.minX(parentBounds.min, bounds.min, bounds.min.getX());
            HtmlUtil.minY(parentBounds.min, bounds.min, bounds.min.getY());
            HtmlUtil.minZ(parentBounds.min, bounds.min, bounds.min.getZ());
            HtmlUtil.maxX(parentBounds.max, bounds.max, bounds.max.getX());
            HtmlUtil.maxY(parentBounds.max, bounds.max, bounds.max.getY());
            bounds.max.setZ(Math.max(bounds.max.getZ(), parentBounds.max.getZ()));
        }
        if (samples != null) {
            // Only the first samples.head entries of xs, ys and zs are read; e.g. with no parent,
            // one sample (4, -1, 7) makes both corners (4, -1, 7).
            for (int i = 0; i < samples.head; i++) {
                bounds.min.setX(Math.min(bounds.min.getX(), samples.xs[i]));
                bounds.min.setY(Math.min(bounds.min.getY(), samples.ys[i]));
                bounds.min.setZ(Math.min(bounds.min.getZ(), samples.zs[i]));
                bounds.max.setX(Math.max(bounds.max.getX(), samples.xs[i]));
                bounds.max.setY(Math.max(bounds.max.getY(), samples.ys[i]));
                bounds.max.setZ(Math.max(bounds.max.getZ(), samples.zs[i]));
            }
        }
        if (boundaryPath != null) {
            // The path's own box is refreshed before it is read, so edits to the path since the
            // last call are included.
            boundaryPath.updateBounds();
            BoundingBox pathBounds = boundaryPath.getBounds();
            HtmlUtil.minX(pathBounds.min, bounds.min, bounds.min.getX());
            HtmlUtil.minY(pathBounds.min, bounds.min, bounds.min.getY());
            HtmlUtil.minZ(pathBounds.min, bounds.min, bounds.min.getZ());
            HtmlUtil.maxX(pathBounds.max, bounds.max, bounds.max.getX());
            HtmlUtil.maxY(pathBounds.max, bounds.max, bounds.max.getY());
            bounds.max.setZ(Math.max(bounds.max.getZ(), pathBounds.max.getZ()));
        }
        setBounds(bounds);
    }
}
