/*
 * Handles clicks on the measurement toolbar, where the action code fixed at construction decides
 * what the shared MeasureFragment does. Code 0 toggles snapping, 1 saves the current measure and
 * starts a new one, 2 deletes the selected vertex, and any other code moves to the next measure.
 * Every branch except vertex deletion plays a haptic tick, and every branch except the default one
 * ends with reset.
 */
package app.kmz;

import android.view.View;

import app.model.project.PolylineEditor;

import com.dratalia.geometry.IndexedVertex;
import com.dratalia.geometry.Vertex3D;

public final class ToolbarClickListener implements View.OnClickListener {
   public final int action;
   public final MeasureFragment controller;

   public ToolbarClickListener(MeasureFragment controller1, int controlId) {
      this.action=controlId;
      this.controller=controller1;
   }

   @Override
   public final void onClick(View view) {
      int i = 0;
      switch (action) {
         case 0:
            this.controller.hapticFeedback.playTick();
            // The snap flag flips on each click, and reset follows so the new setting takes effect
            // from a clean state.
            this.controller.snapEnabled = !this.controller.snapEnabled;
            this.controller.reset();
            return;
         case 1:
            this.controller.hapticFeedback.playTick();
            // The outgoing measure is saved only when one exists, before it is replaced.
            if (this.controller.currentMeasure != null) {
               this.controller.saveMeasure(this.controller.currentMeasure);
            }

            PolylineEditor measure = this.controller.startNewMeasure();
            this.controller.setCurrentMeasure(measure);
            // The navigation view is shown once the project holds more than one measure; this
            // listener never hides it.
            if (this.controller.project.measures.size() > 1)  {
               this.controller.navView.setVisibility(View.VISIBLE);
            }

            // Drops any vertex selection carried over from the previous measure.
            this.controller.selectedVertex = null;
            this.controller.reset();
            return;
         case 2:
            // Remove the selected vertex from the current measure
            int remainingPoints = this.controller.currentMeasure.path.items.size();
            // Without a selected vertex nothing is removed, but the area check and the re-render
            // below still run.
            if (this.controller.selectedVertex != null) {
               for (i = 0; i < remainingPoints; i++) {
                  IndexedVertex vertex = (IndexedVertex) this.controller.currentMeasure.path.getAt(i);
                  // Vertices match on exact X and Y equality only, Z being ignored, and only the
                  // first match is removed.
                  if (((Vertex3D) vertex.vertex).getX() == this.controller.selectedVertex.getX() && ((Vertex3D) vertex.vertex).getY() == this.controller.selectedVertex.getY()) {
                     this.controller.project.modified = true;
                     this.controller.selectedVertex = null;
                     // The loop breaks right after this removal, so the bound taken before the
                     // path shrank is never used on the shorter list.
                     this.controller.currentMeasure.removePoint(i);
                     // Clearing the anchor and label point makes them be placed anew for the
                     // shortened path.
                     this.controller.currentMeasure.anchor = null;
                     this.controller.project.layerManager.getOverlay(this.controller.currentMeasure).labelPoint = null;
                     this.controller.pointSelected = false;
                     // Listeners are notified only after the anchor and label point are cleared,
                     // so they see the final state.
                     this.controller.project.layerManager.notifyChangedById(this.controller.currentMeasure);
                     break;
                  }
               }
            }

            // Fewer than three points no longer form an area
            if (this.controller.currentMeasure.path.items.size() < 3) {
               // For example, deleting one vertex of a triangle leaves two points, so the
               // measure's summary layer is removed.
               this.controller.project.layerManager.removeLayer(this.controller.currentMeasure.summary);
            }

            // Asks the GL view to redraw with the changed path.
            this.controller.glView.requestRender();
            this.controller.reset();
            return;
         default:
            this.controller.hapticFeedback.playTick();
            this.controller.selectNextMeasure();
            return;
      }
   }
}
