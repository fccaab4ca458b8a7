package util;

/** Small shared helpers for coded values and string building. */
public final class BitUtils
{
  private BitUtils()
  {
  }

  /** The case that a coded value selects: codes run from 1, so code n is case n - 1. */
  public static int ordinal(final int code)
  {
    return code - 1;
  }

  /** The code of case index (as read from a file): index + 1, the inverse of ordinal. */
  public static int kindOf(final int index)
  {
    return index + 1;
  }

  /** The codes of a coded set of count cases, in order: 1 to count. */
  public static int[] values(final int count)
  {
    final int[] codes = new int[count];
    for (int i = 0; i < count; i++)
      codes[i] = i + 1;
    return codes;
  }

  public static StringBuilder newBuilder(final String start)
  {
    return new StringBuilder(start);
  }

  public static StringBuilder append(final String start, final Object more)
  {
    return new StringBuilder(start).append(more);
  }

  /** True when the coded value is the given case. */
  public static boolean equal(final int code, final int value)
  {
    return code == value;
  }

  /** The name with the characters that file names can't hold replaced by '_'. */
  public static StringBuilder sanitizeName(final String name)
  {
    return new StringBuilder(name.trim().replaceAll("[\\\\/:*?\"<>|]", "_"));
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
