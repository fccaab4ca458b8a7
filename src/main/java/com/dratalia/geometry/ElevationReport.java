/*
 * Holds one point's rim, depth and invert elevations with a label, index and notes; buildTable
 * renders the elevations into this.html as a one-row HTML table. The numeric fields use
 * Double.MAX_VALUE to mean not set, which buildTable prints as a dash, so callers set fields
 * through the setters and then call buildTable.
 */
package com.dratalia.geometry;

import java.text.DecimalFormat;

public final class ElevationReport extends BoundsTracker
{
  public String html = "";

  public String notes = "";
  /**
   * Integer.MIN_VALUE marks an index that has not been set.
   */
  public int index = -2147483648;

  public Boolean metric = false;
  public String label;
  public String name;

  public double depth = Double.MAX_VALUE;
  public double rim = Double.MAX_VALUE;
  public double invert = Double.MAX_VALUE;
  /**
   * Shared by all instances, and DecimalFormat is not synchronized, so concurrent buildTable calls
   * must not overlap; it gives two decimals, so 101.5 prints as 101.50.
   */
  public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");

  /**
   * The argument is the report's name (its phase); label stays null until setLabel.
   */
  public ElevationReport(String name)
  {
    this.name = name;
  }

  public final void setDepth(double depth)
  {
    this.depth = depth;
  }

  public final void setInvert(double invert)
  {
    this.invert = invert;
  }

  public final void setMetric(Boolean metric)
  {
    this.metric = metric;
  }

  public final void setLabel(String label)
  {
    this.label = label;
  }

  public final void setNotes(String notes)
  {
    this.notes = notes;
  }

  public final void setRim(double rim)
  {
    this.rim = rim;
  }

  public final void setIndex(int index)
  {
    this.index = index;
  }

  @Override
  public final Object clone()
  {
    // Shallow copy from Object.clone, so Strings and the Boolean are shared; the checked exception
    // becomes AssertionError because cloning is expected to succeed.
    try
    {
      return (ElevationReport)super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new AssertionError(e);
    }
  }

  public final void buildTable()
  {
    String str1;
    String depthText;
    String invertText;
    if (Double.compare(this.rim, 1.7976931348623157E308D) != 0)
      str1 = decimalFormat.format(this.rim);
    else
      str1 = "-";
    if (Double.compare(this.depth, 1.7976931348623157E308D) != 0)
      depthText = decimalFormat.format(this.depth);
    else
      depthText = "-";
    if (Double.compare(this.invert, 1.7976931348623157E308D) != 0)
      invertText = decimalFormat.format(this.invert);
    else
      invertText = "-";
    String tableStart = "<table width='100%%' border='1' align='left' cellpadding='4' cellspacing='0' bordercolor='#EBEBEB'>";
    str1 = tableStart
            + "<tr bgcolor='#EBEBEB'><td><strong>Rim</strong></td><td><div align='center'><strong>Depth</strong></div></td><td><div align='center'><strong>Invert</strong></div></td></tr>"
            + "<tr><td><div align='center'>" + str1 + "</div></td><td><div align='center'>" + depthText + "</div></td><td><div align='center'>" + invertText + "</div></td></tr>"
            + "</table>";

    // metric is unboxed here, so a null passed to setMetric would throw NullPointerException.
    this.html = "<div align='left' style='padding-top:45px;padding-bottom:5px; width: 100%%;'><strong>Elevation (" + (this.metric ? "mt" : "ft") + ")</strong></div>" + "<br>" + str1 + "<br><br><br><br><p>&nbsp;</p></body></html>";
  }
}
