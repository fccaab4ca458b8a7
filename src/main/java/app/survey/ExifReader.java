/*
 * Opens an image through the content resolver, parses its EXIF block with ExifInterface, and
 * returns tag values as doubles. A tag that ExifInterface does not report is searched for as
 * tag="value" in the text of the raw EXIF bytes. That text is cached in a static field shared by
 * all instances and cleared by each constructor.
 */
package app.survey;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ExifReader implements AutoCloseable {
    public boolean closed;
    public final ExifInterface exif;
    public static String exifText;
    public final InputStream stream;

    public ExifReader(Context context, Uri uri) throws IOException {
        this.closed = false;
        ExifReader.exifText = null;
        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
        this.stream = openInputStream;
        ExifInterface exif = null;
        // ExifInterface reads the stream while it is being built, so the finally block can close
        // the stream at once; after a caught error exif stays null.
        try {
            exif = new ExifInterface(openInputStream);
        } catch (FileNotFoundException e) {
            Log.e(ExifReader.class.getName(), "EXIFParser getImageExifData: ", e);
        } catch (SecurityException securityException) {
            Log.e(ExifReader.class.getName(), "EXIFParser getImageExifData: ", securityException);
        } finally {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        this.exif = exif;
    }

    public final double getDoubleTag(String attributeName) {
        String value = this.exif.getAttribute(attributeName);
        // A missing tag gives 0.0; a non-numeric value makes parseDouble throw
        // NumberFormatException.
        if (value == null) {
            value = this.getTagValue(attributeName);
        }

        return value == null ? 0.0D : Double.parseDouble(value);
    }

    public final String getTagValue(String tag) {
        if (ExifReader.exifText == null) {
            byte[] exifBytes = ExifUtils.getRawBytes(this.exif);
            ExifReader.exifText = new String(exifBytes);
        }

        // E.g. text containing Alt="12.5" splits into the text before that marker and one part
        // starting 12.5"; the text before the next quote, 12.5, is returned. Without the marker
        // there is one part and the result is null.
        String[] exifParts = ExifReader.exifText.split(tag.concat("=\""));
        if (exifParts.length == 1) {
            return null;
        } else {
            String attrValue = exifParts[0];
            String whp = exifParts[1];
            String[] parts2 = whp.split("\"");
            return parts2[0];
        }
    }

    @Override
    public final void close() {
        // The flag makes every call after the first do nothing.
        if (!this.closed) {
            try {
                if (this.stream != null) {
                    this.stream.close();
                }
            } catch (IOException ignored) {
            } finally {
                this.closed = true;
            }
        }

    }
}
