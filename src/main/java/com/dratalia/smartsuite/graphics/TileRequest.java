package com.dratalia.smartsuite.graphics;

import com.google.android.gms.maps.model.LatLng;

/**
 * What the map view asks app.task.MapTileTask for: the block of tiles around a position at a zoom
 * level.
 */
public final class TileRequest {
    public LatLng center;
    public int zoom;
}
