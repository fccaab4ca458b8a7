/*
 * Holds a name and three untyped lists, outer, holes and extra, and extends BoundsTracker.
 */
package com.dratalia.geometry;

import java.util.ArrayList;

public final class ShapeData extends BoundsTracker {

    public String name = null;

    public final ArrayList outer = new ArrayList();
    public final ArrayList holes = new ArrayList();
    public final ArrayList extra = new ArrayList();

}
