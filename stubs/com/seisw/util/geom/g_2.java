// Stand-in for a vertex node of the General Polygon Clipper (com.seisw.util.geom) under its
// obfuscated name: a point (a, b) and the next node of its chain (c).
package com.seisw.util.geom;

public final class g_2 {
    public final double a;
    public final double b;
    public g_2 c;

    public g_2(double x, double y) {
        this.a = x;
        this.b = y;
    }
}
