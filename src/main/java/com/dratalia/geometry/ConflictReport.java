package com.dratalia.geometry;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Holds one clearance result between pipe structures and renders it as a cross-section PNG plus an
 * HTML fragment; saveImage must run before buildHtml in vertical mode because the HTML embeds
 * imageFile.
 */
public final class ConflictReport extends BoundsTracker
{
  public float topY;
  public float invertDrop;
  public Boolean metric = Boolean.FALSE;
  public Boolean vertical = Boolean.TRUE;
  /**
   * Double.MAX_VALUE marks "no value"; buildHtml prints it as a raw number in the heading, so
   * callers should set it before building.
   */
  public double conflict = Double.MAX_VALUE;
  public ArrayList<Structure> structures = null;
  public Polygon vertices = null;
  public String html = "";
  public File imageFile = null;
  public final float width = 300.0F;
  public final float height = 225.0F;
  public final float margin = 30.0F;
  public Structure startStructure = null;
  public Structure endStructure = null;
  /**
   * Drawing units per elevation unit: 12 for feet/inches, switched to 1000 for metric sections in
   * saveImage; buildHtml reads it back to choose 2 or 3 decimals.
   */
  public float scale = 12.0F;
  public final String label;

  public ConflictReport(String paramString)
  {
    this.label = paramString;
  }

  /**
   * Creates the polygon lazily on the first vertex and widens the tracked bounds with every vertex
   * added.
   */
  public final void addVertex(Vertex3D paramVertex3D)
  {
    if (this.vertices == null)
      this.vertices = new Polygon();
    this.vertices.add(paramVertex3D);
    includePoint(paramVertex3D);
  }

