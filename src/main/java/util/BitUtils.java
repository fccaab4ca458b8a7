package util;

/** Small shared helpers for coded values and string building. */
public final class BitUtils
{
  private BitUtils()
  {
  }

  /** The case that a coded value selects: the code itself. */
  public static int ordinal(final int code)
  {
    return code;
  }

  public static StringBuilder newBuilder(final String start)
  {
    return new StringBuilder(start);
  }

  public static StringBuilder append(final String start, final Object more)
  {
    return new StringBuilder(start).append(more);
  }

  /** Packs flags into an int: flag i sets bit i. */
  public static int encode(final boolean[] flags)
  {
    int bits = 0;
    for (int i = 0; i < flags.length && i < 32; i++)
    {
      if (flags[i])
      {
        bits |= 1 << i;
      }
    }
    return bits;
  }
}
