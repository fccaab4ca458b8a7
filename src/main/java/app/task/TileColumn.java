/*
 * Groups map tiles that share a row and keeps the geographic box that spans them. addTile appends
 * a tile, sorts the list by column and rebuilds the box from the first tile's south-west corner
 * and the last tile's north-east corner. Columns are ordered against each other by row.
 */
package app.task;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;

public final class TileColumn implements Comparable
{
    public int row;
    public final ArrayList tiles;
    public double minLat;
    public double minLng;
    public double maxLat;
    public double maxLng;

    public TileColumn() {
        // row stays -1 and the box stays all zeros until the first tile is added.
        this.row = -1;
        this.minLat = 0.0;
        this.maxLat = 0.0;
        this.maxLng = 0.0;
        this.minLng = 0.0;
        this.tiles = new ArrayList();
    }

     public static void addTile(final TileColumn tileColumn, final TileImage tileImage) {
        final ArrayList tiles = tileColumn.tiles;
        tiles.add(tileImage);
        tileColumn.row = tileImage.row;
        Collections.sort(tiles);
        final LatLng b = TileImage.toLatLngBounds((TileImage)tiles.get(0)).southwest;
        tileColumn.minLat = b.latitude;
        tileColumn.minLng = b.longitude;
        final LatLng c = TileImage.toLatLngBounds((TileImage)tiles.get(tiles.size() - 1)).northeast;
        tileColumn.maxLat = c.latitude;
        tileColumn.maxLng = c.longitude;
    }

    @Override
    public final int compareTo(final Object o) {
        return this.row - ((TileColumn)o).row;
    }
}
