/*
 * Draws one texture at every point in points and hit-tests against those points and the active
 * child layers. points and title start empty and null and are filled in from outside. draw
 * rebuilds one quad per point on every call.
 */
package app.drawing.layers;

import render.GraphicsContext;
import app.kmz.MapColorPalette;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.smartsuite.graphics.TextureEntry;
import render.gl.TexturedQuad;

import java.util.ArrayList;

public final class PointLabelOverlay extends Layer {
   public String title = null;
   public final ArrayList<Vertex3D> points = new ArrayList<>();
   /**
    * Read during field initialisation, after the Layer constructor has run.
    */
   public final float size = this.style.labelOffset;
   public final String key;
   public final TextureEntry texture;

   public PointLabelOverlay(Object uiModel, Layer parent, MapColorPalette style, String key, TextureEntry texture) {
      super(uiModel, parent, style);
      this.key = key;
      this.texture = texture;
   }

   @Override
   public final String getName() {
      return this.title;
   }

   @Override
   public final void draw(GraphicsContext view, double scaleFactor) {
      super.draw(view, scaleFactor);
      ArrayList drawables = new ArrayList();

      for (Vertex3D pt : this.points) {
         double px = pt.getX();
         double py = pt.getY();
         // The depth is 40% of the label offset, negated; a size of 20 gives -8.
         float depth = -(this.size * 0.4F);
         // The quad origin is the point shifted by view.minValue in x and by view.maxValue in y.
         float origx = (float) (px - view.minValue);
         float origy = (float) (py - view.maxValue);
         TextureEntry texture = this.texture;
         drawables.add(new TexturedQuad(texture, origx, origy, depth));
      }

      this.replaceDrawables(drawables);
   }

   @Override
   public final HitResult hitTestAll(Point2D pt, double tol) {
      double mindd = Double.MAX_VALUE;
      HitResult hit = null;

      for (Vertex3D symPosition : this.points) {
         double dd = Point2D.Distance(symPosition, pt);
         // Only points strictly within the tolerance count, and the nearest one is kept.
         if (dd < mindd && dd < tol) {
            hit = new HitResult(symPosition, dd, this);
            mindd = dd;
         }
      }

      for (Layer2 node : (ArrayList<Layer2>) this.children) {
         Layer l = (Layer) node;
         if (!l.isActive()) {
            continue;
         }

         HitResult lh = l.hitTestAll(pt, tol);
         // A child result is adopted when nothing has matched yet, and afterwards only when its
         // nearestDistance is smaller.
         if (hit == null) {
            hit = lh;
         }

         if (lh != null && lh.nearestDistance < hit.nearestDistance) {
            hit = lh;
         }
      }

      return hit;
   }

   @Override
   public final int getKind() {
      return 1;
   }
}
