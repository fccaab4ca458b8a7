/*
 * Builds error text for display and human-readable byte sizes.
 */
package app.survey;

import app.errors.ServiceException;
import dratalia.export.DrataliaFiles;
import util.BitUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class FormatUtils {
    static {
        // Degree sign; the value is not kept.
        String.valueOf('\u00b0');
    }

    public static String formatErrorMessage(String someMessage, Throwable exception) {
        String exceptionMessage = exception.getMessage();
        String ret;
        // When DrataliaFiles reports marker files, the full stack trace follows the message on a
        // new line; otherwise only the exception message is appended, or toString() when that
        // message is null.
        if (DrataliaFiles.hasMarkerFiles()) {
            ret = BitUtils.append(someMessage, "\n").append(stackTraceOf(exception)).toString();
        } else {
            ret = BitUtils.append(someMessage, " ").append(exceptionMessage != null ? exceptionMessage : exception.toString()).toString();
        }

        return ret;
    }

    public static String stackTraceOf(Throwable exception) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // Service errors get their code printed on a line before the trace.
        if (exception instanceof ServiceException) {
            pw.print("Err code == ");
            pw.println(((ServiceException) exception).code);
        }

        exception.printStackTrace(pw);
        return sw.toString();
    }

    public static String formatBytes(boolean si, long bytes) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // E.g. si false and 1536 bytes: unit 1024, exp 1, prefix "Ki", and 1536/1024 gives "1.5
        // KiB". Counts below one unit, negative ones included, return the raw number plus " B".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
