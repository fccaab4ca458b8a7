/*
 * Represents a loaded document that owns component assemblies, subparts and page images and keeps
 * one bounding box covering them. Bounds live in the inherited tracker: reset puts them back to
 * the empty sentinels built from MIN_CORNER and MAX_CORNER, updateBounds rebuilds them by updating
 * each child and folding its box in, and addPage folds one page's corners in as it is added.
 * Per-name visibility and enabled maps answer true for names never stored. Only components is
 * created by the constructor; pages is created on first addPage and the other lists stay null
 * until assigned.
 */
package com.dratalia.geometry;

import app.survey.MultiComparator;
import util.HtmlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class Document extends BoundsTracker {
    /**
     * Sentinel corners of an empty box; reset builds new Vertex3D objects from them rather than
     * handing these fields to the box.
     */
    public final Vertex3D MIN_CORNER = new Vertex3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
    public final Vertex3D MAX_CORNER = new Vertex3D(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
    public ArrayList<PageImage> pages;
    public ArrayList<Assembly> components;
    public ArrayList<Feature> subparts;
    public ArrayList shapes;
    public ArrayList images;
    public ArrayList meshes;
    public ArrayList markers;
    public ArrayList conflicts;
    public ArrayList materials = new ArrayList();
    public String subtitle = null;
    public String title;
    public boolean dirty;
    public final HashMap visibleByName;
    public final HashMap enabledByName;

    public Document(String[] headerLines) {
        if (headerLines == null) {
            title = "Default Name";
        } else {
            // A non-null array must hold at least one line; a second line, if present, becomes the
            // subtitle and any further lines are ignored.
            title = headerLines[0];
            if (headerLines.length > 1) {
                subtitle = headerLines[1];
            }
        }
        components = new ArrayList();
        // Runs after the field initializers, so MIN_CORNER and MAX_CORNER already exist when this
        // override of reset reads them.
        reset();
        visibleByName = new HashMap();
        enabledByName = new HashMap();
        enabled = true;
    }

    public final void addPage(PageImage page) {
        if (pages == null) {
            pages = new ArrayList<>();
        }
        pages.add(page);
        Vertex3D[] corners = page.getCorners();
        // getBounds fills null corners with sentinels, so the loop always has corners to compare
        // against; the working box is stored only by setBounds after all four corners are folded
        // in.
        BoundingBox bounds = getBounds();
        for (Vertex3D corner : corners) {
            HtmlUtil.minX(corner, bounds.min, bounds.min.getX());
            HtmlUtil.minY(corner, bounds.min, bounds.min.getY());
            HtmlUtil.minZ(corner, bounds.min, bounds.min.getZ());
            HtmlUtil.maxX(corner, bounds.max, bounds.max.getX());
            HtmlUtil.maxY(corner, bounds.max, bounds.max.getY());
            bounds.max.setZ(Math.max(bounds.max.getZ(), corner.getZ()));
        }
        setBounds(bounds);
    }

    public final ArrayList sortedSubparts() {
        if (subparts == null) {
            return null;
        }
        // Sorts the subparts field in place and returns that same list, so callers share the
        // reordered field.
        Collections.sort(subparts, new MultiComparator(5));
        return subparts;
    }

    public final boolean isVisible(String name) {
        Boolean cached = (Boolean) visibleByName.get(name);
        // A name with no stored entry counts as visible; the same default holds for isEnabled
        // below.
        if (cached == null) {
            return true;
        }
        return cached;
    }

    public final boolean isEnabled(String name) {
        Boolean cached = (Boolean) enabledByName.get(name);
        if (cached == null) {
            return true;
        }
        return cached;
    }

    @Override
    public final void reset() {
        setBounds(new BoundingBox(new Vertex3D(MIN_CORNER), new Vertex3D(MAX_CORNER)));
    }

    public final void updateBounds() {
        reset();
        BoundingBox bounds = getBounds();
        // Grow the bounds by every component, subpart and page corner.
        for (Assembly assembly : components) {
            // Each assembly updates itself before its box is read, so the document box reflects
            // the children's current state.
            assembly.update();
            BoundingBox child = assembly.getBounds();
            HtmlUtil.minX(child.min, bounds.min, bounds.min.getX());
            HtmlUtil.minY(child.min, bounds.min, bounds.min.getY());
            HtmlUtil.minZ(child.min, bounds.min, bounds.min.getZ());
            HtmlUtil.maxX(child.max, bounds.max, bounds.max.getX());
            HtmlUtil.maxY(child.max, bounds.max, bounds.max.getY());
            // Example: starting from the empty sentinel, child max Z values 2 and 7 leave the
            // document max Z at 7.
            bounds.max.setZ(Math.max(bounds.max.getZ(), child.max.getZ()));
            getBounds();
        }
        if (subparts != null) {
            // subparts and pages may be null here, unlike components, which the constructor
            // creates.
            for (Feature subpart : subparts) {
                subpart.update();
                BoundingBox child = subpart.getBounds();
                HtmlUtil.minX(child.min, bounds.min, bounds.min.getX());
                HtmlUtil.minY(child.min, bounds.min, bounds.min.getY());
                HtmlUtil.minZ(child.min, bounds.min, bounds.min.getZ());
                HtmlUtil.maxX(child.max, bounds.max, bounds.max.getX());
                HtmlUtil.maxY(child.max, bounds.max, bounds.max.getY());
                bounds.max.setZ(Math.max(bounds.max.getZ(), child.max.getZ()));
                getBounds();
            }
        }
        if (pages != null) {
            for (PageImage page : pages) {
                Vertex3D[] pageCorners = page.getCorners();
                for (Vertex3D corner : pageCorners) {
                    HtmlUtil.minX(corner, bounds.min, bounds.min.getX());
                    HtmlUtil.minY(corner, bounds.min, bounds.min.getY());
                    HtmlUtil.minZ(corner, bounds.min, bounds.min.getZ());
                    HtmlUtil.maxX(corner, bounds.max, bounds.max.getX());
                    HtmlUtil.maxY(corner, bounds.max, bounds.max.getY());
                    bounds.max.setZ(Math.max(bounds.max.getZ(), corner.getZ()));
                }
                getBounds();
            }
        }
        setBounds(bounds);
    }
}
