/*
 * Renders a pipe trench report as two PNG images and an HTML string. saveProfileImage turns each
 * Layer in series into pixel polylines with tick grids and writes a 550 by 210 profile image.
 * saveTrenchImage draws a cross-section of cover, bedding, select or full fill, pipe and trench
 * walls on a 100-unit frame, overlays drawGrid and writes a 1000 by 1000 image. buildReport then
 * builds tables and embeds both files by URI, so both save methods must run first or reading
 * trenchFile or profileFile throws NullPointerException. Inputs arrive through public fields or
 * setters.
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

import util.BitUtils;
import util.HtmlUtil;
import strings.StringUtil;
import app.survey.MultiComparator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONException;

/**
 * Inherits includePoint and getBounds from BoundsTracker. saveTrenchImage passes every trench wall
 * endpoint it strokes to this object's own includePoint, while saveProfileImage builds a separate
 * BoundsTracker for its data, so profile points never enter this instance's bounds.
 */
public final class TrenchReport extends BoundsTracker {
    public Boolean computed;
    public String name;
    /**
     * Supplies the pipe color for saveTrenchImage, the faces scanned for a select scale in
     * buildReport, and nodes, whose first entry decides whether saveProfileImage labels invert
     * slopes; each of those uses dereferences it directly.
     */
    public Feature project;
    /**
     * Layers to plot; saveProfileImage rewrites each layer's regions, edges and points in place,
     * so the list handed to setSeries is changed by drawing it.
     */
    public ArrayList series;
    /**
     * Options rows for the depth bracket table; the first entry alone decides the columns and the
     * title that every row gets.
     */
    public ArrayList brackets;
    public String label;
    public Boolean round;
    public double pipeWidth;
    public double pipeHeight;
    public double bedOffset;
    public Boolean metric;
    public Boolean sloped;
    /**
     * Raw slope text as given to setFlareSlope and shown in the report; an empty string prints as
     * ---.
     */
    public String flareSlope;
    public ArrayList measures;
    public String surface;
    public double flareRun;
    public double flarePoint;
    /**
     * Angle in radians set by setFlareSlope and used through Math.tan; it stays Double.MAX_VALUE
     * unless a slope string is parsed while sloped is true.
     */
    public double flareAngle;
    public double bottomWidth;
    public double avgDepth;
    public double coverThickness;
    public double beddingThickness;
    public int number;
    public Boolean inverted;
    public Boolean ftg;
    public double selectThickness;
    /**
     * Multiplier from stored lengths to frame units. It is 1 until saveTrenchImage sees metric
     * set, after which it stays 0.03937008 for every later call on this object, including
     * drawGrid.
     */
    public float scale;
    /**
     * Frame size in canvas units; saveTrenchImage scales its canvas by 10, so this 100 by 100
     * frame fills the 1000 by 1000 bitmap, and margin keeps grid lines and wall ends 10 units from
     * the edges.
     */
    public final float frameWidth = 100.0F;
    public final float frameHeight = 100.0F;
    public final float margin = 10.0F;
    /**
     * Pipe base point in frame units. Its y equals drawGrid's zero line when not inverted:
     * rowHeight is (100 - 10) / 16 = 5.625, and 11 * 5.625 + 10 = 71.875.
     */
    public final PointF origin;
    public String html;
    public File trenchFile;
    public File profileFile;

    /**
     * Numeric dimensions start at Double.MAX_VALUE and number at Integer.MIN_VALUE; name and
     * project are stored last, replacing the empty defaults. A dimension never given through its
     * setter stays MAX_VALUE and yields huge or infinite coordinates when drawn.
     */
    public TrenchReport(String name, Feature project) {
        super();
        this.name = "";
        this.project = null;
        this.label = "";
        this.number = Integer.MIN_VALUE;
        this.metric = false;
        this.round = true;
        this.pipeWidth = Double.MAX_VALUE;
        this.pipeHeight = Double.MAX_VALUE;
        this.bedOffset = Double.MAX_VALUE;
        this.surface = null;
        this.measures = null;
        this.brackets = null;
        this.sloped = false;
        this.flareSlope = "";
        this.flareAngle = Double.MAX_VALUE;
        this.flarePoint = Double.MAX_VALUE;
        this.flareRun = Double.MAX_VALUE;
        this.bottomWidth = Double.MAX_VALUE;
        this.selectThickness = Double.MAX_VALUE;
        this.ftg = false;
        this.coverThickness = Double.MAX_VALUE;
        this.beddingThickness = Double.MAX_VALUE;
        this.inverted = false;
        this.avgDepth = Double.MAX_VALUE;
        this.series = null;
        this.html = "";
        this.computed = false;
        this.scale = 1.0F;
        this.origin = new PointF(50.0F, 71.875F);
        this.name = name;
        this.project = project;
    }

