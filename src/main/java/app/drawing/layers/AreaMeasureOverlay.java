/*
 * Draws a measured polyline as a filled area, an outline stroke, an optional label quad and, while
 * selected, markers at each vertex and at each segment midpoint. draw records the view and scale,
 * extends the layer bounds with the outline and calls updateShading. updateShading rebuilds the
 * full drawable list on every call and passes it to replaceDrawables. It also stores the summed
 * fill area and the outline length in the areaMeasure state. setVisible reshades only after draw
 * has recorded a view. The hit tests return the nearest match from the outline and the active
 * child layers when it lies within the tolerance.
 */
package app.drawing.layers;

import android.util.Log;

import app.drawing.quads.QuadFactory;
import render.GraphicsContext;
import render.RenderBatch;
import app.kmz.MapColorPalette;
import app.model.project.PolylineEditor;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.IndexedVertex;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Region;
import com.dratalia.geometry.StateBase;
import com.dratalia.geometry.StationList;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.geometry.VertexList;
import com.dratalia.smartsuite.graphics.TextureCache;
import com.dratalia.smartsuite.graphics.TextureEntry;
import render.gl.TexturedQuad;
import render.gl.LargeBatch;
import util.BitUtils;

import java.util.ArrayList;
import com.dratalia.beltedor.R;

public final class AreaMeasureOverlay extends Layer {
   /**
    * RGBA colours in the range 0 to 1; fillColor, strokeColor, neutralColor and lightColor are the
    * fill choices made in updateShading.
    */
   public static final float[] selectedColor = new float[]{0.5F, 0.0F, 1.0F, 1.0F};
   public static final float[] fillColor = new float[]{0.2F, 0.2F, 0.2F, 0.4F};
   public static final float[] strokeColor = new float[]{0.3F, 0.0F, 0.29F, 0.5F};
   public static final float[] neutralColor = new float[]{0.39215687F, 0.39215687F, 0.39215687F, 0.5F};
   public static final float[] lightColor = new float[]{0.9019608F, 0.9019608F, 0.9019608F, 0.35F};
   /**
    * Created on the first updateShading call; each later call overwrites startValue with the fill
    * area and endValue with the outline length.
    */
   public StateBase areaMeasure;
   /**
    * Set by draw before it shades; updateShading reads lastView.mode, so shading needs draw to
    * have run first.
    */
   public GraphicsContext lastView;
   public double lastScale;
   public final String tag = AreaMeasureOverlay.class.getName();
   /**
    * Replaces the end-vertex marker when it is non-zero and its texture is found in the cache.
    */
   public final int textureId;
   /**
    * Texture for the quad drawn at labelPoint.
    */
   public final int symbolTextureId;
   /**
    * Texture for the segment midpoint markers; a value of 0 gives them a null texture.
    */
   public final int messageTextureId;
   public final PolylineEditor measure;
   public final boolean showArea;
   public final boolean showLabels;
   /**
    * Copied from measure.modified at construction; when the view mode is neither 1 nor 2, it
    * selects strokeColor for the fill.
    */
   public final boolean closed;
   /**
    * Null after construction; when set, one label quad is queued, but it is drawn only while the
    * layer is selected.
    */
   public Vertex3D labelPoint;

   public AreaMeasureOverlay(PolylineEditor uiModel, GroupLayer parent, MapColorPalette style, PolylineEditor measure, boolean showArea) {
      super(uiModel, parent, style);
      this.textureId = R.drawable.measure_endpoint;
      this.symbolTextureId = R.drawable.editpoint;
      this.messageTextureId = R.drawable.measuremidpoint;
      this.measure = measure;
      this.showArea = showArea;
      this.showLabels = true;
      this.color = selectedColor;
      this.closed = measure.modified;
      this.labelPoint = null;
      this.enabled = true;
      // Bounds are refreshed before includePolygon, so the layer extent matches the current
      // outline.
      Polygon polygon = measure.path.outline;
      polygon.updateBounds();
      this.includePolygon(polygon);
   }

