package render.gl;

/**
 * Vertex and triangle buffers of a surface, as RenderFactory.createBuffers sizes them: the vertex
 * arrays (xs, ys, zs, values) hold head of capacity entries, the triangle arrays (ids, types,
 * flags: the three vertex indices of each triangle, and the per-triangle values) hold size of
 * maxSize entries.
 */
public final class TextureLoader
{
  public double[] xs;
  public double[] ys;
  public double[] zs;
  public double[] values;
  public int head;
  public int capacity;
  public int[] ids;
  public int[] types;
  public int[] flags;
  public int size;
  public int maxSize;
  public float[] weights;
  public float[] scales;
  public long[] starts;
  public long[] ends;
  public long[] stamps;

  /** Appends a vertex; returns its index, or -1 when the buffers are full. */
  public int addVertex(final double x, final double y, final double z)
  {
    if (head >= capacity)
    {
      return -1;
    }
    xs[head] = x;
    ys[head] = y;
    zs[head] = z;
    return head++;
  }

  /** Appends a triangle of three vertex indices; returns its index, or -1 when the buffers are full. */
  public int addTriangle(final int a, final int b, final int c)
  {
    if (size >= maxSize)
    {
      return -1;
    }
    ids[size] = a;
    types[size] = b;
    flags[size] = c;
    return size++;
  }
}
