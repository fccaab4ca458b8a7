package com.dratalia.location;

/** The quality of a position fix, as the receivers report it in the "FixType" extra. */
public enum GPSDataStatus
{
  UNKNOWN,
  AUTONOMOUS,
  FIXED;

  /** The status stored under code i (its ordinal); an unknown code gives UNKNOWN. */
  public static GPSDataStatus valueOf(final int i)
  {
    final GPSDataStatus[] all = values();
    return i >= 0 && i < all.length ? all[i] : UNKNOWN;
  }

  /** The status of that name; a missing or unknown name gives UNKNOWN. */
  public static GPSDataStatus valueOfName(final String name)
  {
    for (final GPSDataStatus s : values())
    {
      if (s.name().equals(name))
      {
        return s;
      }
    }
    return UNKNOWN;
  }
}