  /**
   * Draws the two end structures of the list stacked by their invert difference, with level lines,
   * a dimension arrow and labels, then writes the PNG under paramFile/paramString. Needs at least
   * one structure, each with a non-null section.
   */
  public final void saveImage(File paramFile, String paramString)
  {
    float f1 = this.width;
    float f2 = this.height;
    // Bitmap is five times the logical size and the canvas is scaled by 5, so all later
    // coordinates stay in the 300 by 225 logical space.
    Bitmap localBitmap = Bitmap.createBitmap(5 * (int)f1, 5 * (int)f2, Bitmap.Config.RGB_565);
    Canvas localCanvas = new Canvas(localBitmap);
    localCanvas.scale(5.0F, 5.0F);
    // -1 is opaque white as an ARGB int.
    localCanvas.drawColor(-1);
    double d1 = this.structures.get(0).invert;
    double d2 = this.structures.get(this.structures.size() - 1).invert;
    // the structure with the higher invert becomes the start structure
    Structure firstStructure = this.structures.get(0);
    Structure lastStructure = this.structures.get(this.structures.size() - 1);
    // On equal inverts the last structure becomes start and the first becomes end; with one
    // structure both refer to the same object.
    this.startStructure = d1 > d2 ? firstStructure : lastStructure;
    this.endStructure = d1 <= d2 ? firstStructure : lastStructure;
    float f3 = 2.0F * margin;
    float f4 = f2 - f3;
    if (startStructure.section.metric)
      this.scale = 1000.0F;
    // Pixels per drawing unit: usable height 225 - 60 = 165, divided by 1.25 and by the larger
    // extent (clearance ring diameter plus outer diameter), floored at 25. For example, extents of
    // 10 and 30 give 165 / 1.25 / 30 = 4.4.
    float f13 = f4 / 1.25F / Math.max(Math.max(
            (float)startStructure.conflict * this.scale * 2.0F + (float)startStructure.outerDiameter,
            (float)endStructure.conflict * this.scale * 2.0F + (float)endStructure.outerDiameter), 25.0F);
    // End structure centre sits just below mid-height: 165 / 2 + 30 + 10 = 122.5.
    this.topY = f4 / 2.0F + margin + 10.0F;
    // Positive when the start structure is higher; subtracting it from topY moves the start
    // drawing up on screen.
    this.invertDrop = ((float)startStructure.invert - (float)endStructure.invert) * this.scale * f13;
    float f18 = f1 / 3.0F;
    boolean sameConflict = endStructure.conflict == startStructure.conflict;
    boolean sameDiameter = endStructure.outerDiameter == startStructure.outerDiameter;
    // the dashed clearance outline goes to the structure with the larger clearance,
    // or the larger diameter when both clearances are equal
    boolean endLarger = sameConflict
            ? !sameDiameter && endStructure.outerDiameter > startStructure.outerDiameter
            : endStructure.conflict > startStructure.conflict;
    // Both structures share the same x, one third across the width, so they overlap vertically
    // like a cross section.
    drawStructure(localCanvas, endStructure, new PointF(f18, topY), f13, endLarger);
    // Places the start centre so the half-heights and the invert drop line the two pipes up on
    // their inverts.
    float startCenterY = (float)endStructure.section.pipeHeight / 2.0F * f13 + topY - invertDrop
            - (float)startStructure.section.pipeHeight / 2.0F * f13;
    boolean startLarger = sameConflict
            ? !sameDiameter && startStructure.outerDiameter > endStructure.outerDiameter
            : startStructure.conflict > endStructure.conflict;
    drawStructure(localCanvas, startStructure, new PointF(f18, startCenterY), f13, startLarger);

    double endConflict = endStructure.conflict;
    double startConflict = startStructure.conflict;
    double endBedOffset = endStructure.section.bedOffset;
    // Only the structure that owns the dashed clearance outline gets its line lifted by its
    // clearance; the other line sits on the pipe wall.
    float endLift = endConflict > startConflict || endLarger ? (float)endConflict : 0.0F;
    // Bed offset counts in full when the clearance is exactly zero and in half otherwise, matching
    // where the stroke of the wall lands.
    float endLineY = topY - (endLift * this.scale + (float)endStructure.section.pipeHeight / 2.0F) * f13
            - ((float)endConflict == 0.0 ? (float)endBedOffset / 1.0F : (float)endBedOffset / 2.0F) * f13;
    drawLevelLine(localCanvas, endStructure, endLineY);

    float lowerBase = (float)endStructure.section.pipeHeight / 2.0F * f13 + topY - invertDrop;
    double startBedOffset = startStructure.section.bedOffset;
    float startLift = startConflict > endConflict || startLarger ? (float)startConflict : 0.0F;
    float startLineY = startLift * this.scale * f13 + lowerBase
            + ((float)startConflict == 0.0F ? (float)startBedOffset / 1.0F : (float)startBedOffset / 2.0F) * f13;
    drawLevelLine(localCanvas, startStructure, startLineY);

    // x of the vertical dimension line, 300 - 60 - 25 = 215.
    float f25 = f1 - f3 - 25.0F;
    Paint localPaint = new Paint();
    localPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    localPaint.setStrokeWidth(0.25F);
    // -16777216 is opaque black.
    localPaint.setColor(-16777216);
    localPaint.setAntiAlias(true);
    PointF topPoint = new PointF(f25, endLineY);
    PointF bottomPoint = new PointF(f25, startLineY);
    Path localPath = new Path();
    localPath.moveTo(topPoint.x, topPoint.y);
    localPath.lineTo(bottomPoint.x, bottomPoint.y);
    localCanvas.drawPath(localPath, localPaint);
    // arrow heads at both ends of the dimension line
    localPath = new Path();
    localPath.moveTo(topPoint.x, topPoint.y);
    localPath.lineTo(topPoint.x - 3.0F, topPoint.y + 3.0F);
    localPath.lineTo(topPoint.x + 3.0F, topPoint.y + 3.0F);
    localCanvas.drawPath(localPath, localPaint);
    localPath = new Path();
    localPath.moveTo(bottomPoint.x, bottomPoint.y);
    localPath.lineTo(bottomPoint.x - 3.0F, bottomPoint.y - 3.0F);
    localPath.lineTo(bottomPoint.x + 3.0F, bottomPoint.y - 3.0F);
    localCanvas.drawPath(localPath, localPaint);

    float endHalfOuter = (float)endStructure.outerDiameter / 2.0F;
    float endConflictF = (float)endStructure.conflict;
    // Label y follows the same lift rule as the level line but uses outer diameter and adds bed
    // offset only for zero clearance.
    float endLabelY = topY - (this.scale * endConflictF + endHalfOuter) * f13
            - (endConflictF == 0.0F ? (float)endStructure.section.bedOffset / 2.0F * f13 : 0.0F);
    drawLabel(localCanvas, endStructure, endLabelY, f25);
    float startConflictF = (float)startStructure.conflict;
    float startLabelY = this.scale * startConflictF * f13 + lowerBase
            + (startConflictF == 0.0F ? (float)startStructure.section.bedOffset / 1.0F : (float)startStructure.section.bedOffset / 2.0F) * f13
            + 20.0F;
    drawLabel(localCanvas, startStructure, startLabelY, f25);
    // clearance value between the two labels
    drawLabel(localCanvas, null, Math.abs(endLabelY - startLabelY) / 2.0F + endLabelY, f25 + 30.0F);

    // Ensures the subfolder exists; mkdir creates only one level, so paramFile must already exist.
    String str = paramFile.getPath() + "/" + paramString;
    File localFile = new File(str);
    if (!localFile.exists())
      localFile.mkdir();
    this.imageFile = new File(paramFile, paramString + "/" + this.label + "_info.png");
    // A write failure is only printed, so imageFile stays set even when no PNG was written.
    try (FileOutputStream localFileOutputStream = new FileOutputStream(this.imageFile))
    {
      localBitmap.compress(Bitmap.CompressFormat.PNG, 100, localFileOutputStream);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    this.imageFile.getPath();
  }

  /**
   * Builds the report HTML. Vertical mode adds size columns and an elevation table and requires
   * startStructure and imageFile from saveImage.
   */
  public final void buildHtml()
  {
    String f;
    // Unboxes metric and vertical, which throws if either field is set to null.
    if (this.metric)
      f = "%#.3f";
    else
      f = "%#.2f";
    String marginFormat = !this.vertical ? "H. Margin (%s)" : "V. Margin (%s)";
    String widthTitle = "Width&nbsp(OD) (" + (this.metric ? "mm" : "in") + ")";
    String heightTitle = "Height&nbsp(OD) (" + (this.metric ? "mm" : "in") + ")";
    String wallTitle = "Pipe Wall (" + (this.metric ? "mm" : "in") + ")";
    String marginTitle = String.format(marginFormat, this.metric ? "m" : "ft");
    String headerRow = "<tr bgcolor='#EBEBEB'><th><strong>Structure</strong></th><th><div align='center'><strong>Type</strong></div></th><th><div align='right'><strong>"
            + marginTitle + "</strong></div></th></tr>";
    if (this.vertical)
    {
      headerRow = "<tr bgcolor='#EBEBEB'><th><strong>Structure</strong></th><th><div align='center'><strong>Type</strong></div></th><th><div align='center'><strong>"
              + widthTitle + "</strong></div></th><th><div align='center'><strong>" + heightTitle
              + "</strong></div></th><th><div align='center'><strong>" + wallTitle
              + "</strong></div></th><th><div align='center'><strong>" + marginTitle + "</strong></div></th></tr>";
    }
    String s5 = "";
    for (Structure s6 : this.structures)
    {
      String row = "<tr><td style='color:#" + s6.colorHex + "'>" + s6.name + "</td><td><div align='center'>" + s6.type
              + "</div></td><td><div align='right'>"
              + ((s6.conflict != Double.MAX_VALUE) ? String.format(f, Double.valueOf(s6.conflict)) : "&nbsp;")
              + "</div></td></tr>";
      if (this.vertical)
      {
        TrenchReport section = s6.section;
        String outerWidth = (section.pipeWidth != Double.MAX_VALUE)
                ? String.format(f, Double.valueOf(section.bedOffset * 2.0 + section.pipeWidth)) : "&nbsp;";
        String outerHeight = (section.pipeHeight != Double.MAX_VALUE)
                ? String.format(f, Double.valueOf(section.bedOffset * 2.0 + section.pipeHeight)) : "&nbsp;";
        String wall = (section.bedOffset != Double.MAX_VALUE)
                ? String.format(f, Double.valueOf(section.bedOffset)) : "&nbsp;";
        String conflictText = (s6.conflict != Double.MAX_VALUE)
                ? String.format(f, Double.valueOf(s6.conflict)) : "&nbsp;";
        row = "<tr><td style='color:#" + s6.colorHex + "'>" + s6.name
                + "</td><td><div align='center'>" + s6.type + "</div></td><td><div align='right'>"
                + outerWidth + "</div></td><td><div align='right'>" + outerHeight
                + "</div></td><td><div align='right'>" + wallTitleValue(wall)
                + "</div></td><td><div align='right'>" + conflictText + "</div></td></tr>";
      }
      s5 = s5 + row;
    }

    // "%%" is kept literally here because this string is not passed to String.format.
    String table = "<table cellpadding=4 cellspacing=0 width=100%% style='font-size:90%;'>" + headerRow + s5 + "</table>";
    // "%%" becomes "%" after formatting; the unit is length for vertical and area for horizontal
    // clearance.
    String html = String.format("<div style='padding-top:15px;padding-bottom:15px;width:100%%;'><strong>%s Conflict: %#.1f %s</strong></div>",
            this.vertical ? "Vertical" : "Horizontal", Double.valueOf(this.conflict),
            this.vertical ? (this.metric ? "mm" : "in") : (this.metric ? "m2" : "sf"))
            .concat(table);
    String details;
    if (this.vertical)
    {
      String elevationTitle = "<div style='padding-top:15px;padding-bottom:5px'><strong>Pipe elevations ("
              + (this.startStructure.section.metric ? "m" : "ft") + ")</strong></div>";
      String image = "<img name='Conflict' src='" + this.imageFile.toURI().toString() + "' width='100%' height='auto'/>";
      Structure first = this.structures.get(0);
      Structure last = this.structures.get(this.structures.size() - 1);
      String elevationFormat;
      // Exact compare is reliable because scale is only ever assigned 12 or 1000.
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
      String topRow = String.format("<tr><td><div align='right'>Top</div></td><td style='color:#%s'><div align='right'>" + elevationFormat
                      + "</div></td><td style='color:#%s'><div align='right'>" + elevationFormat + "</div></td></tr>",
              first.colorHex, firstWall / this.scale + (first.innerDiameter / this.scale + first.invert),
              last.colorHex, lastWall / this.scale + (last.innerDiameter / this.scale + last.invert));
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
      details = "";
    }
    this.html = html + details + "<br><p>&nbsp;</p></body></html>";
  }

  /**
   * Passes the wall text through unchanged.
   */
  private static String wallTitleValue(String value)
  {
    return value;
  }

  /**
   * Draws the structure type in its colour, or with a null structure the overall clearance in
   * black; paramFloat1 is y and paramFloat2 is x.
   */
  public final void drawLabel(Canvas paramCanvas, Structure paramStructure, float paramFloat1, float paramFloat2)
  {
    PointF localPointF = new PointF(paramFloat2, paramFloat1);
    Paint localPaint = new Paint();
    localPaint.setStyle(Paint.Style.FILL);
    if (paramStructure != null)
      localPaint.setColor(paramStructure.getColor());
    else
      localPaint.setColor(-16777216);
    localPaint.setAntiAlias(true);
    localPaint.setTextSize(12.0F);
    localPaint.setTextAlign(Paint.Align.CENTER);
    new PointF(0.0F, paramFloat1);
    new PointF(this.width, paramFloat1);
    String text;
    if (paramStructure != null)
      text = paramStructure.type;
    else
      text = String.format("%#.1f %s", Float.valueOf((float)this.conflict), (this.metric) ? "mm" : "in");
    Rect localRect = new Rect();
    localPaint.getTextBounds(text, 0, text.length(), localRect);
    float f = localRect.bottom - localRect.top;
    // Text is raised by half its measured height above the given y.
    PointF textPoint = new PointF(localPointF.x, localPointF.y - f / 2.0F);
    paramCanvas.drawText(text, textPoint.x, textPoint.y, localPaint);
  }

  /**
   * Horizontal line from 115 to 220 in logical x, in the structure colour.
   */
  public final void drawLevelLine(Canvas paramCanvas, Structure paramStructure, float paramFloat)
  {
    Paint localPaint = new Paint();
    localPaint.setStyle(Paint.Style.STROKE);
    localPaint.setStrokeWidth(0.5F);
    localPaint.setColor(paramStructure.getColor());
    localPaint.setAntiAlias(true);
    PointF localPointF1 = new PointF(width / 3.0F + 15.0F, paramFloat);
    PointF localPointF2 = new PointF(this.width - this.margin * 2.0F - 20.0F, paramFloat);
    Path localPath = new Path();
    localPath.moveTo(localPointF1.x, localPointF1.y);
    localPath.lineTo(localPointF2.x, localPointF2.y);
    paramCanvas.drawPath(localPath, localPaint);
  }

  /**
   * Draws the pipe outline with wall thickness as stroke width, and a dashed clearance outline
   * when paramBoolean is set and clearance is positive. Nothing is drawn without a section.
   */
  public final void drawStructure(Canvas paramCanvas, Structure paramStructure, PointF paramPointF, float paramFloat, boolean paramBoolean)
  {
    Paint localPaint1 = new Paint();
    Paint.Style localStyle = Paint.Style.STROKE;
    localPaint1.setStyle(localStyle);
    localPaint1.setStrokeWidth(1.0F);
    localPaint1.setColor(paramStructure.getColor());
    localPaint1.setAntiAlias(true);
    Paint localPaint2 = new Paint();
    localPaint2.setStyle(localStyle);
    localPaint2.setStrokeWidth(1.0F);
    localPaint2.setColor(paramStructure.getColor());
    localPaint2.setAntiAlias(true);
    localPaint2.setPathEffect(new DashPathEffect(new float[] { 2.0F, 2.0F }, 0.0F));
    TrenchReport section = paramStructure.section;
    if (section != null)
    {
      float f1 = (float)section.bedOffset;
      float f8 = f1 * paramFloat;
      localPaint1.setStrokeWidth(f8);
      if (section.round)
      {
        double pipeWidth = section.pipeWidth;
        double pipeHeight = section.pipeHeight;
        if (pipeWidth == pipeHeight)
        {
          // Radius runs to the middle of the wall so the stroke covers the full wall thickness.
          float f5 = ((float)paramStructure.outerDiameter / 2.0F - f1 / 2.0F) * paramFloat;
          paramCanvas.drawCircle(paramPointF.x, paramPointF.y, f5, localPaint1);
          float structureConflict = (float)paramStructure.conflict;
          if (structureConflict > 0.0F && paramBoolean)
          {
            float f6 = (structureConflict * this.scale + (float)paramStructure.outerDiameter / 2.0F) * paramFloat;
            paramCanvas.drawCircle(paramPointF.x, paramPointF.y, f6, localPaint2);
          }
        }
        else
        {
          float f5 = paramPointF.x;
          float f6 = paramPointF.y;
          // Non-circular shapes add a full wall outward instead of centring the stroke.
          float f7 = (float)pipeWidth / 2.0F * paramFloat + f8;
          float f2 = (float)pipeHeight / 2.0F * paramFloat + f8;
          float left = f5 - f7;
          float top = f6 - f2;
          float right = f5 + f7;
          float bottom = f6 + f2;
          paramCanvas.drawOval(new RectF(left, top, right, bottom), localPaint1);
          if (paramStructure.conflict > 0.0D && paramBoolean)
          {
            // Clearance is converted from elevation units to drawing units by scale, then to
            // pixels.
            float grow = (float)paramStructure.conflict * this.scale * paramFloat;
            paramCanvas.drawOval(new RectF(left - grow, top - grow, right + grow, bottom + grow), localPaint2);
          }
        }
      }
      else
      {
        float f5 = paramPointF.x;
        float f6 = paramPointF.y;
        float f7 = (float)section.pipeWidth / 2.0F * paramFloat + f8;
        float f4 = (float)section.pipeHeight / 2.0F * paramFloat + f8;
        float left = f5 - f7;
        float top = f6 - f4;
        float right = f5 + f7;
        float bottom = f6 + f4;
        paramCanvas.drawRect(new RectF(left, top, right, bottom), localPaint1);
        if (paramStructure.conflict > 0.0D && paramBoolean)
        {
          float grow = (float)paramStructure.conflict * this.scale * paramFloat;
          paramCanvas.drawRect(new RectF(left - grow, top - grow, right + grow, bottom + grow), localPaint2);
        }
      }
    }
  }
}
