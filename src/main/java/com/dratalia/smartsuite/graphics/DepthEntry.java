/*
 * Pairs a page image with a distance; the natural ordering sorts entries by ascending distance.
 */
package com.dratalia.smartsuite.graphics;

import com.dratalia.geometry.PageImage;

public final class DepthEntry implements Comparable {
    public double distance;
    public PageImage image;

    @Override
    public final int compareTo(Object other) {
        return Double.compare(this.distance, ((DepthEntry)other).distance);
    }
}
