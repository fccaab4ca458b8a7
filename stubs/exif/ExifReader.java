// Stand-in for androidx's ExifInterface as the upload job's inlined copy of it uses it (renamed copy's
// neighbour exif.ExifReader): reads and saves through androidx.exifinterface's ExifInterface. The
// values the copy puts in attributes are handed to ExifInterface.setAttribute when saving; the tag
// table holds the tags the app copies, by IFD (0 primary, 1 Exif, 2 GPS, 3 interoperability,
// 4 thumbnail, 5 extra), with their EXIF data formats.
package exif;

import android.util.Pair;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Pattern;

public final class ExifReader {
    public static final boolean DEBUG = false;
    public static final HashSet<String> RATIONAL_TAGS = new HashSet<>(Arrays.asList("FNumber", "DigitalZoomRatio", "ExposureTime", "SubjectDistance"));
    public static final Pattern GPS_TIMESTAMP_PATTERN = Pattern.compile("^(\\d+):(\\d+):(\\d+)$");
    public static final Pattern DATETIME_PATTERN = Pattern.compile("^(\\d{4}):(\\d{2}):(\\d{2})\\s(\\d{2}):(\\d{2}):(\\d{2})$");
    public static final Pattern DATETIME_HYPHEN_PATTERN = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})\\s(\\d{2}):(\\d{2}):(\\d{2})$");
    public static final int[] IFD_TYPES = {0, 1, 2, 3, 4, 5};
    public static final String[] FORMAT_NAMES = {"", "BYTE", "STRING", "USHORT", "ULONG", "URATIONAL", "SBYTE", "UNDEFINED", "SSHORT", "SLONG", "SRATIONAL", "SINGLE", "DOUBLE", "IFD"};
    public static final int[] FORMAT_SIZES = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8, 4};
    public static final HashMap[] TAGS_BY_NAME = new HashMap[IFD_TYPES.length];

    static {
        for (int i = 0; i < TAGS_BY_NAME.length; i++) {
            TAGS_BY_NAME[i] = new HashMap<String, ExifTagInfo>();
        }
        tag(0, "ImageWidth", 3, 4);
        tag(0, "ImageLength", 3, 4);
        tag(0, "Make", 2, -1);
        tag(0, "Model", 2, -1);
        tag(0, "Orientation", 3, -1);
        tag(0, "DateTime", 2, -1);
        tag(0, "Xmp", 1, 7);
        tag(1, "ExposureTime", 5, -1);
        tag(1, "FNumber", 5, -1);
        tag(1, "PhotographicSensitivity", 3, -1);
        tag(1, "DateTimeOriginal", 2, -1);
        tag(1, "DateTimeDigitized", 2, -1);
        tag(1, "Flash", 3, -1);
        tag(1, "FocalLength", 5, -1);
        tag(1, "WhiteBalance", 3, -1);
        tag(2, "GPSLatitudeRef", 2, -1);
        tag(2, "GPSLatitude", 5, 10);
        tag(2, "GPSLongitudeRef", 2, -1);
        tag(2, "GPSLongitude", 5, 10);
        tag(2, "GPSAltitudeRef", 1, -1);
        tag(2, "GPSAltitude", 5, -1);
        tag(2, "GPSTimeStamp", 5, -1);
        tag(2, "GPSProcessingMethod", 7, -1);
        tag(2, "GPSDateStamp", 2, -1);
        tag(5, "Xmp", 1, 7);
    }

    private static void tag(int ifd, String name, int primary, int secondary) {
        TAGS_BY_NAME[ifd].put(name, new ExifTagInfo(name, primary, secondary));
    }

    public final String filename;
    public final FileDescriptor fileDescriptor = null;
    /** 4 JPEG, 13 PNG, 14 WebP, 0 any other file. */
    public final int mimeType;
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    public boolean hasThumbnail;
    public boolean hasThumbnailStrips;
    public boolean thumbnailStripsConsecutive = true;
    public int thumbnailCompression;
    public byte[] thumbnailBytes;
    public ExifValue xmpValue;
    public final HashMap[] attributes = new HashMap[IFD_TYPES.length];
    private final ExifInterface exif;

    public ExifReader(String filename) throws IOException {
        this.filename = filename;
        this.exif = new ExifInterface(filename);
        String name = filename.toLowerCase();
        this.mimeType = name.endsWith(".jpg") || name.endsWith(".jpeg") ? 4 : name.endsWith(".png") ? 13 : name.endsWith(".webp") ? 14 : 0;
        this.hasThumbnail = exif.hasThumbnail();
        for (int i = 0; i < attributes.length; i++) {
            attributes[i] = new HashMap<String, ExifValue>();
        }
    }

    public String getAttribute(String tag) {
        return exif.getAttribute(tag);
    }

    public ExifValue getExifAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : ExifValue.createString(value);
    }

    public byte[] readThumbnailBytes() {
        return exif.getThumbnailBytes();
    }

    /**
     * The data formats that text may be in, most likely first (-1: none): "n/d" lists are
     * rationals, whole numbers unsigned shorts or longs (signed longs when negative), other
     * numbers doubles, anything else a string.
     */
    public static Pair<Integer, Integer> guessDataFormat(String text) {
        int first = -1;
        int second = -1;
        for (String part : text.split(",", -1)) {
            int a;
            int b = -1;
            if (part.contains("/")) {
                String[] nd = part.split("/", -1);
                try {
                    boolean negative = Double.parseDouble(nd[0]) < 0 || Double.parseDouble(nd[1]) < 0;
                    a = negative ? 10 : 5;
                    b = negative ? -1 : 10;
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    return new Pair<>(2, -1);
                }
            } else {
                try {
                    long value = Long.parseLong(part);
                    a = value < 0 ? 9 : value <= 65535 ? 3 : 4;
                    b = value < 0 ? -1 : value <= 65535 ? 4 : -1;
                } catch (NumberFormatException e) {
                    try {
                        Double.parseDouble(part);
                        a = 12;
                    } catch (NumberFormatException e2) {
                        return new Pair<>(2, -1);
                    }
                }
            }
            // A list takes the widest of its parts' formats.
            if (first == -1 || a == 4 || a == 10 || a == 12) {
                first = a;
                second = b;
            }
        }
        return new Pair<>(first, second);
    }

    public void saveJpegAttributes(InputStream in, OutputStream out) throws IOException {
        save(in, out);
    }

    public void savePngAttributes(InputStream in, OutputStream out) throws IOException {
        save(in, out);
    }

    public void saveWebpAttributes(InputStream in, OutputStream out) throws IOException {
        save(in, out);
    }

    /** Writes the image through, then sets the attributes put here on the file and saves them. */
    private void save(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        out.flush();
        ExifInterface target = new ExifInterface(filename);
        for (HashMap ifd : attributes) {
            for (Object entry : ifd.entrySet()) {
                Map.Entry<String, ExifValue> e = (Map.Entry<String, ExifValue>) entry;
                target.setAttribute(e.getKey(), e.getValue().getStringValue(byteOrder));
            }
        }
        if (xmpValue != null) {
            target.setAttribute("Xmp", xmpValue.getStringValue(byteOrder));
        }
        target.saveAttributes();
    }
}
