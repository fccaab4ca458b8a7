package app.kmz;

import android.location.Location;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import app.drawing.layers.Layer2;

/**
 * Contract that every project-level view mode fulfils.
 * <p>
 * Methods fall into three categories:
 * <ol>
 *   <li><b>Touch / input</b></li>
 *   <li><b>Options menu</b></li>
 *   <li><b>Lifecycle / state queries</b></li>
 * </ol>
 */
public interface ProjectViewHost {

    // -----------------------------------------------------------------
    // Touch / input
    // -----------------------------------------------------------------

    /** @return {@code true} if this mode is the currently active view. */
    boolean isActive();

    /** Called when the user taps the map. */
    boolean onSingleTapUp(MotionEvent event);

    /** Called when the user long-presses the map. */
    boolean onLongPress(MotionEvent event);

    // -----------------------------------------------------------------
    // Options menu 
    // -----------------------------------------------------------------

    /**
     * Return the menu of this mode, or {@code null} when there is none.
     */
    Menu buildMenu();

    /**
     * Handle a menu item selected from the menu.
     *
     * @return {@code true} if the item was consumed.
     */
    boolean handleMenuItem(MenuItem item);

    // -----------------------------------------------------------------
    // Lifecycle / state
    // -----------------------------------------------------------------

    /**
     * @return {@code true} when the mode is busy and the screen must not
     * be closed yet.
     */
    boolean isBusy();

    /** Reset all edit state. */
    void reset();

    /**
     * Returns {@code true} when {@code item} is managed by this mode.
     */
    boolean isEditableItem(Layer2 item);

    /** Clear the currently selected item. */
    void clearSelection();

    /** Forward the latest GPS location fix to the mode. */
    void onLocationChanged(Location location);
}
