package app.survey;

import android.media.ExifInterface;

/**
 * Raw metadata of an image, for reading the tag="value" pairs that the EXIF tags don't hold.
 */
public final class ExifUtils {
    private ExifUtils() {
    }

    /**
     * The image's XMP packet, or no bytes when it has none.
     */
    public static byte[] getRawBytes(ExifInterface exif) {
        byte[] xmp = exif.getAttributeBytes(ExifInterface.TAG_XMP);
        return xmp == null ? new byte[0] : xmp;
    }
}
