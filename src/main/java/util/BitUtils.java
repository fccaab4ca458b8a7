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
}
