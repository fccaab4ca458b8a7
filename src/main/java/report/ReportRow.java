package report;

import com.dratalia.geometry.PolygonOperation;

import java.util.Locale;

/**
 * One row of a measure report: a title and its length, width, height and area. The mode picks
 * the row's style (1 heading, 2 total, 3 subtotal, 4 plain: a row of an operation, whose scale
 * and unit it shows); rows of kind 2 have no unit.
 */
public final class ReportRow {
    public final String title;
    public final int mode;
    public final int kind;
    public final PolygonOperation operation;
    public double length;
    public double width;
    public double height;
    public double area;
    public String description = "";

    public ReportRow(String title, int mode, int kind, PolygonOperation operation) {
        this.title = title;
        this.mode = mode;
        this.kind = kind;
        this.operation = operation;
    }

    public String getLength() {
        return format(this.length);
    }

    public String getWidth() {
        return format(this.width);
    }

    public String getHeight() {
        return format(this.height);
    }

    public String getArea() {
        return format(this.area);
    }

    public String getDescription() {
        return this.description;
    }

    private static String format(double value) {
        return String.format(Locale.getDefault(), "%.2f", value);
    }
}
