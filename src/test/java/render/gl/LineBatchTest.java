package render.gl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import render.GraphicsContext;

/** Segments are stored relative to the batch offset and cut into chunks of 1000; a flush replaces its own partial chunk. */
public class LineBatchTest
{
  @Test
  public void chunksAndFlush()
  {
    GraphicsContext gc = new GraphicsContext();
    gc.minValue = 100.0;
    gc.maxValue = 200.0;
    LineBatch batch = new LineBatch(gc);
    batch.coords = new float[6000];

    for (int i = 0; i < 1001; i++)
    {
      batch.addSegment(101.0, 202.0, 3.0, 104.0, 206.0, 3.0);
    }
    assertEquals(1, batch.chunks.size());
    ColoredLine full = (ColoredLine) batch.chunks.get(0);
    assertEquals(2000, full.vertexCount);
    assertEquals(1.0f, full.vertexBuffer.get(0), 0f);
    assertEquals(2.0f, full.vertexBuffer.get(1), 0f);

    batch.flush();
    batch.addSegment(101.0, 202.0, 3.0, 104.0, 206.0, 3.0);
    batch.flush();
    assertEquals(2, batch.chunks.size());
    assertEquals(4, ((ColoredLine) batch.chunks.get(1)).vertexCount);
  }

  // A flushed batch that goes on to fill up keeps the filled chunk only, not the flush's copy of its start.
  @Test
  public void aFlushedChunkIsReplacedWhenTheBatchFills()
  {
    LineBatch batch = new LineBatch(new GraphicsContext());
    batch.coords = new float[6000];
    batch.addSegment(1.0, 2.0, 3.0, 4.0, 6.0, 3.0);
    batch.flush();
    for (int i = 1; i < 1000; i++)
    {
      batch.addSegment(1.0, 2.0, 3.0, 4.0, 6.0, 3.0);
    }
    assertEquals(1, batch.chunks.size());
    assertEquals(2000, ((ColoredLine) batch.chunks.get(0)).vertexCount);
  }
}