   public final void updateShading(GraphicsContext view) {
      MapColorPalette style = this.style;
      float[] layerColor = style.colorFor(this);
      // A selected layer strokes with thickStroke; otherwise it uses thinStroke.
      float strokeStrength = this.selected ? style.thickStroke : style.thinStroke;
      ArrayList drawables = new ArrayList();
      String tag = this.tag;
      PolylineEditor measure = this.measure;
      Polygon polygon = measure.path.outline;
      int polySize = polygon.items.size();
      boolean showArea = this.showArea;
      double area = 0.0D;
      // With fewer than three vertices there is no fill, and area stays 0.
      if (polySize >= 3) {
         // Builds a separate ring, so closing and triangulating it leaves the outline's vertex
         // list unchanged.
         Polygon ring = new Polygon(polygon.items.size(), 0);
         ring.bounds = polygon.getBounds();
         for (Vertex3D vertex : (ArrayList<Vertex3D>) polygon.items) {
            ring.addPoint(new Vertex3D(vertex));
         }

         // A closed source ring ends on its first vertex again
         if (polygon.isClosed()) {
            // Drops the copied closing vertex and appends the ring's own first object, so the ring
            // ends on the same reference it starts with.
            ArrayList items = ring.items;
            items.remove(items.size() - 1);
            ArrayList closing = ring.items;
            closing.add((Vertex3D) closing.get(0));
         }

         ring.updateBounds();
         String name = polygon.name;
         if (name != null) {
            ring.name = name;
         }

         // Rings with an area under 0.001 get no fill, and the reported area stays 0.
         if (!(ring.area() < 0.001D)) {
            LargeBatch fillBatch = android.support.v4.media.session.a_2.a.createLargeBatch(view);
            fillBatch.filled = true;
            float[] color = fillColor;
            // Mode ordinal 1 picks neutralColor and 2 picks lightColor; otherwise closed picks
            // strokeColor, and fillColor is the fallback.
            int mode = BitUtils.ordinal(this.lastView.mode);
            if (mode == 1) {
               color = neutralColor;
            } else if (mode == 2) {
               color = lightColor;
            } else if (this.closed) {
               color = strokeColor;
            }

            boolean showLabels = this.showLabels;
            // Three vertices form one triangle drawn directly, without the mesh builder; its area
            // is the absolute value of AreaBaseHeight halved.
            if (polySize == 3) {
               Vertex3D v1 = (Vertex3D) polygon.getAt(0);
               Vertex3D v2 = (Vertex3D) polygon.getAt(1);
               Vertex3D v3 = (Vertex3D) polygon.getAt(2);
               double triangleArea = Math.abs(Point2D.AreaBaseHeight(v1, v2, v3) / 2.0D);
               fillBatch.addTriangle(v1.getX(), v1.getY(), v1.getZ(), color, v2.getX(), v2.getY(), v2.getZ(), color, v3.getX(), v3.getY(), v3.getZ(), color);
               if (showLabels) {
                  drawables.addAll(fillBatch.build());
               }

               area = 0.0D + triangleArea;
            } else {
               // Triangulate the outline and sum the areas of the resulting triangles
               Region region = new Region();
               StationList stations = new StationList(1);
               stations.addStation(ring);
               // The ring is closed after it is added to the station list and before build is
               // called.
               ring.close();
               com.dratalia.geometry.Mesh builder = new com.dratalia.geometry.Mesh(showArea);
               try {
                  int result = builder.build(region, stations, null);
                  // Only a result of 0 is treated as success; any other code is logged, and no
                  // fill is added.
                  if (result == 0) {
                     int triangleCount = builder.getTriangleCount();
                     // points holds x, y and z for each mesh point, and faces holds three point
                     // indices per triangle. Vertex n therefore starts at points[n * 3].
                     double[] points = new double[builder.getPointCount() * 3];
                     int[] faces = new int[triangleCount * 3];
                     builder.fillTriMesh(points, faces);
                     Point2D p = new Vertex3D();

                     for (int ix = 0; ix < triangleCount; ++ix) {
                        int face = ix * 3;
                        int first = faces[face];
                        int second = faces[face + 1];
                        int third = faces[face + 2];
                        int o1 = first * 3;
                        double x1 = points[o1];
                        double y1 = points[o1 + 1];
                        p.setX(x1);
                        p.setY(y1);
                        int o2 = second * 3;
                        double x2 = points[o2];
                        double y2 = points[o2 + 1];
                        p.setX(x2);
                        p.setY(y2);
                        int o3 = third * 3;
                        double x3 = points[o3];
                        double y3 = points[o3 + 1];
                        p.setX(x3);
                        p.setY(y3);
                        // Mesh triangles are drawn flat at z = 0, and each one adds half its
                        // AreaBaseHeight to the running area.
                        fillBatch.addTriangle(x1, y1, 0.0D, color, x2, y2, 0.0D, color, x3, y3, 0.0D, color);
                        area = Point2D.AreaBaseHeight(new Point2D(x1, y1), new Point2D(x2, y2), new Point2D(x3, y3)) / 2.0D + area;
                     }

                     if (showLabels) {
                        drawables.addAll(fillBatch.build());
                     }
                  } else {
                     String message = "Error creating shaded measure error, tri mesh failed : " + result;
                     Log.e(tag, message);
                  }
               } catch (GeometryException error) {
                  Log.e(tag, "Error creating shaded area for measurement", error);
               } finally {
                  // The builder's mesh is cleared whether build succeeds, returns an error or
                  // throws.
                  builder.clearMesh();
               }
            }
         }
      }

      TextureCache cache = TextureCache.INSTANCE;
      // Default textures for the vertex markers: a plain vertex, a fallback used before any marker
      // is set, and the end vertex.
      TextureEntry vertexTexture = cache.getEntry(R.drawable.firstpoint);
      TextureEntry fallbackTexture = cache.getEntry(R.drawable.selectedpoint);
      TextureEntry endTexture = cache.getEntry(R.drawable.pickedpoint);
      Polygon outline = measure.path.outline;
      if (this.areaMeasure == null) {
         this.areaMeasure = new StateBase(showArea);
      }

      StateBase areaMeasure = this.areaMeasure;
      areaMeasure.startValue = area;
      areaMeasure.endValue = outline.length;
      // The outline is stroked in the layer colour whether or not a fill was produced.
      RenderBatch batch = android.support.v4.media.session.a_2.a.createBatch(view);
      batch.restoreColor(layerColor);
      batch.lineWidth = strokeStrength;
      batch.addPolyline(outline);
      drawables.addAll(batch.collectVertices());
      ArrayList quads = new ArrayList();
      if (this.labelPoint != null) {
         TextureEntry labelTexture = cache.getEntry(this.symbolTextureId);
         double x = this.labelPoint.getX();
         double y = this.labelPoint.getY();
         // The label depth is the negated labelOffset truncated to an int. The label's position is
         // shifted by view.minValue and view.maxValue to give the quad origin.
         float depth = -(int) style.labelOffset;
         float originX = (float) (x - view.minValue);
         float originY = (float) (y - view.maxValue);
         quads.add(new TexturedQuad(labelTexture, originX, originY, depth));
      }

      int symbolId = this.textureId;
      TextureEntry marker;
      if (symbolId != 0) {
         marker = cache.getEntry(symbolId);
         // A cache miss for textureId keeps the pickedpoint texture as the end marker.
         endTexture = marker != null ? marker : endTexture;
      } else {
         marker = null;
      }

      if (this.selected) {
         // With five path items len is 3, so only the item at position 4, plus any item whose
         // index is 2, uses the end texture.
         int len = measure.path.items.size() - 2;
         int index = 0;
         float markerSize = style.markerSize;

         // Each pick replaces the marker, so later vertices are chosen from the previous pick
         for (Object item : measure.path.items) {
            IndexedVertex iv = (IndexedVertex) item;
            Vertex3D vertex = (Vertex3D) iv.vertex;
            if (marker == null) {
               marker = fallbackTexture;
            } else if (iv.index == 2 || index > len) {
               marker = endTexture;
            } else {
               marker = vertexTexture;
            }

            ++index;
            quads.add(QuadFactory.create(view, marker, vertex, -markerSize));
         }

         // Markers at the midpoint of each outline segment
         VertexList outlinePoints = measure.path.outline;
         // At least two outline points are needed to form a segment.
         if (outlinePoints.items.size() > 1) {
            int midId = this.messageTextureId;
            TextureEntry midTexture = midId != 0 ? cache.getEntry(midId) : null;
            int pointCount = outlinePoints.items.size();
            int i = 0;

            // Adds one midpoint marker per consecutive vertex pair, giving pointCount - 1 markers.
            while (i < pointCount - 1) {
               Vertex3D v1 = (Vertex3D) outlinePoints.getAt(i);
               // The midpoint of (0, 0, 0) and (4, 2, 0) is (2, 1, 0).
               Vertex3D v2 = (Vertex3D) outlinePoints.getAt(++i == pointCount && pointCount >= 3 ? 0 : i);
               double midX = (v2.getX() + v1.getX()) / 2.0D;
               double midY = (v2.getY() + v1.getY()) / 2.0D;
               double midZ = (v2.getZ() + v1.getZ()) / 2.0D;
               quads.add(QuadFactory.create(view, midTexture, new Vertex3D(midX, midY, midZ), -markerSize));
            }
         }

         // The quads list, including the labelPoint quad, is added only inside this selected
         // branch.
         drawables.addAll(quads);
      }

      // Replaces every previous drawable with the fill, stroke and marker lists built above.
      this.replaceDrawables(drawables);
   }

