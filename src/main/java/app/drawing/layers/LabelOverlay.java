/*
 * Draws marker labels as textured quads placed at each label's position plus the marker's offset,
 * and hit-tests against those labels and the active child layers. The first constructor accepts an
 * optional label and sizes it with the style's negated labelOffset. The second always adds a label
 * under the BENCHMARKS model with no parent layer. draw rebuilds every quad on each call and
 * rotates only textures named "screencamera", using the label's elevation as the angle.
 */
package app.drawing.layers;

import app.drawing.quads.QuadFactory;
import render.GraphicsContext;
import app.kmz.MapColorPalette;
import app.model.project.MapLayer;
import app.model.survey.Marker;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.smartsuite.graphics.TextureEntry;
import render.gl.TexturedQuad;

import java.util.ArrayList;

public final class LabelOverlay extends Layer {
   public final ArrayList<OffsetLabel> labels = new ArrayList<>();
   public final float offset;

   public LabelOverlay(Object uiModel, Layer2 parent, MapColorPalette style, Marker label, TextureEntry texture) {
      super(uiModel, parent, style);
      // The negated labelOffset becomes the quad size of the label added here.
      this.offset = -this.style.labelOffset;
      if (label != null) {
         this.labels.add(new OffsetLabel(label, texture, this.offset));
         this.includePoint(label.getWorldPosition());
      }

   }

   public LabelOverlay(MapColorPalette style, Marker label, TextureEntry texture, float offset) {
      super(MapLayer.BENCHMARKS, null, style);
      this.offset = offset;
      this.labels.add(new OffsetLabel(label, texture, offset));
      this.includePoint(label.getWorldPosition());
   }

   @Override
   public final String getName() {
      ArrayList<OffsetLabel> labels = this.labels;
      if (labels != null && !labels.isEmpty()) {
         return labels.get(0).label.getName();
      }

      // Shown when there are no labels, for example when the first constructor gets a null marker.
      return "None";
   }

   @Override
   public final void draw(GraphicsContext view, double graphicsHeight) {
      super.draw(view, graphicsHeight);
      ArrayList drawables = new ArrayList();

      for (OffsetLabel label : this.labels) {
         TextureEntry texture = label.texture;
         String name = texture.name;
         float size = label.offset2;
         // Only the "screencamera" texture is rotated; every other texture is drawn unrotated at
         // the same offset position.
         if ("screencamera".equals(name)) {
            Vertex3D pt = new Vertex3D(label.position);
            pt.add(label.offset);
            float angle = (float) label.elevation;
            TexturedQuad quad = QuadFactory.create(view, texture, pt, size);
            quad.angle = angle;
            drawables.add(quad);
            continue;
         }

         Vertex3D pt = new Vertex3D(label.position);
         pt.add(label.offset);
         drawables.add(QuadFactory.create(view, texture, pt, size));
      }

      this.replaceDrawables(drawables);
   }

   @Override
   public final HitResult hitTestAll(Point2D pt, double tol) {
      double mindd = Double.MAX_VALUE;
      HitResult hit = null;

      for (OffsetLabel lbl : this.labels) {
         double dd = Point2D.Distance(lbl.getWorldPosition(), pt);
         // Keeps only the nearest label strictly inside the tolerance; hit stays null if none
         // qualifies.
         if (dd < mindd && dd < tol) {
            hit = new HitResult(lbl.getWorldPosition(), dd, this);
            mindd = dd;
         }
      }

      for (Layer2 node : (ArrayList<Layer2>) this.children) {
         Layer l = (Layer) node;
         if (!l.isActive()) {
            continue;
         }

         HitResult lh = l.hitTestAll(pt, tol);
         // When no label matched, the first active child result is adopted even if it is null.
         if (hit == null) {
            hit = lh;
         }

         // Child results win only with a smaller nearestDistance than the current hit.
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
