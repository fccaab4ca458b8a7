/*
 * Builds the drawing colors for map layers as RGBA float arrays read from color resources. The
 * constructor derives stroke widths and sizes in pixels from dp values and fills a palette keyed
 * by MapLayer. colorFor first matches the layer's normalized name against fixed prefixes and
 * substrings, then falls back to the palette entry of the layer's MapLayer owner, and finally to
 * the layer's own color. loadColor converts a resource into an array for both paths.
 */
package app.kmz;

import android.util.Log;

import com.dratalia.beltedor.R;
import com.dratalia.beltedor.BelteDorActivity;

import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import app.model.project.MapLayer;
import render.DisplayUtil;

import java.util.HashMap;
import java.util.TimeZone;

/**
 * Assigns a brush color to each map layer.
 * <p>
 * The colors live in {@code R.color.*}; this class turns the resource IDs
 * into (float) RGBA arrays and keeps a palette for the known layer types.
 */
public final class MapColorPalette {

    // -----------------------------------------------------------------
    // Derived size constants
    // -----------------------------------------------------------------
    public final float thinStroke;
    public final float thickStroke;
    public final float labelOffset;
    public final float markerSize;

    // -----------------------------------------------------------------
    // Internal palette: MapLayer → [r,g,b,a]
    // -----------------------------------------------------------------
    public final HashMap<MapLayer, float[]> colorMap;

    public final BelteDorActivity activity;

    public MapColorPalette(final BelteDorActivity activ) {
        activity = activ;

        // Both stroke widths are clamped to at least one pixel: on a screen where 1 dp is 0.75 px,
        // thinStroke becomes 1.0 rather than 0.75. labelOffset and markerSize are not clamped.
        thinStroke = Math.max(DisplayUtil.dpToPx(activity, 1.0f), 1.0f);
        thickStroke = Math.max(DisplayUtil.dpToPx(activity, 3.0f), 1.0f);
        labelOffset = DisplayUtil.dpToPx(activity, 17.0f);
        markerSize = DisplayUtil.dpToPx(activity, 7.0f);

        TimeZone.getDefault();

        // Several layers share one resource, such as every annotation layer using
        // draw_map_annotation; each put still gets its own array from loadColor.
        colorMap = new HashMap<>();
        //Design
        colorMap.put(MapLayer.DESIGN,            loadColor(R.color.draw_map_design));
        colorMap.put(MapLayer.DPERIMETER,        loadColor(R.color.draw_map_design_perimeter));
        colorMap.put(MapLayer.DANNOTATION,       loadColor(R.color.draw_map_annotation));
        colorMap.put(MapLayer.DSECTIONAL,        loadColor(R.color.draw_map_design_sectional));
        colorMap.put(MapLayer.DREGION,           loadColor(R.color.draw_map_design_region));

        //Existing
        colorMap.put(MapLayer.EXISTING,          loadColor(R.color.draw_map_existing));
        colorMap.put(MapLayer.EANNOTATION,       loadColor(R.color.draw_map_annotation));
        colorMap.put(MapLayer.EPERIMETER,        loadColor(R.color.draw_map_existing_perimeter));

        //SubGrade
        colorMap.put(MapLayer.SUBGRADE,          loadColor(R.color.draw_map_subgrade));
        colorMap.put(MapLayer.SUBANNOTATION,     loadColor(R.color.draw_map_annotation));
        colorMap.put(MapLayer.SUBPERIMETER,      loadColor(R.color.draw_map_design_perimeter));
        colorMap.put(MapLayer.SSECTIONAL,        loadColor(R.color.draw_map_design_sectional));
        colorMap.put(MapLayer.SUBREGION,         loadColor(R.color.draw_map_design_sectional));

        //Stripping
        colorMap.put(MapLayer.STRIPPING,         loadColor(R.color.draw_map_stripping));
        colorMap.put(MapLayer.STRIPPERIMETER,    loadColor(R.color.draw_map_existing_perimeter));
        colorMap.put(MapLayer.STRIPANNOTATION,   loadColor(R.color.draw_map_annotation));

        //Volumes
        colorMap.put(MapLayer.CUTFILL,           loadColor(R.color.draw_map_cutfill));
        colorMap.put(MapLayer.BALANCE,           loadColor(R.color.draw_map_balance));
        colorMap.put(MapLayer.PIPES,             loadColor(R.color.draw_map_pipes));
        colorMap.put(MapLayer.IMAGE_BOUNDARIES,  loadColor(R.color.draw_map_image_boundaries));

        //Other
        colorMap.put(MapLayer.NONE,              loadColor(R.color.map_drawer_item_color));
        // DEBUG is the only entry not read from resources: opaque red.
        colorMap.put(MapLayer.DEBUG,             new float[]{1, 0, 0, 1});
    }

