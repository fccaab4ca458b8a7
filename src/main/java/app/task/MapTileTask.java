/*
 * Builds one bitmap from the map tiles around a centre at a given zoom. The centre is converted to
 * Web Mercator tile indices, and a block of up to 5×5 tiles is downloaded from the tile server.
 * The tiles are grouped into rows in a TileGrid and drawn as 256-pixel squares onto an ARGB_8888
 * bitmap. The map bounds of the result are taken from the corner coordinates of the first and last
 * rows. tiles and bounds are filled during the background work, and onPostExecute stores the
 * bitmap in image. The first tile that cannot be obtained ends the task with a null result.
 */
package app.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.dratalia.smartsuite.graphics.TileRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import maptiles.TileGrid;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public final class MapTileTask extends BaseTask {
    public Bitmap image;
    public TileGrid tiles;
    public LatLngBounds bounds;
    /**
     * A value of 1 gets no tiles, and a value of 3 selects the lyrs=s URL instead of lyrs=m.
     */
    public int mapType;

    @Override
    public final Object doInBackground(Object[] params) {
        Bitmap mosaic = null;
        TileRequest request = ((TileRequest[]) params)[0];
        if (request != null) {
            LatLng center = request.center;
            // Maps longitude −180…180 onto 0…1. Example: longitude 0 gives 0.5, and at zoom 2 (4
            // tiles per side) centerX = floor(0.5 × 4) = 2.
            double xFraction = (center.longitude + 180.0d) / 360.0d;
            int zoom = request.zoom;
            int tileCount = 1 << zoom;
            double scale = tileCount;
            // Web Mercator tile under the requested position
            int centerX = (int) Math.floor(xFraction * scale);
            double latitude = center.latitude;
            double tan = Math.tan(Math.toRadians(latitude));
            // This is y = (1 − ln(tan φ + sec φ)/π)/2 × n. Example: latitude 0 gives ln(1) = 0, so
            // 0.5 × 4 = 2 at zoom 2. Latitudes near the poles fall outside the grid and are
            // clamped below.
            int centerY = (int) Math.floor(((1.0d - (Math.log((1.0d / Math.cos(Math.toRadians(latitude))) + tan) / 3.141592653589793d)) / 2.0d) * scale);
            // Clamp the centre tile into the grid; the surrounding block is clamped to the grid
            // below as well.
            if (centerX < 0) {
                centerX = 0;
            }
            if (centerX >= tileCount) {
                centerX = tileCount - 1;
            }
            if (centerY < 0) {
                centerY = 0;
            }
            if (centerY >= tileCount) {
                centerY = tileCount - 1;
            }
            // The block reaches two tiles each way but is cut at the grid edges. Example: zoom 1
            // with centre (1,1) gives 0…1 on both axes, a 2×2 block.
            int firstX = Math.max(centerX - 2, 0);
            int firstY = Math.max(centerY - 2, 0);
            int lastX = Math.min(centerX + 2, tileCount - 1);
            int lastY = Math.min(centerY + 2, tileCount - 1);
            TileGrid tileGrid = new TileGrid();
            tileGrid.maxColumns = 0;
            this.tiles = tileGrid;
            // Columns form the outer loop, so tiles arrive column by column and are regrouped into
            // rows below.
            for (int x = firstX; x <= lastX; x++) {
                for (int y = firstY; y <= lastY; y++) {
                    int type = this.mapType;
                    Bitmap tileBitmap;
                    // With mapType 1 or a zoom above 21 no tile is fetched, so the first tile
                    // aborts the task.
                    if (type != 1 && zoom <= 21) {
                        try {
                            URL url = new URL(String.format(Locale.ROOT, "http://mt1.google.com/vt/lyrs=m&x=%d&y=%d&z=%d", Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(zoom)));
                            if (type == 3) {
                                url = new URL(String.format(Locale.ROOT, "http://mt1.google.com/vt/lyrs=s&x=%d&y=%d&z=%d", Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(zoom)));
                            }
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setDoInput(true);
                            httpURLConnection.connect();
                            // decodeStream yields null for data it cannot decode, which also
                            // aborts the task.
                            tileBitmap = BitmapFactory.decodeStream(httpURLConnection.getInputStream());
                        } catch (IOException e) {
                            Log.d("y1.f", "exception when retrieving bitmap from internet" + e.toString());
                            tileBitmap = null;
                        }
                    } else {
                        tileBitmap = null;
                    }
                    if (tileBitmap == null) {
                        // mosaic is still null here, so nothing is drawn, bounds are not set, and
                        // tiles keeps the rows collected so far.
                        return mosaic;
                    }
                    TileGrid grid = this.tiles;
                    TileImage tileImage = new TileImage();
                    tileImage.image = tileBitmap;
                    tileImage.column = x;
                    tileImage.row = y;
                    tileImage.zoom = zoom;
                    // rows is null only for the first tile, which starts the list in the else
                    // branch.
                    ArrayList rows = grid.rows;
                    if (rows != null) {
                        Iterator it = rows.iterator();
                        TileColumn tileRow = null;
                        while (it.hasNext()) {
                            TileColumn candidate = (TileColumn) it.next();
                            // A tile joins the row with the same row index, or a new row is added.
                            // After each insert the rows are re-sorted in TileColumn's own
                            // ordering.
                            if (candidate.row == tileImage.row) {
                                tileRow = candidate;
                                break;
                            }
                        }
                        if (tileRow == null) {
                            tileRow = new TileColumn();
                            grid.rows.add(tileRow);
                        }
                        TileColumn.addTile(tileRow, tileImage);
                        // maxColumns keeps the length of the longest row, which sets the bitmap
                        // width.
                        grid.maxColumns = Math.max(grid.maxColumns, tileRow.tiles.size());
                        Collections.sort(grid.rows);
                    } else {
                        TileColumn tileRow = new TileColumn();
                        TileColumn.addTile(tileRow, tileImage);
                        ArrayList newRows = new ArrayList();
                        grid.rows = newRows;
                        newRows.add(tileRow);
                    }
                }
            }
            TileGrid layoutGrid = this.tiles;
            // Example: a full 5×5 block gives 1280×1280 pixels, which is 6,553,600 bytes at four
            // bytes per ARGB_8888 pixel.
            int width = layoutGrid.maxColumns * 256;
            int height = layoutGrid.rows.size() * 256;
            mosaic = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mosaic);
            new Paint();
            int top = 0;
            for (TileColumn row : (ArrayList<TileColumn>) layoutGrid.rows) {
                int left = 0;
                for (TileImage tile : (ArrayList<TileImage>) row.tiles) {
                    // Tiles are drawn left to right in list order and rows top to bottom. A
                    // shorter row leaves its right side with the new bitmap's transparent pixels.
                    canvas.drawBitmap(tile.image, left, top, (Paint) null);
                    left += 256;
                }
                top += 256;
            }
            TileGrid boundsGrid = this.tiles;
            TileColumn firstRow = (TileColumn) boundsGrid.rows.get(0);
            // The bounds span from the first row's maxLat/minLng corner to the last row's
            // minLat/maxLng corner.
            LatLng northWest = new LatLng(firstRow.maxLat, firstRow.minLng);
            ArrayList rows = boundsGrid.rows;
            TileColumn lastRow = (TileColumn) rows.get(rows.size() - 1);
            LatLng southEast = new LatLng(lastRow.minLat, lastRow.maxLng);
            LatLngBounds.Builder builder = LatLngBounds.builder();
            builder.include(northWest);
            builder.include(southEast);
            this.bounds = builder.build();
        }
        return mosaic;
    }


    @Override
    public final void onPostExecute(Object result) {
        // This is null when the task aborted on a missing tile.
        this.image = (Bitmap) result;
        super.onPostExecute(this.image);
    }

    public MapTileTask(int type) {
        super(type);
    }
}
