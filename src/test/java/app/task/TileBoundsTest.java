package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;

/** The geographic bounds of Web Mercator map tiles, as the map overlay places its tile mosaic. */
public class TileBoundsTest {

    private static TileImage tile(int column, int row, int zoom) {
        TileImage t = new TileImage();
        t.column = column;
        t.row = row;
        t.zoom = zoom;
        return t;
    }

    @Test
    public void tileBoundsAreTheWebMercatorCellOfItsColumnAndRow() {
        // zoom 1: the north-west quarter of the world, up to the Mercator limit
        LatLngBounds b = TileImage.toLatLngBounds(tile(0, 0, 1));
        assertEquals(0.0, b.southwest.latitude, 1e-4);
        assertEquals(-180.0, b.southwest.longitude, 1e-4);
        assertEquals(85.0511, b.northeast.latitude, 1e-3);
        assertEquals(0.0, b.northeast.longitude, 1e-4);
    }

    @Test
    public void aRowOfTilesSpansFromItsWesternmostToItsEasternmostTile() {
        TileColumn row = new TileColumn();
        TileImage east = tile(3, 1, 2);
        TileImage west = tile(2, 1, 2);
        TileColumn.addTile(row, east);
        TileColumn.addTile(row, west);

        assertSame(west, row.tiles.get(0));
        assertEquals(1, row.row);
        assertEquals(0.0, row.minLng, 1e-4);
        assertEquals(180.0, row.maxLng, 1e-4);
        assertEquals(0.0, row.minLat, 1e-4);
        assertEquals(66.5133, row.maxLat, 1e-3);
    }
}
