/*
 * Plain data for one pipe in a clearance report; the four numbers start at Double.MAX_VALUE, which
 * the reports treat as not set, and section starts null.
 */
package com.dratalia.geometry;

import android.graphics.Color;

public final class Structure
{
  public double innerDiameter, invert, outerDiameter, conflict;
  public TrenchReport section;
  public String name, type, colorHex;

  public Structure()
  {
    this.name = "";
    this.type = "";
    this.colorHex = "";
    this.innerDiameter = 1.7976931348623157E308D;
    this.outerDiameter = 1.7976931348623157E308D;
    this.conflict = 1.7976931348623157E308D;
    this.invert = 1.7976931348623157E308D;
    this.section = null;
  }

  public final int getColor()
  {
    // colorHex needs hex digits without a leading '#'; an empty or bad value makes
    // Color.parseColor throw IllegalArgumentException.
    return Color.parseColor("#" + this.colorHex);
  }
}
