/*
 * Exposes one fixed array of 27 attribute resource ids, in alphabetical order, covering camera,
 * bounds, map type, colour scheme and gesture options.
 */
package app.maps;
import com.dratalia.beltedor.R;

public abstract class MapAttributes {
    /**
     * An entry's position is its index in this array, so any code that reads values by index
     * depends on this order, and inserting an entry shifts every later index.
     */
    public static final int[] MAP_ATTRIBUTES = {
        R.attr.ambientEnabled,
        R.attr.backgroundColor,
        R.attr.cameraBearing,
        R.attr.cameraMaxZoomPreference,
        R.attr.cameraMinZoomPreference,
        R.attr.cameraTargetLat,
        R.attr.cameraTargetLng,
        R.attr.cameraTilt,
        R.attr.cameraZoom,
        R.attr.latLngBoundsNorthEastLatitude,
        R.attr.latLngBoundsNorthEastLongitude,
        R.attr.latLngBoundsSouthWestLatitude,
        R.attr.latLngBoundsSouthWestLongitude,
        R.attr.liteMode,
        R.attr.mapColorScheme,
        R.attr.mapId,
        R.attr.mapType,
        R.attr.uiCompass,
        R.attr.uiMapToolbar,
        R.attr.uiRotateGestures,
        R.attr.uiScrollGestures,
        R.attr.uiScrollGesturesDuringRotateOrZoom,
        R.attr.uiTiltGestures,
        R.attr.uiZoomControls,
        R.attr.uiZoomGestures,
        R.attr.useViewLifecycle,
        R.attr.zOrderOnTop
    };
}
