package com.dratalia.geometry;

public class GeoPoint {
    public double x;
    public double y;
    public double z;

    /**
     * Create an unset geo point at (MAX_VALUE, MAX_VALUE, MAX_VALUE)
     */
    public GeoPoint() {
        // MAX_VALUE in any coordinate marks the point as unset; see isValid.
        x = Double.MAX_VALUE;
        y = Double.MAX_VALUE;
        z = Double.MAX_VALUE;
    }

    /**
     * Create a copy of the given point
     *
     * @param p
     *            The geo point to copy
     */
    public GeoPoint(GeoPoint p) {
        // A null source yields an unset point instead of throwing.
        if (p == null) {
            x = Double.MAX_VALUE;
            y = Double.MAX_VALUE;
            z = Double.MAX_VALUE;
        }
        else {
            x = p.x;
            y = p.y;
            z = p.z;
        }
    }

    /**
     * Create an exact point at the given X,Y,Z location
     *
     * @param X
     *            The lat value in radians
     * @param Y
     *            The long value in radians
     * @param Z
     *            The height
     */
    public GeoPoint(double X, double Y, double Z) {
        x = X;
        y = Y;
        z = Z;
    }

    public final void set(double X, double Y, double Z) {
        x = X;
        y = Y;
        z = Z;
    }

    /**
     * Create a new GeoPoint from latitude and longitude in decimal degrees.
     *
     * @param lat
     *            The latitude in decimal degrees.
     * @param lon
     *            The longitude in decimal degrees.
     * @param height
     *            The height.
     * @return GeoPoint The converted point.
     */
    public static GeoPoint fromDegrees(double lat, double lon, double height) {
        // Only lat and lon are converted to radians; height passes through unchanged, e.g. (90, 0,
        // 5) gives (PI/2, 0, 5).
        return new GeoPoint(Math.toRadians(lat), Math.toRadians(lon), height);
    }

    /**
     * Set the current geo point to the latitude and longitude in decimal degrees given.
     *
     * @param lat
     *            The latitude in decimal degrees.
     * @param lon
     *            The longitude in decimal degrees.
     * @param height
     *            The height.
     */
    public final void setDegrees(double lat, double lon, double height) {
        x = Math.toRadians(lat);
        y = Math.toRadians(lon);
        z = height;
    }

    /** Sets the latitude, given in decimal degrees. */
    public final void setLatitude(double lat) {
        x = Math.toRadians(lat);
    }

    /** Sets the longitude, given in decimal degrees. */
    public final void setLongitude(double lon) {
        y = Math.toRadians(lon);
    }

    /**
     * Check if this point is a valid geo point (all values not MAX_VALUE).
     *
     * @return If this is a valid geo point.
     */
    public final boolean isValid() {
        // One unset coordinate is enough to make the point invalid.
        return ((x != Double.MAX_VALUE) && (y != Double.MAX_VALUE) && (z != Double.MAX_VALUE));
    }

    /**
     * Check if this point is almost equal to the other given point
     *
     * @param p
     *            The other geo point to compare.
     * @return If this point is almost the same as the other point given or not.
     */
    public final boolean almostEquals(GeoPoint p) {
        if (p == null) {
            return false;
        }

        // x and y use a 1e-6 tolerance; z uses a looser sqrt(1e-6) = 1e-3.
        return ((Math.abs(x - p.x) < 1e-6) && (Math.abs(y - p.y) < 1e-6) && (Math.abs(z - p.z) < Math.sqrt(1e-6)));
    }

    @Override
    public final String toString() {
        return x + " " + y + " " + z;
    }
}
