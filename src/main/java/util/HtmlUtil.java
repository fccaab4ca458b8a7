package util;

import com.dratalia.geometry.Vertex3D;

/**
 * Small shared helpers: widening a box corner by a point, axis by axis, and joining strings.
 */
public final class HtmlUtil
{
  private HtmlUtil()
  {
  }

  /** The names that the file lists store their sort mode under; mode n is SORT_MODES[n - 1]. */
  private static final String[] SORT_MODES = {"NAME", "DATE", "SIZE", "TYPE", "ADVANCED"};

  /** The sort mode (1 name, 2 date, 3 size, 4 type, 5 advanced) stored under name. */
  public static int parseSortMode(final String name)
  {
    for (int i = 0; i < SORT_MODES.length; i++)
    {
      if (SORT_MODES[i].equals(name))
      {
        return i + 1;
      }
    }
    throw new IllegalArgumentException("No sort mode " + name);
  }

  public static String sortModeName(final int mode)
  {
    return SORT_MODES[mode - 1];
  }

  /** Sets corner's X to the smaller of current and point's X. */
  public static void minX(final Vertex3D point, final Vertex3D corner, final double current)
  {
    corner.setX(Math.min(current, point.getX()));
  }

  public static void minY(final Vertex3D point, final Vertex3D corner, final double current)
  {
    corner.setY(Math.min(current, point.getY()));
  }

  public static void minZ(final Vertex3D point, final Vertex3D corner, final double current)
  {
    corner.setZ(Math.min(current, point.getZ()));
  }

  /** Sets corner's X to the larger of current and point's X. */
  public static void maxX(final Vertex3D point, final Vertex3D corner, final double current)
  {
    corner.setX(Math.max(current, point.getX()));
  }

  public static void maxY(final Vertex3D point, final Vertex3D corner, final double current)
  {
    corner.setY(Math.max(current, point.getY()));
  }

  public static String join(final Object a, final Object b, final Object c)
  {
    return String.valueOf(a) + b + c;
  }

  /** Appends b and c to the builder and returns its text. */
  public static String joinTo(final StringBuilder builder, final Object b, final Object c)
  {
    return builder.append(b).append(c).toString();
  }

  /** The text of a feature's kind code, which app.survey.MultiComparator groups features by. */
  public static String typeName(final int kind)
  {
    return String.valueOf(kind);
  }

  /**
   * The name that the jobs table stores a job status under; JobDatabase.readJob maps it back to the
   * same code (1 Unknown to 7 Failed).
   */
  public static String statusName(final int status)
  {
    switch (status)
    {
      case 2:
        return "Waiting";
      case 3:
        return "Sending";
      case 4:
        return "Sent";
      case 5:
        return "Paused";
      case 6:
        return "Deleted";
      case 7:
        return "Failed";
      default:
        return "Unknown";
    }
  }

  /** Appends a and b to builder and gives the whole text. */
  public static String concat(final StringBuilder builder, final Object a, final Object b)
  {
    return builder.append(a).append(b).toString();
  }

  /** The number that text spells; NumberFormatException when it spells none. */
  public static int toInt(final String text)
  {
    return Integer.parseInt(text.trim());
  }
}