    /**
     * Returns the brush color for the given layer, falling back to the layer's
     * own color property when no palette entry matches.
     */
    public final float[] colorFor(final Layer2 layer) {
        // Lower-cased, trimmed and with whitespace runs collapsed, so "  Design   Perimeter "
        // becomes "design perimeter" before the tests below.
        final String normalized = layer.getName().toLowerCase().trim().replaceAll("\\s+", " ");
        // Tests run in order and the first match wins; each returns a new array. A name such as
        // "existing perimeter annotation" gets the annotation color, because the
        // contains("annotation") test comes before the "existing perimeter" prefix. Names starting
        // with "design annotation" are caught earlier by their own prefix.
        if (normalized.startsWith("water"))
            return loadColor(R.color.draw_map_water);
        if (normalized.startsWith("sewer"))
            return loadColor(R.color.draw_map_sewer);
        if (normalized.startsWith("storm"))
            return loadColor(R.color.draw_map_storm);
        if (normalized.startsWith("sectional"))
            return loadColor(R.color.draw_map_sectional);
        if (normalized.startsWith("design lines"))
            return loadColor(R.color.draw_map_design);
        if (normalized.startsWith("design perimeter"))
            return loadColor(R.color.draw_map_design_perimeter);
        if (normalized.startsWith("design annotation"))
            return loadColor(R.color.draw_map_design_annotation);
        if (normalized.startsWith("design sectional"))
            return loadColor(R.color.draw_map_design_sectional);
        if (normalized.startsWith("design region"))
            return loadColor(R.color.draw_map_design_region);
        if (normalized.startsWith("existing lines"))
            return loadColor(R.color.draw_map_existing);
        if (normalized.contains("annotation"))
            return loadColor(R.color.draw_map_annotation);
        if (normalized.startsWith("subgrade"))
            return loadColor(R.color.draw_map_subgrade_layer);
        if (normalized.startsWith("alignment"))
            return loadColor(R.color.draw_map_alignment);
        if (normalized.startsWith("existing perimeter"))
            return loadColor(R.color.draw_map_existing_perimeter);
        if (normalized.startsWith("cutfill"))
            return loadColor(R.color.draw_map_cutfill);
        if (normalized.startsWith("stripped"))
            return loadColor(R.color.draw_map_stripping);
        if(normalized.contains("report")) {
            return loadColor(R.color.draw_map_survey_report_color);
        }
        // Names with no match fall back on the owner. A MapLayer with a palette entry other than
        // STRUCTURE returns that stored palette array itself, so changing it changes the palette
        // for later calls.
        final Layer typedLayer = (Layer) layer;
        final Object vendorId = typedLayer.owner;
        if (vendorId instanceof MapLayer) {
            final MapLayer mapLayer = (MapLayer) vendorId;
            final float[] color = colorMap.get(mapLayer);
            if (color != null && mapLayer != MapLayer.STRUCTURE) {
                return color;
            }
        } else {
            // Only a non-MapLayer owner is logged; a MapLayer without an entry, or STRUCTURE,
            // silently gets the layer's own color.
            Log.w("m1.g", "Warning " + vendorId + " " + layer.getName() + " color can not be determined");
        }
        return typedLayer.color;
    }

    /**
     * Unpacks the ARGB int of the resource into an {r, g, b, a} array in 0..1, moving alpha to the
     * end. Masking with 255 after the shift keeps the sign of the top byte out. For 0x80FF0000 the
     * result is {1.0, 0.0, 0.0, about 0.502}.
     */
    public final float[] loadColor(final int resId) {
        final int color = activity.getResources().getColor(resId);
        return new float[]{(float) (((color >> 16) & 255) / 255.0),
                (float) (((color >> 8) & 255) / 255.0),
                (float) (((color) & 255) / 255.0),
                (float) (((color >> 24) & 255) / 255.0)};
    }
}