    /**
     * Right-aligned 8-unit black text, so x is where the text ends, not where it starts; a new
     * Paint is built on each call.
     */
    public static void drawLabel(Canvas canvas, String s, float x, float y) {
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.BLACK);
        p.setAntiAlias(true);
        p.setTextAlign(Paint.Align.RIGHT);
        p.setTextSize(8.0F);
        canvas.drawText(s, x, y, p);
    }

    /**
     * Colored variant of drawLabel. Color.rgb with float arguments expects each component from 0
     * to 1, so color holds three values in that range.
     */
    public static void drawColoredLabel(Canvas canvas, float[] color, String s, float x, float y) {
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.rgb(color[0], color[1], color[2]));
        p.setAntiAlias(true);
        p.setTextAlign(Paint.Align.RIGHT);
        p.setTextSize(8.0F);
        canvas.drawText(s, x, y, p);
    }

    /**
     * Strokes one straight segment with the given width, using the same 0 to 1 float color
     * convention.
     */
    public static void drawLine(Canvas canvas, float width, float[] color, PointF start, PointF end) {
        Paint p = new Paint();
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(width);
        p.setColor(Color.rgb(color[0], color[1], color[2]));
        p.setAntiAlias(true);
        Path path = new Path();
        path.moveTo(start.x, start.y);
        path.lineTo(end.x, end.y);
        canvas.drawPath(path, p);
    }

    /**
     * Each channel is scaled by 255, rounded and written as hex; %2s pads single digits with a
     * leading space that replace turns into 0. Example: {0.5, 0, 1} gives 128, 0, 255, so "80", "
     * 0" becoming "00", and "ff", producing #8000ff.
     */
    public static String toHexColor(float[] color) {
        Object[] components = new Object[3];
        float red = color[0];
        float green = color[1];
        float blue = color[2];
        components[0] = Integer.toHexString(Math.round(red * 255.0F));
        components[1] = Integer.toHexString(Math.round(green * 255.0F));
        components[2] = Integer.toHexString(Math.round(blue * 255.0F));
        return String.format("#%2s%2s%2s", components).replace(' ', '0');
    }

    /**
     * Maps each value from the range 0..norm onto 0..range. Adding 0.5 before intValue truncates,
     * which rounds non-negative results half up. Example: 250 with norm 1000 and range 503 gives
     * 125.75 + 0.5 = 126.25, so 126. A negative result truncates toward zero instead.
     */
    public static ArrayList scaleToInts(ArrayList values, double norm, float range) {
        ArrayList scaled = new ArrayList<>(values.size());
        for (int i = 0; i < values.size(); i++) {
            scaled.add(Integer.valueOf(Float.valueOf(((Integer) values.get(i)).floatValue() * range / (float) norm + 0.5F)
                    .intValue()));
        }
        return scaled;
    }

    /**
     * Same mapping as scaleToInts but keeps fractions, and the added 0.5 stays in the result: 250
     * with norm 1000 and range 503 gives 126.25, not 126.
     */
    public static ArrayList scaleToFloats(ArrayList values, double norm, float range) {
        ArrayList scaled = new ArrayList<>(values.size());
        for (int i = 0; i < values.size(); i++) {
            scaled.add(Float.valueOf(((Float) values.get(i)).floatValue() * range / (float) norm + 0.5F));
        }
        return scaled;
    }

    /**
     * Truncates toward zero, then steps away from zero until the value divides evenly: positive
     * inputs move up, zero and negative inputs move down. Examples with multiple 10: 23.7 gives 23
     * then 30; -23.7 gives -23 then -30; 20.0 and 0.0 return unchanged. A multiple of 0 throws
     * ArithmeticException.
     */
    public static int roundToMultiple(int multiple, float val) {
        int rounded = (int) val;
        while (rounded % multiple != 0) {
            if (val > 0.0F) {
                rounded++;
                continue;
            }
            rounded--;
        }
        return rounded;
    }

    /**
     * Subtracts offset from each Float, so callers pass the minimum itself to move it to zero.
     */
    public static ArrayList offsetFloats(ArrayList values, double offset) {
        ArrayList shifted = new ArrayList<>(values.size());
        for (int i = 0; i < values.size(); i++) {
            shifted.add(Float.valueOf(((Float) values.get(i)).floatValue() - (float) offset));
        }
        return shifted;
    }

    /**
     * Adds offset to each Integer and truncates toward zero; the sign convention is the reverse of
     * offsetFloats, so shifting down needs a negative offset and 37 shifts right.
     */
    public static ArrayList offsetInts(ArrayList values, double offset) {
        ArrayList shifted = new ArrayList<>(values.size());
        for (int i = 0; i < values.size(); i++) {
            shifted.add(Integer.valueOf(Double.valueOf(((Integer) values.get(i)).doubleValue() + offset).intValue()));
        }
        return shifted;
    }

    /**
     * Works in stages: scale each layer's segment points by 10 and round them into integer edges
     * and points, collect their bounds, derive x and y tick lists, shift so the minimum is zero,
     * normalize x to 503 and y to 180 pixels, move x right by 37 and flip y, then draw axes, grid,
     * labels, layer polylines and invert slope labels. With series null only the white bitmap is
     * written.
     */
    public final void saveProfileImage(File publicDir, String projectDirectory) {
        // The plot area runs from x 37 to 540 and y 12 to 195, leaving a left strip for y labels
        // and a bottom strip for x labels.
        Bitmap bitmap = Bitmap.createBitmap(550, 210, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Formatted before any drawing; an unset avgDepth of Double.MAX_VALUE prints as a very
        // long number.
        String avgDepthText = String.format("%#.1f", Double.valueOf(this.avgDepth));
        ArrayList layers = this.series;
        if (layers != null) {
            for (Layer layer : (ArrayList<Layer>) layers) {
                ArrayList segments = layer.segments;
                // New Point2D objects are built at ten times each coordinate, so segments keeps
                // its values while regions holds the scaled copies that the invert slope labels
                // read later.
                ArrayList scaledPoints = new ArrayList<>();
                for (Point2D point : (ArrayList<Point2D>) segments) {
                    double factor = 10.0F;
                    scaledPoints.add(new Point2D(point.getX() * factor, point.getY() * factor));
                }
                layer.regions = scaledPoints;
                // Rounded values are appended to the layer's existing edges and points lists
                // rather than to fresh lists.
                ArrayList xs = layer.edges;
                ArrayList ys = layer.points;
                double maxX = ((Point2D) scaledPoints.get(0)).getY();
                Iterator iterator = scaledPoints.iterator();
                double minX = maxX;
                // The scan gives the spread of scaled x values; rangeX below 1 marks a layer whose
                // points share almost one x, which changes the y rounding bias below.
                while (iterator.hasNext()) {
                    double x = ((Point2D) iterator.next()).getX();
                    if (x < minX) {
                        minX = x;
                        continue;
                    }
                    if (x > maxX) {
                        maxX = x;
                    }
                }
                double rangeX = maxX - minX;
                for (Point2D point : (ArrayList<Point2D>) scaledPoints) {
                    double x = point.getX();
                    double y = point.getY();
                    // Pushing a coordinate 0.5 away from zero makes the int cast round half away
                    // from zero: 12.6 becomes 13.1 and casts to 13, -12.6 becomes -13.1 and casts
                    // to -13. Zero is left alone.
                    if (x != 0.0) {
                        if (x > 0.0) {
                            point.setX(x + 0.5);
                        } else {
                            point.setX(x - 0.5);
                        }
                    }
                    if (y != 0.0) {
                        if (y > 0.0) {
                            point.setY(y + 0.5);
                        } else {
                            point.setY(y - 0.5);
                        }
                    }
                    xs.add(Integer.valueOf((int) point.getX()));
                    // y gets a further bias before truncation: 0.1 for near-vertical layers, 0.5
                    // otherwise. Example: y 12.3 became 12.8 above, then 13.3 here and is stored
                    // as 13; with the 0.1 bias it would be 12.
                    if (rangeX < 1.0) {
                        ys.add(Integer.valueOf((int) (point.getY() + 0.1)));
                        continue;
                    }
                    ys.add(Integer.valueOf((int) (point.getY() + 0.5)));
                }
            }
            // Vertical normalization factor kept when the plot is not much wider than tall; see
            // scaleY below.
            double defaultFactor = 1.0;
            // A fresh tracker, apart from this object's bounds, gathers every rounded point of
            // every layer so the ticks and shifts cover all layers together.
            BoundsTracker tracker = new BoundsTracker();
            for (Layer layer : (ArrayList<Layer>) this.series) {
                for (int i = 0; i < layer.edges.size(); i++) {
                    double x = ((Integer) layer.edges.get(i)).doubleValue();
                    double y = ((Integer) layer.points.get(i)).doubleValue();
                    tracker.includePoint(new Vertex3D(x, y, 0.0));
                }
            }

            // x-axis tick spacing
            float minX = (float) tracker.getBounds().min.getX();
            float rangeX = (float) tracker.getBounds().max.getX() - minX;
            // Spans of 100 or more, and zero or negative spans, use a rounding step of 100;
            // smaller spans round up to a multiple of 10, so 73 gives 80.
            float stepX = rangeX <= 0.0F || !(rangeX < 100.0F) ? 100.0F : roundToMultiple(10, rangeX);
            float boundsMinX = (float) tracker.getBounds().min.getX();
            int multipleX = (int) stepX;
            // Both ends move away from zero to a multiple of stepX: with step 100, a minimum of
            // -37 becomes -100 and a maximum of 213 becomes 300, while a positive minimum such as
            // 20 would move up to 100.
            float minXRounded = roundToMultiple(multipleX, boundsMinX);
            float maxXRounded = roundToMultiple(multipleX, (float) tracker.getBounds().max.getX());
            // Aims at about eight intervals: (300 - -100) / 8 = 50, plus 0.5 and truncated, stays
            // 50.
            float rawTickX = (int) ((maxXRounded - minXRounded) / 8 + 0.5);
            // Raw ticks of 20 or less become 10, up to 50 round up to a multiple of 50, larger
            // ones to a multiple of 100; 50 stays 50 and 51 becomes 100.
            float tickX = rawTickX <= 20.0F ? 10 : rawTickX <= 50.0F ? roundToMultiple(50, rawTickX) : roundToMultiple(100, rawTickX);
            ArrayList ticksX;
            // Ticks are built only for an ordered range with a positive step; otherwise ticksX is
            // null.
            if (!(minXRounded > maxXRounded) && !(tickX <= 0.0F)) {
                ArrayList positiveTicks = new ArrayList<>();
                ticksX = new ArrayList<>();
                positiveTicks.add(Float.valueOf(0.0F));
                float tick = 0.0F;
                // The loop adds one tick beyond maxXRounded before stopping, which the remove
                // below drops: max 300 with step 50 builds 0 to 350 and keeps 0 to 300.
                while (tick <= maxXRounded) {
                    tick += tickX;
                    positiveTicks.add(Float.valueOf(tick));
                }
                positiveTicks.remove(positiveTicks.size() - 1);
                float negativeTick = -tickX;
                ticksX.add(Float.valueOf(negativeTick));
                // Negatives mirror this: min -100 with step 50 builds -50, -100, -150, keeps -50,
                // -100, and reversal gives -100, -50 ahead of the positives. A minimum above
                // -tickX leaves no negative ticks at all.
                while (negativeTick >= minXRounded) {
                    negativeTick -= tickX;
                    ticksX.add(Float.valueOf(negativeTick));
                }
                ticksX.remove(ticksX.size() - 1);
                Collections.reverse(ticksX);
                ticksX.addAll(positiveTicks);
            } else {
                ticksX = null;
            }

            // y-axis tick spacing
            float minY = (float) tracker.getBounds().min.getY();
            float rangeY = (float) tracker.getBounds().max.getY() - minY;
            float stepY;
            // Same step rule as for x: spans of 100 or more, or non-positive spans, use 100;
            // smaller spans round up to a multiple of 10.
            if (rangeY <= 0.0F || !(rangeY < 100.0F)) {
                stepY = 100.0F;
            } else {
                stepY = roundToMultiple(10, rangeY);
            }
            float boundsMinY = (float) tracker.getBounds().min.getY();
            int multipleY = (int) stepY;
            // The y start sits one step below the rounded minimum. Example: min 20, max 130, step
            // 100: 20 rounds up to 100 so startY is 0, and the max rounds to 200.
            float startY = roundToMultiple(multipleY, boundsMinY) - stepY;
            float maxYRounded = roundToMultiple(multipleY, (float) tracker.getBounds().max.getY());
            // Aims at about six intervals: (200 - 0) / 6 + 0.5 truncates to 33.
            float rawTickY = (int) ((maxYRounded - startY) / 6 + 0.5);
            // Thresholds here are strict, unlike x: below 20 gives 10, below 50 rounds up to a
            // multiple of 5, otherwise to a multiple of 10; 33 becomes 35.
            float tickY = rawTickY < 20.0F ? 10 : rawTickY < 50.0F ? roundToMultiple(5, rawTickY) : roundToMultiple(10, rawTickY);
            ArrayList ticksY;
            if (!(startY >= maxYRounded) && !(tickY <= 0.0F)) {
                ticksY = new ArrayList<>();
                ticksY.add(Float.valueOf(startY));
                // The tick that passes maxYRounded is kept, so the example gives 0, 35, 70, 105,
                // 140, 175, 210.
                while (startY <= maxYRounded) {
                    startY += tickY;
                    ticksY.add(Float.valueOf(startY));
                }
            } else {
                ticksY = null;
            }

            // Moves every layer so the smallest x and y become 0; offsetInts adds, hence the
            // negated minimum, while offsetFloats subtracts, so the tick lists get the same shift
            // from the plain minimum.
            for (Layer layer : (ArrayList<Layer>) this.series) {
                layer.edges = offsetInts(layer.edges, -tracker.getBounds().min.getX());
                layer.points = offsetInts(layer.points, -tracker.getBounds().min.getY());
            }
            ArrayList shiftedTicksX = offsetFloats(ticksX, tracker.getBounds().min.getX());
            ArrayList shiftedTicksY = offsetFloats(ticksY, tracker.getBounds().min.getY());
            // Overall maxima start from the first layer's first point, so series and its first
            // layer must be non-empty; per-layer maxima are truncated to int before they can
            // replace them.
            Integer firstX = (Integer) ((Layer) this.series.get(0)).edges.get(0);
            Integer firstY = (Integer) ((Layer) this.series.get(0)).points.get(0);
            double maxScaledX = firstX.doubleValue();
            double maxScaledY = firstY.doubleValue();
            for (Layer layer : (ArrayList<Layer>) this.series) {
                double layerMaxY = Double.MIN_VALUE;
                double layerMaxX = Double.MIN_VALUE;
                for (Integer value : (ArrayList<Integer>) layer.edges) {
                    double x = value.doubleValue();
                    if (x > layerMaxX) {
                        layerMaxX = x;
                    }
                }
                for (Integer value : (ArrayList<Integer>) layer.points) {
                    double y = value.doubleValue();
                    if (y > layerMaxY) {
                        layerMaxY = y;
                    }
                }
                float layerMaxXF = (float) layerMaxX;
                if (layerMaxXF > maxScaledX) {
                    maxScaledX = (int) layerMaxXF;
                }
                float layerMaxYF = (float) layerMaxY;
                if (layerMaxYF > maxScaledY) {
                    maxScaledY = (int) layerMaxYF;
                }
            }
            // A profile more than three times wider than tall enlarges the vertical range by
            // aspect * 0.02 + 1.126, so its highest point lands below the top: aspect 10 gives
            // 1.326, and the top y maps to about 180 / 1.326 = 136 pixels.
            double aspect = maxScaledX / maxScaledY;
            double scaleY = maxScaledY * (!(aspect <= 3.0) ? aspect * 0.02 + 1.126 : defaultFactor);
            for (Layer layer : (ArrayList<Layer>) this.series) {
                // x spans 0 to 503 pixels, the width from 37 to 540 once shifted; y spans 0 to
                // 180.
                layer.edges = scaleToInts(layer.edges, maxScaledX, 503.0F);
                layer.points = scaleToInts(layer.points, scaleY, 180.0F);
            }
            ArrayList pixelTicksX = scaleToFloats(shiftedTicksX, maxScaledX, 503.0F);
            ArrayList pixelTicksY = scaleToFloats(shiftedTicksY, scaleY, 180.0F);
            for (Layer layer : (ArrayList<Layer>) this.series) {
                // Moves x right by 37 so value 0 sits on the y axis.
                layer.edges = offsetInts(layer.edges, 37.0);
                // flip vertically so larger values are drawn higher
                ArrayList ys = layer.points;
                double height = 180.0F;
                ArrayList flipped = new ArrayList<>(ys.size());
                for (int i = 0; i < ys.size(); i++) {
                    // Each value becomes 180 minus itself, truncated: 0 becomes 180 and 45 becomes
                    // 135.
                    flipped.add(Integer.valueOf(Double.valueOf(height - ((Integer) ys.get(i)).doubleValue()).intValue()));
                }
                layer.points = flipped;
            }

            // draw x- and y-axes
            float[] black = {0.0F, 0.0F, 0.0F};
            // The x axis runs along y 195 from 37 to 540 and the y axis along x 37 from 12 to 196.
            drawLine(canvas, 0.5F, black, new PointF(37.0F, 195.0F), new PointF(540.0F, 195.0F));
            drawLine(canvas, 0.5F, black, new PointF(37.0F, 12.0F), new PointF(37.0F, 196.0F));
            float[] gray = {0.5F, 0.5F, 0.5F};

            // draw horizontal grid
            for (int i = 0; i < pixelTicksY.size(); i++) {
                float tickPos = (Float) pixelTicksY.get(i);
                // Only ticks strictly between 12 and 195 get a line, placed at 180 minus the
                // scaled tick across the full plot width.
                if (tickPos < 195.0F && tickPos > 12.0F) {
                    float y = 180.0F - tickPos;
                    drawLine(canvas, 0.2F, gray, new PointF(37.0F, y), new PointF(540.0F, y));
                }
            }
            // This Paint only measures text; its size and alignment match drawColoredLabel so the
            // measured width equals the drawn width.
            Paint labelPaint = new Paint();
            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setColor(Color.rgb(black[0], black[1], black[2]));
            labelPaint.setAntiAlias(true);
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            labelPaint.setTextSize(8.0F);

            // draw y-axis labels
            for (int i = 0; i < ticksY.size(); i++) {
                float tickPos = (Float) pixelTicksY.get(i);
                // Labels skip ticks at or below 13.86 and at or above 180. Values are divided by
                // 10 to undo the factor applied to segment points, so tick 50 prints 5.0.
                // pixelTicksY matches ticksY in length because scaleToFloats and offsetFloats map
                // element by element.
                if (!(tickPos <= 13.86F) && !(tickPos >= 180.0F)) {
                    String text = String.format("%#.1f", Float.valueOf(((Float) ticksY.get(i)).floatValue() / 10.0F));
                    Rect bounds = new Rect();
                    labelPaint.getTextBounds(text, 0, text.length(), bounds);
                    // With right alignment the label ends at 57 minus its own width.
                    drawColoredLabel(canvas, black, text, 37.0F - (bounds.right - bounds.left) + 20.0F, 180.0F - (tickPos + 0.0F));
                }
            }

            // draw vertical grid
            for (int i = 0; i < pixelTicksX.size(); i++) {
                float tickPos = (Float) pixelTicksX.get(i);
                // Vertical lines cover ticks strictly between 37 and 540, drawn 37 pixels right of
                // the scaled value.
                if (tickPos > 37.0F && tickPos < 540.0F) {
                    float x = tickPos + 37.0F;
                    drawLine(canvas, 0.2F, gray, new PointF(x, 12.0F), new PointF(x, 195.0F));
                }
            }
            Paint axisLabelPaint = new Paint();
            axisLabelPaint.setStyle(Paint.Style.FILL);
            axisLabelPaint.setStrokeWidth(1.0F);
            axisLabelPaint.setColor(Color.rgb(black[0], black[1], black[2]));
            axisLabelPaint.setAntiAlias(true);
            axisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            axisLabelPaint.setTextSize(8.0F);

            // draw x-axis labels
            for (int i = 0; i < ticksX.size(); i++) {
                float tickPos = (Float) pixelTicksX.get(i);
                // Each x tick below 540 gets a label whose right edge is at tickPos minus half the
                // text width plus 52, on baseline 205 under the axis.
                if (!(tickPos >= 540.0F)) {
                    String text = String.format("%#.1f", Float.valueOf(((Float) ticksX.get(i)).floatValue() / 10.0F));
                    Rect bounds = new Rect();
                    axisLabelPaint.getTextBounds(text, 0, text.length(), bounds);
                    drawColoredLabel(canvas, black, text, tickPos - (bounds.right - bounds.left) / 2.0F + 37.0F + 15.0F, 205.0F);
                }
            }
            // Right-aligned to end at x 115 near the top of the plot.
            drawLabel(canvas, "Avg Depth: ".concat(avgDepthText), 115.0F, 25.0F);

            // draw each layer's profile line
            float lineThickness = 1.0F;
            // The stroke width carries over between layers: INVERT and VERTICAL set 3, STRATA sets
            // 1, and any other name keeps the width the previous layer left, starting at 1.
            for (Layer layer : (ArrayList<Layer>) this.series) {
                if (!layer.name.contentEquals("INVERT") && !layer.name.contentEquals("VERTICAL")) {
                    if (layer.name.contentEquals("STRATA")) {
                        lineThickness = 1.0F;
                    }
                } else {
                    lineThickness = 3.0F;
                }
                float[] color = layer.color;
                ArrayList xs = layer.edges;
                ArrayList ys = layer.points;
                Paint linePaint = new Paint();
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setStrokeWidth(lineThickness);
                linePaint.setColor(Color.rgb(color[0], color[1], color[2]));
                linePaint.setAntiAlias(true);
                linePaint.setStrokeJoin(Paint.Join.ROUND);
                linePaint.setStrokeCap(Paint.Cap.ROUND);
                Path path = new Path();
                // A layer with no points throws IndexOutOfBoundsException here.
                path.moveTo(((Integer) xs.get(0)).floatValue(), ((Integer) ys.get(0)).floatValue());
                for (int i = 1; i < xs.size(); i++) {
                    path.lineTo(((Integer) xs.get(i)).floatValue(), ((Integer) ys.get(i)).floatValue());
                }
                canvas.drawPath(path, linePaint);
            }

            // label invert slopes, except for water lines
            if (!((String) this.project.nodes.get(0)).toUpperCase().contentEquals("WATER")) {
                Layer invert = null;
                for (Layer layer : (ArrayList<Layer>) this.series) {
                    if (layer.name.contentEquals("INVERT")) {
                        invert = layer;
                        break;
                    }
                }
                if (invert != null) {
                    for (int i = 1; i < invert.edges.size(); i++) {
                        int previous = i - 1;
                        double deltaX = ((Point2D) invert.regions.get(i)).getX() - ((Point2D) invert.regions.get(previous)).getX();
                        double deltaZ = ((Point2D) invert.regions.get(i)).getY() - ((Point2D) invert.regions.get(previous)).getY();
                        double deltaPixels = (double) ((Integer) invert.edges.get(i)).intValue() - ((Integer) invert.edges.get(previous)).intValue();
                        // A segment is labeled only when its x and z change by more than 0.001 and
                        // it spans more than 20 pixels. The ratio reads regions, whose shared
                        // factor of 10 cancels: dx 500 and dz 2 give 0.40%.
                        if (!(Math.abs(deltaX) <= 0.001) && !(Math.abs(deltaZ) <= 0.001) && !(deltaPixels <= 20.0)) {
                            String text = String.format("%#.2f%%", Double.valueOf(Math.abs(deltaZ / deltaX) * 100.0));
                            float x = ((Integer) invert.edges.get(i)).floatValue();
                            // The right-aligned text ends 15 pixels left of and 15 above the
                            // segment midpoint.
                            float labelX = (((Integer) invert.edges.get(previous)).floatValue() + x) * 0.5F - 15.0F;
                            float y = ((Integer) invert.points.get(i)).floatValue();
                            drawLabel(canvas, text, labelX, (((Integer) invert.points.get(previous)).floatValue() + y) * 0.5F - 15.0F);
                        }
                    }
                }
            }
        }
        String profileDir = publicDir.getPath() + "/" + projectDirectory;
        File dir = new File(String.valueOf(profileDir));
        // mkdir creates only the last directory level and its result is unchecked; if the folder
        // is still absent the stream below fails and the exception is printed.
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The file is named name_label_number_profile.png; an unset number appears as -2147483648.
        String baseName = String.format("%s_%s_%d", this.name, this.label, Integer.valueOf(this.number));
        profileFile = new File(publicDir, projectDirectory + "/" + baseName + "_profile.png");
        // try-with-resources closes the stream; any exception is printed and profileFile still
        // names the intended path.
        try (FileOutputStream stream = new FileOutputStream(profileFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        profileFile.getPath();
    }

    /**
     * Draws in frame units with y growing downward from origin, the pipe base: cover above origin,
     * bedding below it, trench bottom at origin.y + beddingThickness, then pipe, walls and flare,
     * and finally the grid over everything, written under projectDirectory in publicDir.
     */
    public final void saveTrenchImage(File publicDir, String projectDirectory) {
        Bitmap image = Bitmap.createBitmap(1000, 1000, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(image);
        canvas.scale(10.0f, 10.0f);
        canvas.drawColor(Color.WHITE);
        if (this.metric.booleanValue()) {
            // Once set, scale is never put back to 1, so later calls on this object keep the
            // metric factor.
            this.scale = 0.03937008F;
        }

        // Lengths converted to frame units; with scale 1 a bottomWidth of 24 spans 24 units, 240
        // pixels.
        float bottomWidth = (float) this.bottomWidth * this.scale;
        float coverThickness = (float) this.coverThickness * this.scale;
        float beddingThickness = (float) this.beddingThickness * this.scale;
        float flarePoint = (float) this.flarePoint * this.scale;
        float selectThickness = (float) this.selectThickness * this.scale;
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(0.0F);
        fillPaint.setColor(Color.RED);
        fillPaint.setAlpha(75);
        fillPaint.setAntiAlias(true);
        Paint outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(0.5F);
        outlinePaint.setColor(Color.RED);
        outlinePaint.setAlpha(175);
        outlinePaint.setAntiAlias(true);
        Paint dashedPaint = new Paint();
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setStrokeWidth(0.5F);
        dashedPaint.setColor(Color.rgb(165, 42, 42));
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{2.0F, 2.0F}, 0.0F));
        dashedPaint.setAlpha(175);
        dashedPaint.setAntiAlias(true);

        PointF base = this.origin;
        float centerX = this.frameWidth / 2.0F;
        float halfWidth = bottomWidth / 2.0F;
        float leftX = centerX - halfWidth;
        float rightX = centerX + halfWidth;
        PointF topLeft = new PointF(leftX, base.y - coverThickness);
        PointF topRight = new PointF(rightX, base.y - coverThickness);
        // Sloped trenches step 5 units out and rise tan(flareAngle) * 5, so a 10% slope rises 0.5;
        // non-sloped ones step out by flareRun and rise a fixed 5.
        float rise = (float) Math.tan(this.flareAngle) * 5.0F;
        float run;
        if (!this.sloped.booleanValue()) {
            run = (float) this.flareRun;
            rise = 5.0F;
        } else {
            run = 5.0F;
        }
        // The flare level is flarePoint above the trench bottom, since y decreases upward.
        float flareY = base.y + beddingThickness - flarePoint;
        PointF flareRight = new PointF(rightX, flareY);
        float outerRightX = rightX + run;
        PointF flareOuterRight = new PointF(outerRightX, flareY);
        PointF slopeRight = new PointF(outerRightX, flareY - rise);
        float outerLeftX = leftX - run;
        PointF slopeLeft = new PointF(outerLeftX, flareY - rise);
        PointF flareOuterLeft = new PointF(outerLeftX, flareY);
        PointF flareLeft = new PointF(leftX, flareY);
        // Controls sit a quarter span either side of the centre, 5 units below and above the
        // surface level, bending the ground curve from right to left into an S shape.
        float span = Math.abs(slopeLeft.x - slopeRight.x);
        float surfaceY = flareY - rise;
        float quarterSpan = span / 4.0F;
        PointF control1 = new PointF(centerX + quarterSpan, surfaceY + 5.0F);
        PointF control2 = new PointF(centerX - quarterSpan, surfaceY - 5.0F);
        // The fill polygon runs from the cover top through the flare corners to the ground curve
        // and back, so the whole excavation above the cover is tinted.
        if (this.ftg.booleanValue()) {
            // fill the whole excavation up to the ground surface
            Path path = new Path();
            path.moveTo(topLeft.x, topLeft.y);
            path.lineTo(topRight.x, topRight.y);
            path.lineTo(flareRight.x, flareRight.y);
            // Outer flare corners exist only for stepped walls; sloped walls go straight to the
            // curve ends.
            if (!this.sloped.booleanValue()) {
                path.lineTo(flareOuterRight.x, flareOuterRight.y);
            }
            path.lineTo(slopeRight.x, slopeRight.y);
            path.cubicTo(control1.x, control1.y, control2.x, control2.y, slopeLeft.x, slopeLeft.y);
            if (!this.sloped.booleanValue()) {
                path.lineTo(flareOuterLeft.x, flareOuterLeft.y);
            }
            path.lineTo(flareLeft.x, flareLeft.y);
            path.lineTo(topLeft.x, topLeft.y);
            canvas.drawPath(path, fillPaint);
            Path surfacePath = new Path();
            surfacePath.moveTo(slopeRight.x, slopeRight.y);
            surfacePath.cubicTo(control1.x, control1.y, control2.x, control2.y, slopeLeft.x, slopeLeft.y);
            canvas.drawPath(surfacePath, outlinePaint);
        } else {
            // draw the select layer and a dashed ground surface
            PointF selectBottomLeft = new PointF(leftX, base.y - coverThickness);
            PointF selectBottomRight = new PointF(rightX, base.y - coverThickness);
            // Select sits directly on the cover, from its top up selectThickness; only its upper
            // edge is outlined.
            PointF selectTopRight = new PointF(rightX, base.y - coverThickness - selectThickness);
            PointF selectTopLeft = new PointF(leftX, base.y - coverThickness - selectThickness);
            Path path = new Path();
            path.moveTo(selectBottomLeft.x, selectBottomLeft.y);
            path.lineTo(selectBottomRight.x, selectBottomRight.y);
            path.lineTo(selectTopRight.x, selectTopRight.y);
            path.lineTo(selectTopLeft.x, selectTopLeft.y);
            path.lineTo(selectBottomLeft.x, selectBottomLeft.y);
            canvas.drawPath(path, fillPaint);
            Path edgePath = new Path();
            edgePath.moveTo(selectTopRight.x, selectTopRight.y);
            edgePath.lineTo(selectTopLeft.x, selectTopLeft.y);
            canvas.drawPath(edgePath, outlinePaint);
            Path surfacePath = new Path();
            surfacePath.moveTo(slopeRight.x, slopeRight.y);
            surfacePath.cubicTo(control1.x, control1.y, control2.x, control2.y, slopeLeft.x, slopeLeft.y);
            canvas.drawPath(surfacePath, dashedPaint);
        }

        // draw cover
        Paint coverFill = new Paint();
        coverFill.setStyle(Paint.Style.FILL);
        coverFill.setStrokeWidth(0.0F);
        coverFill.setColor(Color.rgb(255, 0, 255));
        coverFill.setAlpha(75);
        coverFill.setAntiAlias(true);
        Paint coverOutline = new Paint();
        coverOutline.setStyle(Paint.Style.STROKE);
        coverOutline.setStrokeWidth(0.5F);
        coverOutline.setColor(Color.rgb(255, 0, 255));
        coverOutline.setAlpha(175);
        coverOutline.setAntiAlias(true);
        Path coverPath = new Path();
        // Cover, bedding and trench bottom all span bottomWidth about centerX, so their sides line
        // up.
        float halfCover = bottomWidth / 2.0F;
        float coverLeft = centerX - halfCover;
        float coverRight = centerX + halfCover;
        PointF coverBottomLeft = new PointF(coverLeft, base.y);
        PointF coverBottomRight = new PointF(coverRight, base.y);
        PointF coverTopRight = new PointF(coverRight, base.y - coverThickness);
        PointF coverTopLeft = new PointF(coverLeft, base.y - coverThickness);
        coverPath.moveTo(coverBottomLeft.x, coverBottomLeft.y);
        coverPath.lineTo(coverBottomRight.x, coverBottomRight.y);
        coverPath.lineTo(coverTopRight.x, coverTopRight.y);
        coverPath.lineTo(coverTopLeft.x, coverTopLeft.y);
        // The cover is a closed rectangle from origin.y up coverThickness, filled magenta with
        // only its top edge stroked.
        coverPath.lineTo(coverBottomLeft.x, coverBottomLeft.y);
        canvas.drawPath(coverPath, coverFill);
        Path coverEdge = new Path();
        coverEdge.moveTo(coverTopRight.x, coverTopRight.y);
        coverEdge.lineTo(coverTopLeft.x, coverTopLeft.y);
        canvas.drawPath(coverEdge, coverOutline);

        // draw bedding
        Paint beddingFill = new Paint();
        beddingFill.setStyle(Paint.Style.FILL);
        beddingFill.setStrokeWidth(0.0F);
        beddingFill.setColor(Color.BLUE);
        beddingFill.setAlpha(75);
        beddingFill.setAntiAlias(true);
        Paint beddingOutline = new Paint();
        beddingOutline.setStyle(Paint.Style.STROKE);
        beddingOutline.setStrokeWidth(0.5F);
        beddingOutline.setColor(Color.BLUE);
        beddingOutline.setAlpha(175);
        beddingOutline.setAntiAlias(true);
        Path beddingPath = new Path();
        float halfBedding = bottomWidth / 2.0F;
        float beddingLeft = centerX - halfBedding;
        float beddingRight = centerX + halfBedding;
        // Bedding fills from origin.y down beddingThickness, so its lower edge is the trench
        // bottom drawn later.
        PointF beddingBottomLeft = new PointF(beddingLeft, base.y + beddingThickness);
        PointF beddingBottomRight = new PointF(beddingRight, base.y + beddingThickness);
        PointF beddingTopRight = new PointF(beddingRight, base.y);
        PointF beddingTopLeft = new PointF(beddingLeft, base.y);
        beddingPath.moveTo(beddingBottomLeft.x, beddingBottomLeft.y);
        beddingPath.lineTo(beddingBottomRight.x, beddingBottomRight.y);
        beddingPath.lineTo(beddingTopRight.x, beddingTopRight.y);
        beddingPath.lineTo(beddingTopLeft.x, beddingTopLeft.y);
        beddingPath.lineTo(beddingBottomLeft.x, beddingBottomLeft.y);
        canvas.drawPath(beddingPath, beddingFill);
        Path beddingEdge = new Path();
        beddingEdge.moveTo(beddingTopRight.x, beddingTopRight.y);
        beddingEdge.lineTo(beddingTopLeft.x, beddingTopLeft.y);
        canvas.drawPath(beddingEdge, beddingOutline);

        // draw pipe
        float offset = (float) this.bedOffset * this.scale;
        // bedOffset acts as the pipe wall thickness: outer shapes grow by it and inverted pipes
        // move up by it.
        float pipeWidth = (float) this.pipeWidth * this.scale;
        float pipeHeight = (float) this.pipeHeight * this.scale;
        Paint outerPaint = new Paint();
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setStrokeWidth(0.35F);
        float[] color = this.project.color;
        // project.color holds four floats from 0 to 1 with alpha at index 3, matching Color.argb
        // with float arguments.
        outerPaint.setColor(Color.argb(color[3], color[0], color[1], color[2]));
        outerPaint.setAntiAlias(true);
        Paint innerPaint = new Paint();
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStrokeWidth(0.35F);
        innerPaint.setColor(Color.argb(color[3], color[0], color[1], color[2]));
        innerPaint.setAntiAlias(true);
        Paint whitePaint = new Paint();
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setStrokeWidth(0.0F);
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAntiAlias(true);
        if (this.round.booleanValue()) {
            double width = this.pipeWidth;
            double height = this.pipeHeight;
            // Equality of the raw width and height picks circles.
            if (width == height) {
                float x = base.x;
                // Circles are centred half a pipe height above origin. Example: pipeWidth 12,
                // offset 1, scale 1 gives radii 6 and 7 at y 65.875. The white disc drawn first
                // hides the layers behind the pipe.
                float y = base.y - pipeHeight / 2.0F;
                if (this.inverted.booleanValue()) {
                    y -= offset;
                }
                float innerRadius = pipeWidth / 2.0F;
                float outerRadius = offset + innerRadius;
                canvas.drawCircle(x, y, outerRadius, whitePaint);
                canvas.drawCircle(x, y, outerRadius, outerPaint);
                canvas.drawCircle(x, y, innerRadius, innerPaint);
            } else {
                float x = base.x;
                // Ellipses are raised by the wall thickness whatever inverted says, and their
                // white fill is drawn after the outer outline.
                float y = base.y - pipeHeight / 2.0F - offset;
                float currentScale = this.scale;
                float halfPipeWidth = (float) width / 2.0F * currentScale;
                float halfPipeHeight = (float) height / 2.0F * currentScale;
                float wall = offset;
                float outerHalfWidth = wall + halfPipeWidth;
                float outerHalfHeight = wall + halfPipeHeight;
                RectF outer = new RectF(x - outerHalfWidth, y - outerHalfHeight, outerHalfWidth + x, outerHalfHeight + y);
                canvas.drawOval(outer, outerPaint);
                canvas.drawOval(outer, whitePaint);
                canvas.drawOval(new RectF(x - halfPipeWidth, y - halfPipeHeight, x + halfPipeWidth, y + halfPipeHeight), innerPaint);
            }
        } else {
            float halfPipe = pipeWidth / 2.0F;
            // Box outlines grow by offset on every side, and inverted lifts both by offset.
            // Example: width 12, height 8, offset 1, scale 1: outer x 43 to 57, y 62.875 to
            // 72.875; inner x 44 to 56, y 63.875 to 71.875.
            float left = centerX - halfPipe - offset;
            float right = centerX + halfPipe + offset;
            float y = base.y;
            float bottom = y + offset;
            float top = y - pipeHeight - offset;
            if (this.inverted.booleanValue()) {
                bottom -= offset;
                top -= offset;
            }
            Path outerPath = new Path();
            outerPath.moveTo(left, bottom);
            outerPath.lineTo(left, top);
            outerPath.lineTo(right, top);
            outerPath.lineTo(right, bottom);
            outerPath.lineTo(left, bottom);
            canvas.drawPath(outerPath, outerPaint);
            canvas.drawPath(outerPath, whitePaint);
            float innerLeft = left + offset;
            float innerBottom = bottom - offset;
            float innerRight = right - offset;
            float innerTop = top + offset;
            Path innerPath = new Path();
            innerPath.moveTo(innerLeft, innerBottom);
            innerPath.lineTo(innerLeft, innerTop);
            innerPath.lineTo(innerRight, innerTop);
            innerPath.lineTo(innerRight, innerBottom);
            innerPath.lineTo(innerLeft, innerBottom);
            canvas.drawPath(innerPath, innerPaint);
        }

        // draw trench outline and flare
        Paint trenchPaint = new Paint();
        trenchPaint.setStyle(Paint.Style.STROKE);
        trenchPaint.setStrokeWidth(2.0F);
        trenchPaint.setColor(Color.RED);
        trenchPaint.setAntiAlias(true);
        float halfBottom = (float) this.bottomWidth * this.scale / 2.0F;
        float lineLeft = centerX - halfBottom;
        float lineRight = centerX + halfBottom;
        PointF bottomLeft = new PointF(lineLeft, base.y + beddingThickness);
        PointF bottomRight = new PointF(lineRight, base.y + beddingThickness);
        // trenchPath is never reset, so each drawPath below strokes every contour added so far
        // again; each endpoint also goes to includePoint.
        Path trenchPath = new Path();
        trenchPath.moveTo(bottomLeft.x, bottomLeft.y);
        trenchPath.lineTo(bottomRight.x, bottomRight.y);
        canvas.drawPath(trenchPath, trenchPaint);
        this.includePoint(new Vertex3D(bottomLeft.x, bottomLeft.y, 0.0));
        this.includePoint(new Vertex3D(bottomRight.x, bottomRight.y, 0.0));
        PointF leftBase = new PointF(lineLeft, base.y + beddingThickness);
        // Both walls rise from the trench bottom to the flare point before the flare shape
        // branches.
        PointF leftTop = new PointF(lineLeft, base.y + beddingThickness - flarePoint);
        trenchPath.moveTo(leftBase.x, leftBase.y);
        trenchPath.lineTo(leftTop.x, leftTop.y);
        canvas.drawPath(trenchPath, trenchPaint);
        this.includePoint(new Vertex3D(leftBase.x, leftBase.y, 0.0));
        this.includePoint(new Vertex3D(leftTop.x, leftTop.y, 0.0));
        PointF rightBase = new PointF(lineRight, base.y + beddingThickness);
        PointF rightTop = new PointF(lineRight, base.y + beddingThickness - flarePoint);
        trenchPath.moveTo(rightBase.x, rightBase.y);
        trenchPath.lineTo(rightTop.x, rightTop.y);
        canvas.drawPath(trenchPath, trenchPaint);
        this.includePoint(new Vertex3D(rightBase.x, rightBase.y, 0.0));
        this.includePoint(new Vertex3D(rightTop.x, rightTop.y, 0.0));
        boolean isSloped = this.sloped;
        float margin = this.margin;
        if (isSloped) {
            PointF leftStart = new PointF(lineLeft, base.y + beddingThickness - flarePoint);
            // Sloped flares end at the margins, x 10 and 90, lifted by drop. Example: lineLeft 38
            // and tan 0.1 give a drop of 2.8; the centred layout makes the right side use the same
            // drop.
            float drop = (lineLeft - margin) * (float) Math.tan(this.flareAngle);
            PointF leftEnd = new PointF(margin, base.y + beddingThickness - flarePoint - drop);
            trenchPath.moveTo(leftStart.x, leftStart.y);
            trenchPath.lineTo(leftEnd.x, leftEnd.y);
            canvas.drawPath(trenchPath, trenchPaint);
            this.includePoint(new Vertex3D(leftStart.x, leftStart.y, 0.0));
            this.includePoint(new Vertex3D(leftEnd.x, leftEnd.y, 0.0));
            PointF rightStart = new PointF(lineRight, base.y + beddingThickness - flarePoint);
            PointF rightEnd = new PointF(this.frameWidth - margin * 1.0F, base.y + beddingThickness - flarePoint - drop);
            trenchPath.moveTo(rightStart.x, rightStart.y);
            trenchPath.lineTo(rightEnd.x, rightEnd.y);
            canvas.drawPath(trenchPath, trenchPaint);
            this.includePoint(new Vertex3D(rightStart.x, rightStart.y, 0.0));
            this.includePoint(new Vertex3D(rightEnd.x, rightEnd.y, 0.0));
        } else {
            double flareRun = this.flareRun;
            if (flareRun > 0.0) {
                // stepped flare: out by the run, then straight up
                PointF leftStart = new PointF(lineLeft, base.y + beddingThickness - flarePoint);
                // flareRun is truncated to whole units and used without scale, then the walls rise
                // to y 10.
                float runWidth = (int) flareRun;
                float outerLeft = lineLeft - runWidth;
                PointF leftCorner = new PointF(outerLeft, base.y + beddingThickness - flarePoint);
                PointF leftEnd = new PointF(outerLeft, margin);
                trenchPath.moveTo(leftStart.x, leftStart.y);
                trenchPath.lineTo(leftCorner.x, leftCorner.y);
                trenchPath.lineTo(leftEnd.x, leftEnd.y);
                canvas.drawPath(trenchPath, trenchPaint);
                this.includePoint(new Vertex3D(leftStart.x, leftStart.y, 0.0));
                this.includePoint(new Vertex3D(leftCorner.x, leftCorner.y, 0.0));
                this.includePoint(new Vertex3D(leftEnd.x, leftEnd.y, 0.0));
                PointF rightStart = new PointF(lineRight, base.y + beddingThickness - flarePoint);
                float outerRight = lineRight + runWidth;
                PointF rightCorner = new PointF(outerRight, base.y + beddingThickness - flarePoint);
                PointF rightEnd = new PointF(outerRight, margin);
                trenchPath.moveTo(rightStart.x, rightStart.y);
                trenchPath.lineTo(rightCorner.x, rightCorner.y);
                trenchPath.lineTo(rightEnd.x, rightEnd.y);
                canvas.drawPath(trenchPath, trenchPaint);
                this.includePoint(new Vertex3D(rightStart.x, rightStart.y, 0.0));
                this.includePoint(new Vertex3D(rightCorner.x, rightCorner.y, 0.0));
                this.includePoint(new Vertex3D(rightEnd.x, rightEnd.y, 0.0));
            } else {
                // With no run the walls go straight up from the flare point to the margin line.
                PointF leftStart = new PointF(lineLeft, base.y + beddingThickness - flarePoint);
                PointF leftEnd = new PointF(lineLeft, margin);
                trenchPath.moveTo(leftStart.x, leftStart.y);
                trenchPath.lineTo(leftEnd.x, leftEnd.y);
                canvas.drawPath(trenchPath, trenchPaint);
                this.includePoint(new Vertex3D(leftStart.x, leftStart.y, 0.0));
                this.includePoint(new Vertex3D(leftEnd.x, leftEnd.y, 0.0));
                PointF rightStart = new PointF(lineRight, base.y + beddingThickness - flarePoint);
                PointF rightEnd = new PointF(lineRight, margin);
                trenchPath.moveTo(rightStart.x, rightStart.y);
                trenchPath.lineTo(rightEnd.x, rightEnd.y);
                canvas.drawPath(trenchPath, trenchPaint);
                this.includePoint(new Vertex3D(rightStart.x, rightStart.y, 0.0));
                this.includePoint(new Vertex3D(rightEnd.x, rightEnd.y, 0.0));
            }
        }

        // draw grid
        drawGrid(canvas);
        String s = publicDir.getPath() + "/" + projectDirectory;
        File dir = new File(String.valueOf(s));
        if (!dir.exists()) {
            dir.mkdir();
        }

        // Unlike the profile, the trench file path uses projectDirectory and name only, with no
        // label or number.
        trenchFile = new File(publicDir, HtmlUtil.joinTo(BitUtils.append(projectDirectory, "/"), this.name, "_trench.png"));

        try (FileOutputStream fileOutputStream = new FileOutputStream(trenchFile)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trenchFile.getPath();
    }

    /**
     * Builds html from a volume table with one row per measure, a bracket table whose columns come
     * from the first bracket's attribute keys, and a trench info table beside the trench image,
     * followed by the profile image. It throws JSONException when a bracket lacks a numeric value
     * for a key.
     */
    public final void buildReport() throws JSONException {
        String rows = "";
        for (Metrics measure : (ArrayList<Metrics>) this.measures) {
            // Row color comes from measure.kluge through toHexColor, as an inline style on the
            // row.
            String style = HtmlUtil.join("style=\"color:", toHexColor(measure.kluge), "\";");
            double selectValue = measure.centerY;
            // For the row named after surface, the select value becomes centerY * minX * the scale
            // of the last face labeled select, case-insensitive. Example: 2 * 100 * 0.5 = 100.
            // Without such a face centerY is kept.
            if (measure.name.contentEquals(this.surface)) {
                double selectFactor = Double.MAX_VALUE;
                for (PolygonOperation operation : (ArrayList<PolygonOperation>) this.project.faces) {
                    if (operation.label.toLowerCase().contentEquals("select")) {
                        selectFactor = operation.scale;
                    }
                }
                if (selectFactor != Double.MAX_VALUE) {
                    selectValue = measure.centerY * measure.minX * selectFactor;
                }
            }
            String level = measure.name;
            double minX = measure.minX;
            // Fields still at Double.MAX_VALUE become empty cells; others print with two decimals.
            String minXString = minX != Double.MAX_VALUE ? String.format("%#.2f", Double.valueOf(minX)) : "";
            double minY = measure.minY;
            String minYString = minY != Double.MAX_VALUE ? String.format("%#.2f", Double.valueOf(minY)) : "";
            double minZ = measure.minZ;
            String minZString = minZ != Double.MAX_VALUE ? String.format("%#.2f", Double.valueOf(minZ)) : "";
            double maxX = measure.maxX;
            String maxXString = maxX != Double.MAX_VALUE ? String.format("%#.2f", Double.valueOf(maxX)) : "";
            double maxY = measure.maxY;
            String maxYString = maxY != Double.MAX_VALUE ? String.format("%#.2f", Double.valueOf(maxY)) : "";
            double maxZ = measure.maxZ;
            String maxZString = maxZ != Double.MAX_VALUE ? String.format("%#.2f", Double.valueOf(maxZ)) : "";
            double centerX = measure.centerX;
            String centerXString = centerX != Double.MAX_VALUE ? String.format("%#.2f", Double.valueOf(centerX)) : "";
            // The blank test reads the raw centerY but prints selectValue, which for the surface
            // row may be the scaled select value.
            String centerYString = measure.centerY != Double.MAX_VALUE ? String.format("%#.2f", Double.valueOf(selectValue)) : "";
            double centerZ = measure.centerZ;
            String centerZString = centerZ != Double.MAX_VALUE ? String.format("%#.2f", Double.valueOf(centerZ)) : "";
            rows = StringUtil.append(rows,
                    HtmlUtil.joinTo(new StringBuilder("<tr ").append(style).append("><td>").append(level)
                    .append("</td><td><div align='center'>").append(minXString).append("</div></td><td><div align='center'>")
                    .append(minYString).append("</div></td><td><div align='center'>").append(minZString)
                    .append("</div></td><td><div align='center'>").append(maxXString)
                    .append("</div></td><td><div align='center'>").append(maxYString)
                    .append("</div></td><td><div align='center'>").append(maxZString)
                    .append("</div></td><td><div align='center'>").append(centerXString)
                    .append("</div></td><td><div align='center'>").append(centerYString)
                    .append("</div></td><td><div align='center'>"), centerZString, "</div></td></tr>"));
        }
        // Columns map in order: name under Surface, minX under Measure, minY Excavation, minZ
        // Native BF, maxX BF Comp, maxY Backfill, maxZ Bedding, centerX Cover, the select value
        // under Select, centerZ under Export-Import.
        String volumeTable = HtmlUtil.join("<table cellpadding=4 cellspacing=0 border=1 bordercolor=EBEBEB><tr bgcolor='#EBEBEB'><th><strong>Surface</strong></th><th><div align='center'><strong>Measure</strong></div></th><th><div align='center'><strong>Excavation</strong></div></th><th><div align='center'><strong>Native BF</strong></div></th><th><div align='center'><strong>BF Comp</strong></div></th><th><strong>Backfill</strong></th><th><strong>Bedding</strong></th><th><strong>Cover</strong></th><th><strong>Select</strong></th><th><strong>Export<br>&#8209Import</strong></th></tr>",
                rows, "</table>");
        String volumeSection = ("<div style='padding-top:15px;padding-bottom:5px'><strong>"
                + HtmlUtil.join("Volumes: ", this.surface, " vs Trench bottom") + "</strong></div>").concat(volumeTable);
        ArrayList brackets = this.brackets;
        // An empty brackets list throws IndexOutOfBoundsException here.
        Options first = (Options) brackets.get(0);

        // get list of attribute names from bracketsData.json
        Iterator<String> keys = first.attributes.keys();
        ArrayList keyList = new ArrayList<>();
        while (keys.hasNext()) {
            keyList.add(keys.next());
        }
        // Keys are copied from the first bracket's JSON attributes and sorted with
        // MultiComparator(4); that order fixes both the header and the cells of every row.
        Collections.sort(keyList, new MultiComparator(4));
        Boolean showAvgDepth = Boolean.FALSE;
        Boolean showSurface;
        String header;
        // A Surface column appears only when the first bracket has a non-empty name.
        if (!first.name.contentEquals("")) {
            showSurface = Boolean.TRUE;
            header = "<tr bgcolor=\"#EBEBEB\"><th NOWRAP><strong>Surface</strong></th>";
        } else {
            header = "<tr bgcolor=\"#EBEBEB\">";
            // showAvgDepth is still FALSE at this point, so the surface column is turned off.
            showSurface = showAvgDepth;
        }
        // The first bracket's visible flag picks Invert or Trench Bottom in the table title.
        Boolean invertDepth = first.visible;
        // An AvgDepth column appears only when the first bracket's limit was set.
        if (first.limit != Double.MAX_VALUE) {
            header = header.concat("<th NOWRAP><strong>AvgDepth</strong></th>");
            showAvgDepth = Boolean.TRUE;
        }

        // adds bracketsData.json keys as table headers
        for (String key : (ArrayList<String>) keyList) {
            header = BitUtils.newBuilder(header).append("<th NOWRAP><strong>" + key + "</strong></th>").toString();
        }
        String headerRow = StringUtil.append(header, "</tr>");
        String bracketRows = "";
        for (Options bracket : (ArrayList<Options>) brackets) {
            String style = HtmlUtil.join("style=\"color:", toHexColor(bracket.color), "\";");
            // row starts from all rows built so far, and bracketRows is replaced by it plus the
            // closing tag, so the string grows row by row.
            String row = BitUtils.newBuilder(bracketRows).append("<tr " + style + ">").toString();
            if (showSurface) {
                row = BitUtils.newBuilder(row).append("<td>" + bracket.name + "</td>").toString();
            }
            if (showAvgDepth) {
                row = BitUtils.newBuilder(row)
                        .append(String.format("<td><div align='center'>%#.1f</div></td>", Double.valueOf(bracket.limit)))
                        .toString();
            }
            Iterator keyIterator = keyList.iterator();
            while (keyIterator.hasNext()) {
                Object[] args = new Object[1];
                String key = (String) keyIterator.next();
                double value;
                try {
                    // Each key taken from the first bracket must exist with a numeric value in
                    // every bracket; a failure is rethrown naming bracketsData.json.
                    value = bracket.attributes.getDouble(key);
                } catch (JSONException e) {
                    throw new JSONException("Error reading bracketsData.json", e);
                }
                StringBuilder builder = BitUtils.newBuilder(row);
                args[0] = value;
                row = builder.append(String.format("<td><div align='center'>%#.1f</div></td>", args)).toString();
            }
            bracketRows = StringUtil.append(row, "</tr>");
        }
        String bracketTable = "<table cellpadding=4 cellspacing=0 border=1 bordercolor=EBEBEB>" + headerRow + bracketRows + "</table>";
        String bracketTitle = "Rim/" + (invertDepth.booleanValue() ? "Invert" : "Trench Bottom") + " Depth Brackets ("
                + (this.metric.booleanValue() ? "mt" : "ft") + ")";
        String bracketSection = ("<div style='padding-top:15px;padding-bottom:5px'><strong>" + bracketTitle + "</strong></div>").concat(bracketTable);
        trenchFile.getPath();
        // Reading trenchFile and profileFile requires saveTrenchImage and saveProfileImage to have
        // run on this object.
        String trenchImage = HtmlUtil.join("<td rowspan=2 bgcolor=#FFFFFF height=auto width=200><img width=200 height=auto name=\"Trench\" src=\"",
                trenchFile.toURI().toString(), "\"/></td>");
        String flareSlopeRow = HtmlUtil.join("<tr style=\"height:30px;\"><td NOWRAP><div align=right>",
                this.flareSlope.equals("") ? "---" : this.flareSlope, "</div></td><td NOWRAP><div align=left>Flare Slope</div></td></tr>");
        Boolean metric = this.metric;
        // Metric flare points print as stored in mm; otherwise the stored value is divided by 12
        // and shown in ft, so 30 prints 2.5 ft.
        String flarePointRow = HtmlUtil.join("<tr style='height:30px'><td NOWRAP><div align='right'>",
                String.format("%#.1f %s", Double.valueOf(metric.booleanValue() ? this.flarePoint : this.flarePoint / 12.0),
                metric.booleanValue() ? "mm" : "ft"), "</div></td><td NOWRAP><div align='left'>Flare Point</div></td></tr>");
        // Select thickness prints in mm or in, and ftg replaces it with FTG in the table.
        String selectText = String.format("%#.1f %s", Double.valueOf(this.selectThickness), metric.booleanValue() ? "mm" : "in");
        // Assembles volumes, brackets, a trench info table with the trench image spanning two
        // rows, and the pipe profile image.
        this.html = volumeSection + bracketSection + "<div style='padding-top:15px;padding-bottom:5px'><strong>Trench Info</strong></div>"
                .concat("<table align=left cellpadding=4 cellspacing=0 style=\"width:100%%;\"><tr>" + trenchImage
                + "<td style=\"height:40px;border:0px solid #FFFFFF;\">&nbsp;</td><tr><td style=\"height:40px;border:0px solid #FFFFFF;\"><table align=left cellpadding=4 cellspacing=0 style=\"width:50%%; height:100%%\"><colgroup><col span=\"1\" style=\"width: 33%;\"><col span=\"1\" style=\"width: 67%;\"></colgroup>"
                + HtmlUtil.join("<tr bgcolor=#EBEBEB><th colspan=2><div align=center><strong>Trench</strong></div></th></tr>",
                flareSlopeRow + flarePointRow + HtmlUtil.join("<tr style='height:30px'><td NOWRAP><div align='right'>",
                this.ftg.booleanValue() ? "FTG" : selectText,
                "</div></td><td NOWRAP><div align='left'>Select Thickness</div></td></tr>")
                + HtmlUtil.join("<tr style='height:30px'><td NOWRAP><div align='right'>",
                String.format("%#.1f %s", Double.valueOf(this.coverThickness), metric.booleanValue() ? "mm" : "in"),
                "</div></td><td NOWRAP><div align='left'>Cover Thickness</div></td></tr>")
                + HtmlUtil.join("<tr style='height:30px'><td NOWRAP><div align='right'>",
                String.format("%#.1f %s", Double.valueOf(this.beddingThickness), metric.booleanValue() ? "mm" : "in"),
                "</div></td><td NOWRAP><div align='left'>Bedding Thickness</div></td></tr>")
                + HtmlUtil.join("<tr style='height:30px'><td NOWRAP><div align='right'>",
                String.format("%#.1f %s", Double.valueOf(this.bottomWidth), !metric.booleanValue() ? "in" : "mm"),
                "</div></td><td NOWRAP><div align='left'>Bottom Width</div></td></tr>"), "</table></div>")
                + "</tr></table>")
                + HtmlUtil.join("<div style='display:inline-block;'><div width=600 height=auto style='padding-top:15px;padding-bottom:5px'><strong>Pipe Profile</strong></div><br>",
                HtmlUtil.join("<div>",
                HtmlUtil.join("<img name='Profile' width=600 height=auto src='", profileFile.toURI().toString(), "'/>"), "</div>"),
                "</div>") + "<br><p>&nbsp;</p></body></html>";
    }

    /**
     * Draws the trench image grid in frame units: left and bottom axes, a centre line, a zero
     * line, unit-dependent grid lines and their labels, with metric adding lines and labels at
     * ±40, 60, 70 and -20.
     */
    public final void drawGrid(Canvas canvas) {
        Paint axisPaint = new Paint();
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(0.5F);
        axisPaint.setColor(Color.BLACK);
        axisPaint.setAntiAlias(true);
        Paint gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(0.25F);
        gridPaint.setColor(Color.rgb(99, 99, 99));
        gridPaint.setAntiAlias(true);
        // Inverted pipes move the zero line up by the wall thickness, matching the lifted pipe.
        float paperLevel = this.inverted.booleanValue() ? (float) (0.0F - this.bedOffset * this.scale) : 0.0F;
        float margin = this.margin;
        float height = this.frameHeight - margin;
        // The height of 90 split into 16 rows of 5.625 units.
        float rowHeight = height / 16.0F;
        float width = this.frameWidth;
        float right = width - margin * 1.0F;
        PointF topLeft = new PointF(margin, margin);
        PointF bottomLeft = new PointF(margin, height);
        PointF bottomRight = new PointF(right, height);
        // path is never reset, so every later drawPath, including those with gridPaint, strokes
        // all earlier segments again.
        Path path = new Path();
        path.moveTo(topLeft.x, topLeft.y);
        path.lineTo(bottomLeft.x, bottomLeft.y);
        path.lineTo(bottomRight.x, bottomRight.y);
        canvas.drawPath(path, axisPaint);
        float centerX = width / 2.0F;
        path.moveTo(centerX, margin);
        path.lineTo(centerX, height);
        canvas.drawPath(path, axisPaint);
        // Zero line at 11 * 5.625 + 10 = 71.875, the pipe base, plus paperLevel when inverted.
        float zeroY = rowHeight * 11.0F + (paperLevel + margin);
        path.moveTo(margin, zeroY);
        path.lineTo(right, zeroY);
        canvas.drawPath(path, axisPaint);

        // vertical grid lines
        float stepX;
        // Metric spacing is scale * 400, about 15.748 units once saveTrenchImage has set the
        // metric scale; imperial spacing is 20 units.
        if (this.metric) {
            stepX = this.scale * 400.0F;
        } else {
            stepX = 20.0F;
        }
        if (this.metric) {
            float x = centerX - stepX * 2.0F;
            path.moveTo(x, margin);
            path.lineTo(x, height);
            canvas.drawPath(path, gridPaint);
        }
        float minus1X = centerX - stepX;
        path.moveTo(minus1X, margin);
        path.lineTo(minus1X, height);
        canvas.drawPath(path, gridPaint);
        float plus1X = centerX + stepX;
        path.moveTo(plus1X, margin);
        path.lineTo(plus1X, height);
        canvas.drawPath(path, gridPaint);
        if (this.metric) {
            float x = stepX * 2.0F + centerX;
            path.moveTo(x, margin);
            path.lineTo(x, height);
            canvas.drawPath(path, gridPaint);
        }

        // horizontal grid lines
        float stepY;
        // Metric rows are scale * 200 apart, about 7.874 units; imperial rows are 10 apart.
        if (this.metric) {
            stepY = this.scale * 200.0F;
        } else {
            stepY = 10.0F;
        }
        if (this.metric) {
            float upper70 = zeroY - stepY * 7.0F;
            path.moveTo(margin, upper70);
            path.lineTo(right, upper70);
            canvas.drawPath(path, gridPaint);
            float upper60 = zeroY - stepY * 6.0F;
            path.moveTo(margin, upper60);
            path.lineTo(right, upper60);
            canvas.drawPath(path, gridPaint);
        }
        float upper50 = zeroY - 5.0F * stepY;
        path.moveTo(margin, upper50);
        path.lineTo(right, upper50);
        canvas.drawPath(path, gridPaint);
        float upper40 = zeroY - stepY * 4.0F;
        path.moveTo(margin, upper40);
        path.lineTo(right, upper40);
        canvas.drawPath(path, gridPaint);
        float upper30 = zeroY - stepY * 3.0F;
        path.moveTo(margin, upper30);
        path.lineTo(right, upper30);
        canvas.drawPath(path, gridPaint);
        float twoSteps = stepY * 2.0F;
        float upper20 = zeroY - twoSteps;
        path.moveTo(margin, upper20);
        path.lineTo(right, upper20);
        canvas.drawPath(path, gridPaint);
        float oneStep = stepY * 1.0F;
        float upper10 = zeroY - oneStep;
        path.moveTo(margin, upper10);
        path.lineTo(right, upper10);
        canvas.drawPath(path, gridPaint);
        float lower10 = zeroY + oneStep;
        path.moveTo(margin, lower10);
        path.lineTo(right, lower10);
        canvas.drawPath(path, gridPaint);
        if (this.metric) {
            float lower20 = zeroY + twoSteps;
            path.moveTo(margin, lower20);
            path.lineTo(right, lower20);
            canvas.drawPath(path, gridPaint);
        }

        Paint centerText = new Paint();
        centerText.setStyle(Paint.Style.FILL);
        centerText.setColor(Color.BLACK);
        centerText.setAntiAlias(true);
        centerText.setTextAlign(Paint.Align.CENTER);
        centerText.setTextSize(3.0F);
        Paint rightText = new Paint();
        rightText.setStyle(Paint.Style.FILL);
        rightText.setColor(Color.BLACK);
        rightText.setAntiAlias(true);
        rightText.setTextAlign(Paint.Align.RIGHT);
        rightText.setTextSize(3.0F);
        String zero;
        // Metric labels print whole numbers, so zero is 0; imperial labels show one decimal.
        if (this.metric) {
            zero = "0";
        } else {
            zero = "0.0";
        }

        Rect bounds = new Rect();
        centerText.getTextBounds(zero, 0, zero.length(), bounds);
        // Centred under the centre line, just below the bottom axis by the text height plus 0.5.
        PointF origin = new PointF(centerX, height + bounds.height() + 0.5F);
        canvas.drawText(zero, origin.x, origin.y, centerText);

        rightText.getTextBounds(zero, 0, zero.length(), bounds);
        float labelX = margin - 1.0F;
        // Right-aligned 1 unit left of the axis, lowered by a quarter of the text height to sit
        // near the line.
        origin = new PointF(labelX, bounds.height() / 4.0F + zeroY);
        canvas.drawText(zero, origin.x, origin.y, rightText);

        BoundingBox box = this.getBounds();
        box.max.getX();
        box.min.getX();
        String format;
        if (this.metric) {
            format = "%.0f";
        } else {
            format = "%.1f";
        }

        // The leftmost label is extrapolated to the margin: imperial gives -40 - (25 - 10) / 20 *
        // 20 = -55.0; metric gives about -40 - 15 / 15.748 * 20 = -59.05, printed -59.
        String neg40 = String.format(format, Float.valueOf(-40.0F - (width / 4.0F - margin) / stepX * 20.0F));
        centerText.getTextBounds(neg40, 0, neg40.length(), bounds);
        origin = new PointF(margin, height + bounds.height() + 0.5F);
        canvas.drawText(neg40, origin.x, origin.y, centerText);

        if (this.metric) {
            String metricNeg40 = String.format(format, Float.valueOf(-40.0F));
            centerText.getTextBounds(metricNeg40, 0, metricNeg40.length(), bounds);
            origin = new PointF(centerX - stepX * 2.0F, height + bounds.height() + 0.5F);
            canvas.drawText(metricNeg40, origin.x, origin.y, centerText);
        }

        // These labels are fixed values at one step either side of the centre, whatever the units.
        String neg20 = String.format(format, Float.valueOf(-20.0F));
        centerText.getTextBounds(neg20, 0, neg20.length(), bounds);
        origin = new PointF(minus1X, height + bounds.height() + 0.5F);
        canvas.drawText(neg20, origin.x, origin.y, centerText);

        String pos20 = String.format(format, Float.valueOf(20.0F));
        centerText.getTextBounds(pos20, 0, pos20.length(), bounds);
        origin = new PointF(plus1X, height + bounds.height() + 0.5F);
        canvas.drawText(pos20, origin.x, origin.y, centerText);

        if (this.metric) {
            String pos40 = String.format(format, Float.valueOf(40.0F));
            centerText.getTextBounds(pos40, 0, pos40.length(), bounds);
            origin = new PointF(stepX * 2.0F + centerX, height + bounds.height() + 0.5F);
            canvas.drawText(pos40, origin.x, origin.y, centerText);
        }

        if (this.metric) {
            // All y labels reuse the bounds last measured for an x label to compute their
            // quarter-height offset.
            origin = new PointF(labelX, bounds.height() / 4.0F + (zeroY - 7.0F * stepY));
            canvas.drawText(String.format(format, Float.valueOf(70.0F)), origin.x, origin.y, rightText);
            origin = new PointF(labelX, bounds.height() / 4.0F + (zeroY - stepY * 6.0F));
            canvas.drawText(String.format(format, Float.valueOf(60.0F)), origin.x, origin.y, rightText);
        }

        origin = new PointF(labelX, bounds.height() / 4.0F + upper50);
        canvas.drawText(String.format(format, Float.valueOf(50.0F)), origin.x, origin.y, rightText);
        origin = new PointF(labelX, bounds.height() / 4.0F + upper40);
        canvas.drawText(String.format(format, Float.valueOf(40.0F)), origin.x, origin.y, rightText);
        origin = new PointF(labelX, bounds.height() / 4.0F + upper30);
        canvas.drawText(String.format(format, Float.valueOf(30.0F)), origin.x, origin.y, rightText);
        origin = new PointF(labelX, bounds.height() / 4.0F + upper20);
        canvas.drawText(String.format(format, Float.valueOf(20.0F)), origin.x, origin.y, rightText);
        origin = new PointF(labelX, bounds.height() / 4.0F + upper10);
        canvas.drawText(String.format(format, Float.valueOf(10.0F)), origin.x, origin.y, rightText);
        origin = new PointF(labelX, bounds.height() / 4.0F + lower10);
        canvas.drawText(String.format(format, Float.valueOf(-10.0F)), origin.x, origin.y, rightText);

        if (this.metric) {
            origin = new PointF(labelX, bounds.height() / 4.0F + (zeroY + twoSteps));
            canvas.drawText(String.format(format, Float.valueOf(-20.0F)), origin.x, origin.y, rightText);
        }
    }

    public final void setPipeWidth(double pipeWidth) {
        // Raw width; saveTrenchImage compares it with pipeHeight to choose circles or ellipses for
        // round pipes.
        this.pipeWidth = pipeWidth;
    }

    public final void setPipeHeight(double pipeHeight) {
        this.pipeHeight = pipeHeight;
    }

    public final void setMetric(Boolean metric) {
        // Switches units for drawing scale, grid spacing, label formats and report units.
        this.metric = metric;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setAvgDepth(double avgDepth) {
        this.avgDepth = avgDepth;
    }

    public final void setSeries(ArrayList series) {
        // The list is mutated by saveProfileImage, as noted for the field.
        this.series = series;
    }

    public final void setSurface(String surface) {
        this.surface = surface;
    }

    public final void setRound(Boolean round) {
        // false draws the pipe as rectangles instead of circles or ellipses.
        this.round = round;
    }

    public final void setNumber(int number) {
        // Part of the profile file name.
        this.number = number;
    }

    public final void setBeddingThickness(double beddingThickness) {
        this.beddingThickness = beddingThickness;
    }

    public final void setFlareRun(double flareRun) {
        // A value above 0 gives stepped walls when not sloped; 0 or less gives straight walls.
        this.flareRun = flareRun;
    }

    public final void setBottomWidth(double bottomWidth) {
        this.bottomWidth = bottomWidth;
    }

    public final void setCoverThickness(double coverThickness) {
        this.coverThickness = coverThickness;
    }

    public final void setFtg(Boolean ftg) {
        // true fills the whole excavation and shows FTG instead of a select thickness.
        this.ftg = ftg;
    }

    public final void setSloped(Boolean sloped) {
        // Must run before setFlareSlope, which parses the slope only while sloped is true.
        this.sloped = sloped;
    }

    public final void setFlarePoint(double flarePoint) {
        this.flarePoint = flarePoint;
    }

    // accepts either a percentage ("10%") or a rise:run ratio ("1:2")
    public final void setFlareSlope(String slope) {
        this.flareSlope = slope;
        // With sloped false the text is kept but flareAngle is left unchanged.
        if (this.sloped) {
            if (slope.contains("%")) {
                // "10%" gives atan(0.1), about 0.0997 radians; a non-numeric value throws
                // NumberFormatException.
                this.flareAngle = Math.atan(Double.parseDouble(slope.replace("%", "")) / 100.0);
            } else if (!this.flareSlope.equals("")) {
                int ratio = slope.indexOf(":");
                int length = slope.length();
                // "1:2" gives atan(1 / 2), about 0.4636 radians; text with no colon makes
                // substring throw StringIndexOutOfBoundsException.
                this.flareAngle = Math.atan(Double.parseDouble(slope.substring(0, ratio))
                        / Double.parseDouble(slope.substring(ratio + 1, length)));
            }

            // A zero slope turns sloped off, so saveTrenchImage draws stepped or straight walls
            // instead.
            if (this.flareAngle == 0.0D) {
                this.sloped = false;
            }
        }
    }

    public final void setBrackets(ArrayList brackets) {
        this.brackets = brackets;
    }

    @Override
    public final Object clone() {
        try {
            TrenchReport copy = (TrenchReport) super.clone();
            copy.name = this.name;
            return copy;
        } catch (CloneNotSupportedException e) {
            // CloneNotSupportedException is turned into an AssertionError, so callers need no
            // checked handler.
            throw new AssertionError(e);
        }
    }

    public final void setSelectThickness(double selectThickness) {
        this.selectThickness = selectThickness;
    }

    public final void setMeasures(ArrayList measures) {
        this.measures = measures;
    }

    public final void setBedOffset(double bedOffset) {
        // Used as the pipe wall thickness and, for inverted pipes, as the upward shift of both
        // pipe and grid zero line.
        this.bedOffset = bedOffset;
    }
}
