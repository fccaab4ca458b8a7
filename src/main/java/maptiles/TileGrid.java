package maptiles;

import java.util.ArrayList;

/**
 * The rows of map tiles that a tile task has fetched (app.task.TileColumn, one per tile row, sorted
 * north to south) and the width of the widest row in tiles.
 */
public final class TileGrid {
    public ArrayList rows;
    public int maxColumns;
}
