package render.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import render.GraphicsContext;

/** Triangles are stored relative to the batch offset with a colour per vertex; a full array becomes its own chunk. */
public class LargeBatchTest
{
  @Test
  public void chunksAndColours()
  {
    GraphicsContext gc = new GraphicsContext();
    gc.minValue = 100.0;
    gc.maxValue = 200.0;
    LargeBatch batch = new LargeBatch(gc);
    batch.data = new float[60000];
    batch.filled = true;
    float[] red = {1f, 0f, 0f, 1f};
    float[] blue = {0f, 0f, 1f, 0.5f};

    // 60000 floats hold 6666 whole triangles; the 6667th starts a second chunk.
    for (int i = 0; i < 6667; i++)
    {
      batch.addTriangle(101.0, 202.0, 3.0, red, 104.0, 206.0, 3.0, blue, 101.0, 206.0, 3.0, red);
    }
    assertEquals(1, batch.chunks.size());
    assertEquals(2, batch.build().size());
    ColoredTriangleStrip full = (ColoredTriangleStrip) batch.chunks.get(0);
    assertEquals(19998, full.vertexCount);
    assertEquals(3, ((ColoredTriangleStrip) batch.chunks.get(1)).vertexCount);
    assertEquals(4.0f, full.vertexBuffer.get(3), 0f);
    assertEquals(6.0f, full.vertexBuffer.get(4), 0f);
    assertEquals(0.5f, full.colorBuffer.get(7), 0f);
    assertTrue(full.disableDepth);
  }
}
