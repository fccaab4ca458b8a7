package strings;

/** Small shared string helpers. */
public final class StringUtil
{
  private StringUtil()
  {
  }

  public static String append(final String start, final Object more)
  {
    return start + more;
  }

  public static String concat(final String text, final Object value)
  {
    return text + value;
  }

  public static String concat(final String text, final Object value, final Object more)
  {
    return text + value + more;
  }
}
