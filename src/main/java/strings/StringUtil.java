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

  /** A builder that starts with text, value and more, for the caller to append to. */
  public static StringBuilder builderOf(final String text, final Object value, final Object more)
  {
    return new StringBuilder(text).append(value).append(more);
  }

  /** Appends count and then unit to builder and gives the whole text. */
  public static String appendCount(final StringBuilder builder, final int count, final String unit)
  {
    return builder.append(count).append(unit).toString();
  }
}