   @Override
   public final String getName() {
      return this.measure.name;
   }

   @Override
   public final void refresh(Layer2 layer) {
      // Redraws from the remembered view and scale, then passes the refresh to the base layer.
      this.draw(this.lastView, this.lastScale);
      super.refresh(this);
   }

   @Override
   public final void draw(GraphicsContext view, double scale) {
      // The outline is re-included on every draw, so the bounds follow vertices added since
      // construction.
      this.includePolygon(this.measure.path.outline);
      this.lastView = view;
      this.lastScale = scale;
      super.draw(view, scale);
      this.updateShading(view);
   }

   @Override
   public final void setVisible(boolean state) {
      super.setVisible(state);
      GraphicsContext lview = this.lastView;
      if (lview != null) {
         this.updateShading(lview);
      }

   }

   @Override
   public final boolean isVisible() {
      return false;
   }

   @Override
   public final HitResult hitTest(Point2D pt, double tol) {
      // Only an outline with at least one vertex is tested; nearestPoint writes the distance into
      // hr.
      Polygon polygon = this.measure.path.outline;
      if (polygon != null && polygon.items.size() >= 1) {
         HitResult hr = new HitResult();
         polygon.nearestPoint(pt.getX(), pt.getY(), hr);
         if (hr.distance < tol) {
            return hr;
         }

         // An active child replaces hr only when its hit is strictly closer. The final check
         // applies the tolerance to whichever hit won.
         for (Layer2 node : (ArrayList<Layer2>) this.children) {
            Layer l = (Layer) node;
            if (!l.isActive()) {
               continue;
            }

            HitResult childHit = l.hitTest(pt, tol);
            if (childHit != null && childHit.distance < hr.distance) {
               hr = childHit;
            }
         }

         if (hr.distance < tol) {
            return hr;
         }
      }

      return null;
   }

   @Override
   public final HitResult hitTestAll(Point2D pt, double tol) {
      Polygon polygon = this.measure.path.outline;
      if (polygon != null && polygon.items.size() >= 1) {
         HitResult hr = new HitResult();
         // Unlike hitTest, this uses the distance returned by nearestPoint for the early exit, and
         // child layers are searched with hitTestAll.
         if (polygon.nearestPoint(pt.getX(), pt.getY(), hr) < tol) {
            return hr;
         }

         for (Layer2 node : (ArrayList<Layer2>) this.children) {
            Layer l = (Layer) node;
            if (!l.isActive()) {
               continue;
            }

            HitResult childHit = l.hitTestAll(pt, tol);
            if (childHit != null && childHit.distance < hr.distance) {
               hr = childHit;
            }
         }

         if (hr.distance < tol) {
            return hr;
         }
      }

      return null;
   }

   @Override
   public final int getKind() {
      return 1;
   }
}
