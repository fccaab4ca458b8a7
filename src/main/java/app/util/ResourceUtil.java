package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import report.ReportRow;

/**
 * The structure report rows of the open plan's measures (filled when the measure totals are
 * updated, cleared when the plan closes), and raw text resources.
 */
public final class ResourceUtil {
    /** The rows that the length mode lists. */
    public static final ArrayList cachedEntries = new ArrayList();
    /** The rows that the area mode lists. */
    public static final ArrayList cachedNames = new ArrayList();

    public static ArrayList lengthUnitRows() {
        return cachedEntries;
    }

    public static ArrayList areaUnitRows() {
        return cachedNames;
    }

    /**
     * The text of a raw resource, read as UTF-8.
     */
    public static String getString(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The structure rows as an HTML table (title, length, width, height, area), shown under a
     * measure's totals.
     */
    public static String getFooter(Context context) {
        StringBuilder sb = new StringBuilder("<table>");
        for (Object o : cachedEntries) {
            ReportRow row = (ReportRow) o;
            sb.append("<tr><td align=\"left\">").append(TextUtils.htmlEncode(String.valueOf(row.title)));
            sb.append("</td><td align=\"right\">").append(row.getLength());
            sb.append("</td><td align=\"right\">").append(row.getWidth());
            sb.append("</td><td align=\"right\">").append(row.getHeight());
            sb.append("</td><td align=\"right\">").append(row.getArea());
            sb.append("</td></tr>");
        }
        return sb.append("</table>").toString();
    }
}
