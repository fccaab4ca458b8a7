/*
 * As a pre-draw listener, it asks the CoordinatorLayout to dispatch dependent-view changes for
 * every child before each draw, and returns true so the draw always proceeds.
 */
package coordinator;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final CoordinatorLayout layout;

   public PreDrawListener(final CoordinatorLayout layout) {
      this.layout = layout;
   }

   @Override
   public final boolean onPreDraw() {
      // let the layout update its children before each draw
      for (int i = 0; i < this.layout.getChildCount(); i++) {
         this.layout.dispatchDependentViewsChanged(this.layout.getChildAt(i));
      }
      return true;
   }
}
