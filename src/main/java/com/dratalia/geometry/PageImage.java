/*
 * Describes one page image placed in space by four corner vertices, with a closed outline polygon
 * and a 2D center computed from those corners. Its display name is derived once from the file path
 * and page number, and pages are ordered by that name. recycle releases the held bitmap and then
 * recurses into child pages.
 */
package com.dratalia.geometry;

import android.graphics.Bitmap;

import java.util.ArrayList;

public final class PageImage implements Comparable {
    public final String path;
    public final int pageNumber;
    public final Vertex3D corner0;
    public final Vertex3D corner1;
    public final Vertex3D corner2;
    public final Vertex3D corner3;
    public final Point2D center;
    public final Polygon outline;
    public Vertex3D[] vertices;
    public String displayName;
    public int assignedIndex = -1;
    public boolean loaded;
    public Bitmap bitmap;
    public int revision;
    public ArrayList children;
    public boolean flagged;

    public PageImage(String path, int pageNumber, Vertex3D corner0, Vertex3D corner1, Vertex3D corner2, Vertex3D corner3) {
        this.path = path;
        this.pageNumber = pageNumber;
        this.corner0 = corner0;
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.corner3 = corner3;
        outline = new Polygon(4);
        outline.addPoint(corner0);
        outline.addPoint(corner1);
        outline.addPoint(corner2);
        outline.addPoint(corner3);
        outline.close();
        // center averages X and Y of the four corners and ignores Z; corners (0,0), (2,0), (2,4)
        // and (0,4) give (1, 2).
        double avgX = (corner0.getX() + corner1.getX() + corner2.getX() + corner3.getX()) / 4.0;
        double avgY = (corner0.getY() + corner1.getY() + corner2.getY() + corner3.getY()) / 4.0;
        center = new Point2D(avgX, avgY);
    }

    public final Vertex3D[] getCorners() {
        // A new array on each call, but holding the same corner objects, so changes to them change
        // this page.
        return new Vertex3D[]{corner0, corner1, corner2, corner3};
    }

    public final String getName() {
        // The result is cached in displayName; path and pageNumber are final, so it stays valid
        // unless displayName is assigned elsewhere.
        if (displayName == null) {
            // Example: path maps/site.plan.png on page 3 gives site.plan-3; a path with no slash
            // is used whole, since lastIndexOf returns -1.
            int slashIndex = path.lastIndexOf('/');
            displayName = path.substring(slashIndex + 1);
            int dotIndex = displayName.lastIndexOf('.');
            if (dotIndex >= 0) {
                displayName = displayName.substring(0, dotIndex);
            }
            displayName += "-" + pageNumber;
        }
        return displayName;
    }

    public final boolean isAssigned() {
        return assignedIndex != -1;
    }

    @Override
    public final int compareTo(Object other) {
        // Throws ClassCastException for anything other than a PageImage.
        PageImage otherPage = (PageImage) other;
        return getName().compareTo(otherPage.getName());
    }

    public final void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
            System.gc();
        }
        // Children are recycled even when this page holds no bitmap; each element of children must
        // be a PageImage.
        if (children != null) {
            for (PageImage child : (ArrayList<PageImage>) children) {
                child.recycle();
            }
        }
    }

    @Override
    public final String toString() {
        return getName();
    }
}
