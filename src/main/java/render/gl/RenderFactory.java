/*
 * Draws the render objects of layers and allocates batch and buffer objects with fixed capacities.
 * drawLayer iterates a layer's drawables under Layer.lock and calls draw on each one. The create
 * methods build a LineBatch, a TextureLoader or a LargeBatch with arrays of preset sizes.
 */
package render.gl;

import render.GraphicsContext;
import render.RenderBatch;
import render.RenderObject;

import android.util.Log;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;

public final class RenderFactory
{

   public final String tag;
   public int count;

   public RenderFactory ()
   {
      tag = RenderFactory.class.getName ();
   }

   public RenderFactory (String tag, int count)
   {
      this.count = count;
      this.tag = tag;
   }

   public void drawLayer (GL10 gl, Layer2 layer, double widthOnScreen, double heightOnScreen)
   {
      int layerType = layer.getKind ();
      // The Layer2 passed in must also be a Layer, or this cast throws.
      Layer layer2 = (Layer) layer;

      // only layers of kind 3 or 1 are drawn here
      if (layer2.isShownInTree ()
            && ( (layerType == 3) || (layerType == 1))
               && layer2.hasDrawables ())
      {
         try
         {
            // The lock only keeps out code that also synchronizes on Layer.lock. Any other
            // modification aborts the loop; the exception is logged, and the rest of the layer is
            // skipped for this call.
            synchronized (Layer.lock)
            {
               Iterator iter = ((List<RenderObject>) layer2.drawables).iterator ();
               while (iter.hasNext ())
               {
                  RenderObject obj = (RenderObject) iter.next ();
                  obj.draw (gl, widthOnScreen, heightOnScreen);
               }
            }
         }
         catch (ConcurrentModificationException ex)
         {
            Log.e (tag, "Concurrent modification exception for layer: " + layer.getName (), ex);
         }
      }
   }

   public RenderBatch createBatch(GraphicsContext gc)
   {
      final RenderBatch batch = new LineBatch (gc);
      ((LineBatch)batch).lastPoint = null;
      ((LineBatch)batch).coords = new float[6000];
      return batch;
   }

   public TextureLoader createBuffers(int count, int n)
   {
      // Two capacities apply: n sizes the per-point double arrays, with head at 0, and count sizes
      // the per-entry arrays, with size at 0.
      TextureLoader ret = new TextureLoader ();
      ret.xs = new double[n];
      ret.ys = new double[n];
      ret.zs = new double[n];
      ret.values = new double[n];
      ret.head = 0;
      ret.capacity = n;
      ret.ids = new int[count];
      ret.types = new int[count];
      ret.flags = new int[count];
      ret.size = 0;
      ret.maxSize = count;
      ret.weights = new float[count];
      ret.scales = new float[count];
      ret.starts = new long[count];
      ret.ends = new long[count];
      ret.stamps = new long[count];
      return ret;
   }

   public LargeBatch createLargeBatch(GraphicsContext gc)
   {
      final LargeBatch batch = new LargeBatch (gc);
      batch.ready = false;
      batch.data = new float[60000];
      return batch;
   }

}
