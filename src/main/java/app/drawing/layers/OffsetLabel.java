/*
 * Wraps a marker with a texture and a quad size. Its name, world position and coordinate system go
 * to the Marker constructor, and its elevation is copied; getName keeps reading the wrapped
 * marker.
 */
package app.drawing.layers;

import app.model.survey.Marker;
import com.dratalia.smartsuite.graphics.TextureEntry;

public final class OffsetLabel extends Marker {
   public final Marker label;
   public final TextureEntry texture;
   public final float offset2;

   public OffsetLabel(Marker label, TextureEntry texture, float offset2) {
      super(label.getName(), label.getWorldPosition(), label.coordinateSystem);
      this.label = label;
      this.texture = texture;
      this.offset2 = offset2;
      this.elevation = label.elevation;
   }

   @Override
   public final String getName() {
      return this.label.getName();
   }
}
