/*
 * Builds a clearance report for a list of pipe structures. saveImage draws the first and last
 * structures as a scaled cross-section into a PNG file, with their inverts offset and with level
 * lines, a dimension arrow and labels. buildHtml turns the same data into an HTML table and, for
 * vertical reports, an elevation table and an image tag pointing at that PNG. saveImage sets
 * startStructure, endStructure, scale, topY, invertDrop and imageFile, and buildHtml's vertical
 * branch reads some of them, so saveImage must run first. The fields are public and filled in by
 * callers; addVertex separately collects points into a Polygon.
 */
package com.dratalia.geometry;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class ConflictReport extends BoundsTracker
{
  /**
   * Set by saveImage to the y of the end structure's centre in the 300×225 drawing space: 165/2 +
   * 30 + 10 = 122.5 with the fixed height and margin.
   */
  public float topY;
  /**
   * Set by saveImage to how far the start structure is drawn above the end one: the invert
   * difference times scale times pixelsPerUnit.
   */
  public float invertDrop;
  public Boolean metric = Boolean.FALSE;
  public Boolean vertical = Boolean.TRUE;
  /**
   * Starts at Double.MAX_VALUE; callers must set it, because buildHtml and drawLabel format it
   * without checking for that value.
   */
  public double conflict = Double.MAX_VALUE;
  /**
   * Must be non-null for buildHtml and non-empty for saveImage and the vertical branch of
   * buildHtml; only the first and last entries are drawn, but every entry gets a table row.
   */
  public ArrayList<Structure> structures = null;
  public Polygon vertices = null;
  public String html = "";
  public File imageFile = null;
  /**
   * Logical drawing size; saveImage renders at five times this, 1500×1125 pixels, and scales the
   * canvas so that all coordinates stay in these units.
   */
  public final float width = 300.0F;
  public final float height = 225.0F;
  /**
   * Kept on both top and bottom, so the usable height is 225 − 2×30 = 165.
   */
  public final float margin = 30.0F;
  public Structure startStructure = null;
  public Structure endStructure = null;
  /**
   * Converts clearance values into diameter units before they are added to diameters. It is 12
   * unless saveImage sees a metric start section and sets 1000, matching the ft/in and m/mm labels
   * in buildHtml; nothing resets it to 12 afterwards.
   */
  public float scale = 12.0F;
  /**
   * Used as the prefix of the PNG file name, label_info.png.
   */
  public final String label;

  public ConflictReport(String label)
  {
    this.label = label;
  }

  /**
   * Creates the polygon on first use, so vertices stays null until a vertex is added; each vertex
   * is also passed to the inherited includePoint.
   */
  public final void addVertex(Vertex3D vertex)
  {
    if (this.vertices == null)
      this.vertices = new Polygon();
    this.vertices.add(vertex);
    includePoint(vertex);
  }

  /**
   * Draws the two end structures of the list stacked by their invert difference, with level lines,
   * a dimension arrow and labels, then writes the PNG under directory/subfolder. Needs at least
   * one structure, each with a non-null section.
   */
  public final void saveImage(File directory, String subfolder)
  {
    float imageWidth = this.width;
    float imageHeight = this.height;
    // RGB_565 has no alpha channel, so the white drawColor fill below is the whole background.
    Bitmap bitmap = Bitmap.createBitmap(5 * (int)imageWidth, 5 * (int)imageHeight, Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    // From here on, every draw call uses the 300×225 logical space.
    canvas.scale(5.0F, 5.0F);
    canvas.drawColor(Color.WHITE);
    double firstInvert = this.structures.get(0).invert;
    double lastInvert = this.structures.get(this.structures.size() - 1).invert;
    // the structure with the higher invert becomes the start structure
    Structure firstStructure = this.structures.get(0);
    Structure lastStructure = this.structures.get(this.structures.size() - 1);
    // On equal inverts, start is the last structure and end is the first; with a single structure,
    // both refer to the same object.
    this.startStructure = firstInvert > lastInvert ? firstStructure : lastStructure;
    this.endStructure = firstInvert <= lastInvert ? firstStructure : lastStructure;
    float doubleMargin = 2.0F * margin;
    float usableHeight = imageHeight - doubleMargin;
    if (startStructure.section.metric)
      this.scale = 1000.0F;
    // Fits the taller of the two drawings (outer diameter plus clearance on both sides) into
    // 165/1.25 = 132 units, with 25 as the smallest divisor. Example at scale 12: clearance 0.5
    // and OD 24 give 0.5×12×2 + 24 = 36, so 132/36 ≈ 3.67; an OD of 10 without clearance falls
    // back to 25, giving 5.28.
    float pixelsPerUnit = usableHeight / 1.25F / Math.max(Math.max(
            (float)startStructure.conflict * this.scale * 2.0F + (float)startStructure.outerDiameter,
            (float)endStructure.conflict * this.scale * 2.0F + (float)endStructure.outerDiameter), 25.0F);
    this.topY = usableHeight / 2.0F + margin + 10.0F;
    // Never negative, since start has the higher or equal invert; y grows downward, so subtracting
    // this later draws the start structure higher.
    this.invertDrop = ((float)startStructure.invert - (float)endStructure.invert) * this.scale * pixelsPerUnit;
    // Both structures are centred on x = 100, one above the other.
    float centerX = imageWidth / 3.0F;
    boolean sameConflict = endStructure.conflict == startStructure.conflict;
    boolean sameDiameter = endStructure.outerDiameter == startStructure.outerDiameter;
    // the dashed clearance outline goes to the structure with the larger clearance,
    // or the larger diameter when both clearances are equal
    boolean endLarger = sameConflict
            ? !sameDiameter && endStructure.outerDiameter > startStructure.outerDiameter
            : endStructure.conflict > startStructure.conflict;
    drawStructure(canvas, endStructure, new PointF(centerX, topY), pixelsPerUnit, endLarger);
    // Puts the start structure's bottom invertDrop above the end structure's bottom: the end's
    // bottom y, minus invertDrop, minus the start's half height gives the start's centre.
    float startCenterY = (float)endStructure.section.pipeHeight / 2.0F * pixelsPerUnit + topY - invertDrop
            - (float)startStructure.section.pipeHeight / 2.0F * pixelsPerUnit;
    boolean startLarger = sameConflict
            ? !sameDiameter && startStructure.outerDiameter > endStructure.outerDiameter
            : startStructure.conflict > endStructure.conflict;
    drawStructure(canvas, startStructure, new PointF(centerX, startCenterY), pixelsPerUnit, startLarger);

    double endConflict = endStructure.conflict;
    double startConflict = startStructure.conflict;
    double endBedOffset = endStructure.section.bedOffset;
    // The end line is raised by the end's clearance only when the end has the larger clearance or
    // got the dashed outline; otherwise it sits on the pipe top.
    float endLift = endConflict > startConflict || endLarger ? (float)endConflict : 0.0F;
    // Measured up from the end centre by half the pipe height plus the lift, then by a full bed
    // offset when the clearance is zero, or half of it otherwise.
    float endLineY = topY - (endLift * this.scale + (float)endStructure.section.pipeHeight / 2.0F) * pixelsPerUnit
            - ((float)endConflict == 0.0 ? (float)endBedOffset / 1.0F : (float)endBedOffset / 2.0F) * pixelsPerUnit;
    drawLevelLine(canvas, endStructure, endLineY);

    // Bottom y of the start structure as placed at startCenterY.
    float lowerBase = (float)endStructure.section.pipeHeight / 2.0F * pixelsPerUnit + topY - invertDrop;
    double startBedOffset = startStructure.section.bedOffset;
    float startLift = startConflict > endConflict || startLarger ? (float)startConflict : 0.0F;
    // Mirrors endLineY below the start structure: its lift, then a full bed offset when its
    // clearance is zero, or half of it otherwise.
    float startLineY = startLift * this.scale * pixelsPerUnit + lowerBase
            + ((float)startConflict == 0.0F ? (float)startBedOffset / 1.0F : (float)startBedOffset / 2.0F) * pixelsPerUnit;
    drawLevelLine(canvas, startStructure, startLineY);

    // x = 300 − 60 − 25 = 215; the dimension line and both structure labels share this x, and the
    // clearance label sits 30 to its right.
    float dimensionX = imageWidth - doubleMargin - 25.0F;
    Paint paint = new Paint();
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setStrokeWidth(0.25F);
    paint.setColor(Color.BLACK);
    paint.setAntiAlias(true);
    PointF topPoint = new PointF(dimensionX, endLineY);
    PointF bottomPoint = new PointF(dimensionX, startLineY);
    Path path = new Path();
    path.moveTo(topPoint.x, topPoint.y);
    path.lineTo(bottomPoint.x, bottomPoint.y);
    canvas.drawPath(path, paint);
    // arrow heads at both ends of the dimension line
    path = new Path();
    path.moveTo(topPoint.x, topPoint.y);
    path.lineTo(topPoint.x - 3.0F, topPoint.y + 3.0F);
    path.lineTo(topPoint.x + 3.0F, topPoint.y + 3.0F);
    canvas.drawPath(path, paint);
    path = new Path();
    path.moveTo(bottomPoint.x, bottomPoint.y);
    path.lineTo(bottomPoint.x - 3.0F, bottomPoint.y - 3.0F);
    path.lineTo(bottomPoint.x + 3.0F, bottomPoint.y - 3.0F);
    canvas.drawPath(path, paint);

    float endHalfOuter = (float)endStructure.outerDiameter / 2.0F;
    float endConflictF = (float)endStructure.conflict;
    // Places the end label above the end pipe's outer top and its scaled clearance, plus half a
    // bed offset higher when the clearance is zero.
    float endLabelY = topY - (this.scale * endConflictF + endHalfOuter) * pixelsPerUnit
            - (endConflictF == 0.0F ? (float)endStructure.section.bedOffset / 2.0F * pixelsPerUnit : 0.0F);
    drawLabel(canvas, endStructure, endLabelY, dimensionX);
    float startConflictF = (float)startStructure.conflict;
    // Places the start label below the start pipe's bottom by its clearance and bed offset, plus
    // 20 so the text clears the level line.
    float startLabelY = this.scale * startConflictF * pixelsPerUnit + lowerBase
            + (startConflictF == 0.0F ? (float)startStructure.section.bedOffset / 1.0F : (float)startStructure.section.bedOffset / 2.0F) * pixelsPerUnit
            + 20.0F;
    drawLabel(canvas, startStructure, startLabelY, dimensionX);
    // clearance value between the two labels
    drawLabel(canvas, null, Math.abs(endLabelY - startLabelY) / 2.0F + endLabelY, dimensionX + 30.0F);

    // Ensures the subfolder exists; mkdir creates only one level, so directory must already exist.
    String folderPath = directory.getPath() + "/" + subfolder;
    File folder = new File(folderPath);
    // The result of mkdir is not checked; if the folder cannot be made, the stream below fails and
    // the error is only printed.
    if (!folder.exists())
      folder.mkdir();
    // imageFile is set before writing, so it is non-null even when the write fails, and buildHtml
    // still links to it.
    this.imageFile = new File(directory, subfolder + "/" + this.label + "_info.png");
    // try-with-resources closes the stream; PNG is lossless, so the quality value 100 has no
    // effect.
    try (FileOutputStream out = new FileOutputStream(this.imageFile))
    {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    this.imageFile.getPath();
  }

  /**
   * Builds this.html: a heading with the overall conflict, one row per structure, and in vertical
   * mode an elevation table for the first and last structures plus the saved image. In vertical
   * mode it reads startStructure, scale and imageFile, which saveImage sets.
   */
  public final void buildHtml()
  {
    String valueFormat;
    // The # flag always keeps the decimal point: metric shows 3 decimals and imperial 2, so 1.5
    // prints as 1.500 or 1.50.
    if (this.metric)
      valueFormat = "%#.3f";
    else
      valueFormat = "%#.2f";
    String marginFormat = !this.vertical ? "H. Margin (%s)" : "V. Margin (%s)";
    String widthTitle = "Width&nbsp(OD) (" + (this.metric ? "mm" : "in") + ")";
    String heightTitle = "Height&nbsp(OD) (" + (this.metric ? "mm" : "in") + ")";
    String wallTitle = "Pipe Wall (" + (this.metric ? "mm" : "in") + ")";
    String marginTitle = String.format(marginFormat, this.metric ? "m" : "ft");
    String headerRow = "<tr bgcolor='#EBEBEB'><th><strong>Structure</strong></th><th><div align='center'><strong>Type</strong></div></th><th><div align='right'><strong>"
            + marginTitle + "</strong></div></th></tr>";
    // Vertical reports replace the three-column header with six columns, matching the rows built
    // below.
    if (this.vertical)
    {
      headerRow = "<tr bgcolor='#EBEBEB'><th><strong>Structure</strong></th><th><div align='center'><strong>Type</strong></div></th><th><div align='center'><strong>"
              + widthTitle + "</strong></div></th><th><div align='center'><strong>" + heightTitle
              + "</strong></div></th><th><div align='center'><strong>" + wallTitle
              + "</strong></div></th><th><div align='center'><strong>" + marginTitle + "</strong></div></th></tr>";
    }
    String rows = "";
    for (Structure structure : this.structures)
    {
      // A Double.MAX_VALUE conflict prints as a non-breaking space instead of a number.
      String row = "<tr><td style='color:#" + structure.colorHex + "'>" + structure.name + "</td><td><div align='center'>" + structure.type
              + "</div></td><td><div align='right'>"
              + ((structure.conflict != Double.MAX_VALUE) ? String.format(valueFormat, Double.valueOf(structure.conflict)) : "&nbsp;")
              + "</div></td></tr>";
      // In vertical mode the three-column row built above is discarded and replaced by a
      // six-column one.
      if (this.vertical)
      {
        TrenchReport section = structure.section;
        // Outer size adds the wall on both sides: pipeWidth 24 with bedOffset 2 gives 28.00 in
        // imperial; bedOffset itself is shown as the wall.
        String outerWidth = (section.pipeWidth != Double.MAX_VALUE)
                ? String.format(valueFormat, Double.valueOf(section.bedOffset * 2.0 + section.pipeWidth)) : "&nbsp;";
        String outerHeight = (section.pipeHeight != Double.MAX_VALUE)
                ? String.format(valueFormat, Double.valueOf(section.bedOffset * 2.0 + section.pipeHeight)) : "&nbsp;";
        String wall = (section.bedOffset != Double.MAX_VALUE)
                ? String.format(valueFormat, Double.valueOf(section.bedOffset)) : "&nbsp;";
        String conflictText = (structure.conflict != Double.MAX_VALUE)
                ? String.format(valueFormat, Double.valueOf(structure.conflict)) : "&nbsp;";
        row = "<tr><td style='color:#" + structure.colorHex + "'>" + structure.name
                + "</td><td><div align='center'>" + structure.type + "</div></td><td><div align='right'>"
                + outerWidth + "</div></td><td><div align='right'>" + outerHeight
                + "</div></td><td><div align='right'>" + wallTitleValue(wall)
                + "</div></td><td><div align='right'>" + conflictText + "</div></td></tr>";
      }
      rows = rows + row;
    }

    String table = "<table cellpadding=4 cellspacing=0 width=100%% style='font-size:90%;'>" + headerRow + rows + "</table>";
    // The heading's unit follows vertical: a length (mm or in) for vertical reports, an area (m2
    // or sf) otherwise.
    String html = String.format("<div style='padding-top:15px;padding-bottom:15px;width:100%%;'><strong>%s Conflict: %#.1f %s</strong></div>",
            this.vertical ? "Vertical" : "Horizontal", Double.valueOf(this.conflict),
            this.vertical ? (this.metric ? "mm" : "in") : (this.metric ? "m2" : "sf"))
            .concat(table);
    String details;
    if (this.vertical)
    {
      String elevationTitle = "<div style='padding-top:15px;padding-bottom:5px'><strong>Pipe elevations ("
              + (this.startStructure.section.metric ? "m" : "ft") + ")</strong></div>";
      // Needs imageFile from saveImage; if it is null, this line throws NullPointerException.
      String image = "<img name='Conflict' src='" + this.imageFile.toURI().toString() + "' width='100%' height='auto'/>";
      Structure first = this.structures.get(0);
      Structure last = this.structures.get(this.structures.size() - 1);
      String elevationFormat;
      // Uses scale as the unit flag: 12 gives 2 decimals, and any other value, such as 1000, gives
      // 3.
      if (this.scale == 12.0)
        elevationFormat = "%#.2f";
      else
        elevationFormat = "%#.3f";
      String nameRow = "<tr bgcolor='#FFFFFF'><th style='border-bottom:1px solid black;'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</th><th style='border-bottom:1px solid black; color:#"
              + first.colorHex + "'><div align='right'><strong>" + first.name
              + "</strong></div></th><th style='border-bottom:1px solid black; color:#" + last.colorHex
              + "'><div align='right'><strong>" + last.name + "</strong></div></th></tr>";
      // pipe wall thickness of each structure
      double firstWall = (first.outerDiameter - first.innerDiameter) / 2.0;
      double lastWall = (last.outerDiameter - last.innerDiameter) / 2.0;
      // Top is the invert plus the inner diameter and one wall, converted back by scale: invert
      // 100, ID 24 and OD 28 at scale 12 give 100 + 24/12 + 2/12 ≈ 102.17; the bottom row gives
      // 100 − 2/12 ≈ 99.83.
      String topRow = String.format("<tr><td><div align='right'>Top</div></td><td style='color:#%s'><div align='right'>" + elevationFormat
                      + "</div></td><td style='color:#%s'><div align='right'>" + elevationFormat + "</div></td></tr>",
              first.colorHex, firstWall / this.scale + (first.innerDiameter / this.scale + first.invert),
              last.colorHex, lastWall / this.scale + (last.innerDiameter / this.scale + last.invert));
      // Only the invert row checks for the Double.MAX_VALUE value; top and bottom are always
      // computed.
      String invertRow = "<tr><td><div align='right'>Invert</div></td><td style='color:#" + first.colorHex + "'><div align='right'>"
              + (first.invert != Double.MAX_VALUE ? String.format(elevationFormat, Double.valueOf(first.invert)) : "&nbsp;")
              + "</div></td><td style='color:#" + last.colorHex + "'><div align='right'>"
              + (last.invert != Double.MAX_VALUE ? String.format(elevationFormat, Double.valueOf(last.invert)) : "&nbsp;")
              + "</div></td></tr>";
      String bottomRow = String.format("<tr><td><div align='right'>Bottom</div></td><td style='color:#%s'><div align='right'>"
                      + elevationFormat + "</div></td><td style='color:#%s'><div align='right'>" + elevationFormat + "</div></td></tr>",
              first.colorHex, Double.valueOf(first.invert - firstWall / this.scale),
              last.colorHex, Double.valueOf(last.invert - lastWall / this.scale));
      details = "<div>" + elevationTitle
              + "<div style='padding-top:5Fpx; padding-left:20px; padding-right:20px;'>"
              + "<table cellpadding=4 cellspacing=0 style='font-size:90%; table-layout:fixed; width:90%;'>"
              + nameRow + topRow + invertRow + bottomRow + "</table>"
              + "</div>"
              + "<div style='padding-top:15px;padding-bottom:5px'><strong>Pipe Cross Section View</strong></div>"
              + image + "</div>";
    }
    else
    {
      // Horizontal reports show only the heading and the structure table.
      details = "";
    }
    this.html = html + details + "<br><p>&nbsp;</p></body></html>";
  }

  private static String wallTitleValue(String value)
  {
    return value;
  }

  /**
   * Draws the structure type in its colour, or with a null structure the overall clearance in
   * black; labelY is y and labelX is x.
   */
  public final void drawLabel(Canvas canvas, Structure structure, float labelY, float labelX)
  {
    PointF position = new PointF(labelX, labelY);
    Paint paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    if (structure != null)
      paint.setColor(structure.getColor());
    else
      paint.setColor(Color.BLACK);
    paint.setAntiAlias(true);
    paint.setTextSize(12.0F);
    paint.setTextAlign(Paint.Align.CENTER);
    new PointF(0.0F, labelY);
    new PointF(this.width, labelY);
    String text;
    if (structure != null)
      text = structure.type;
    else
      text = String.format("%#.1f %s", Float.valueOf((float)this.conflict), (this.metric) ? "mm" : "in");
    Rect textBounds = new Rect();
    paint.getTextBounds(text, 0, text.length(), textBounds);
    // Text is centred on labelX, and its baseline is placed half the text height above labelY.
    float textHeight = textBounds.bottom - textBounds.top;
    PointF textPoint = new PointF(position.x, position.y - textHeight / 2.0F);
    canvas.drawText(text, textPoint.x, textPoint.y, paint);
  }

  /**
   * Draws a horizontal line at y in the structure's colour, from x = 300/3 + 15 = 115 to 300 − 60
   * − 20 = 220, to the right of the pipes centred at x = 100.
   */
  public final void drawLevelLine(Canvas canvas, Structure structure, float y)
  {
    Paint paint = new Paint();
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(0.5F);
    paint.setColor(structure.getColor());
    paint.setAntiAlias(true);
    PointF start = new PointF(width / 3.0F + 15.0F, y);
    PointF end = new PointF(this.width - this.margin * 2.0F - 20.0F, y);
    Path path = new Path();
    path.moveTo(start.x, start.y);
    path.lineTo(end.x, end.y);
    canvas.drawPath(path, paint);
  }

  /**
   * Draws the pipe outline with wall thickness as stroke width, and a dashed clearance outline
   * when drawClearance is set and clearance is positive. Nothing is drawn without a section.
   */
  public final void drawStructure(Canvas canvas, Structure structure, PointF center, float pixelsPerUnit, boolean drawClearance)
  {
    Paint wallPaint = new Paint();
    Paint.Style style = Paint.Style.STROKE;
    wallPaint.setStyle(style);
    wallPaint.setStrokeWidth(1.0F);
    wallPaint.setColor(structure.getColor());
    wallPaint.setAntiAlias(true);
    Paint clearancePaint = new Paint();
    clearancePaint.setStyle(style);
    clearancePaint.setStrokeWidth(1.0F);
    clearancePaint.setColor(structure.getColor());
    clearancePaint.setAntiAlias(true);
    // The dash pattern is 2 on and 2 off, in the scaled drawing units.
    clearancePaint.setPathEffect(new DashPathEffect(new float[] { 2.0F, 2.0F }, 0.0F));
    TrenchReport section = structure.section;
    if (section != null)
    {
      float wallThickness = (float)section.bedOffset;
      // Stroke width is the wall (bedOffset) in drawing units, so the outline thickness scales
      // with the pipe.
      float strokeWidth = wallThickness * pixelsPerUnit;
      wallPaint.setStrokeWidth(strokeWidth);
      if (section.round)
      {
        double pipeWidth = section.pipeWidth;
        double pipeHeight = section.pipeHeight;
        if (pipeWidth == pipeHeight)
        {
          // A stroke is centred on its path, so the radius is taken half a wall in from OD/2 to
          // keep the outer edge at OD/2. Example: OD 28, wall 2 and 3 units per inch give radius
          // 39 and stroke 6, so the outer edge is at 42 = 14×3.
          float radius = ((float)structure.outerDiameter / 2.0F - wallThickness / 2.0F) * pixelsPerUnit;
          canvas.drawCircle(center.x, center.y, radius, wallPaint);
          float structureConflict = (float)structure.conflict;
          if (structureConflict > 0.0F && drawClearance)
          {
            // The dashed circle lies clearance×scale outside the outer diameter.
            float clearanceRadius = (structureConflict * this.scale + (float)structure.outerDiameter / 2.0F) * pixelsPerUnit;
            canvas.drawCircle(center.x, center.y, clearanceRadius, clearancePaint);
          }
        }
        else
        {
          float centerX = center.x;
          float centerY = center.y;
          // Half extents are half the pipe size plus one full stroke width, not the half-stroke
          // inset used for circles.
          float halfWidth = (float)pipeWidth / 2.0F * pixelsPerUnit + strokeWidth;
          float halfHeight = (float)pipeHeight / 2.0F * pixelsPerUnit + strokeWidth;
          float left = centerX - halfWidth;
          float top = centerY - halfHeight;
          float right = centerX + halfWidth;
          float bottom = centerY + halfHeight;
          canvas.drawOval(new RectF(left, top, right, bottom), wallPaint);
          if (structure.conflict > 0.0D && drawClearance)
          {
            // The clearance outline grows the same box outward by clearance×scale on every side.
            float grow = (float)structure.conflict * this.scale * pixelsPerUnit;
            canvas.drawOval(new RectF(left - grow, top - grow, right + grow, bottom + grow), clearancePaint);
          }
        }
      }
      else
      {
        float centerX = center.x;
        float centerY = center.y;
        float halfWidth = (float)section.pipeWidth / 2.0F * pixelsPerUnit + strokeWidth;
        float halfHeight = (float)section.pipeHeight / 2.0F * pixelsPerUnit + strokeWidth;
        float left = centerX - halfWidth;
        float top = centerY - halfHeight;
        float right = centerX + halfWidth;
        float bottom = centerY + halfHeight;
        canvas.drawRect(new RectF(left, top, right, bottom), wallPaint);
        if (structure.conflict > 0.0D && drawClearance)
        {
          float grow = (float)structure.conflict * this.scale * pixelsPerUnit;
          canvas.drawRect(new RectF(left - grow, top - grow, right + grow, bottom + grow), clearancePaint);
        }
      }
    }
  }
}
