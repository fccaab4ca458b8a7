/*
 * Describes one map tile by zoom, column and row, optionally with its bitmap, and converts that
 * position into latitude/longitude bounds. Tiles are ordered by column, which TileColumn relies on
 * to find its western and eastern ends.
 */
package app.task;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class TileImage implements Comparable
{
    public Bitmap image;
    public int column;
    public int row;
    public int zoom;

    // converts the tile's position in a 256-unit Web Mercator world to geographic bounds
    public static LatLngBounds toLatLngBounds(final TileImage tileImage) {
        final double tileSize = 256.0 / Math.pow(2.0, tileImage.zoom);
        final double left = tileImage.column * tileSize;
        final double top = tileImage.row * tileSize;
        // Example at zoom 0, column 0, row 0: tileSize is 256 and longitude runs from about -180
        // to 180. South comes out near -85.05 degrees and north near 85.05. The corners are
        // narrowed to float before the LatLng values are built.
        final double south = (Math.atan(Math.exp((top + tileSize - 128.0) / -40.74366543152521)) * 2.0 - 1.5707963267948966) / 0.017453292519943295;
        final double north = (Math.atan(Math.exp((top - 128.0) / -40.74366543152521)) * 2.0 - 1.5707963267948966) / 0.017453292519943295;
        return new LatLngBounds(new LatLng((float)south, (float)((left - 128.0) / 0.711111111)), new LatLng((float)north, (float)((tileSize + left - 128.0) / 0.711111111)));
    }

    @Override
    public final int compareTo(final Object o) {
        return this.column - ((TileImage)o).column;
    }
}
