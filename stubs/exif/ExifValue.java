// Stand-in for ExifInterface's attribute value (renamed copy's neighbour exif.ExifValue): the value's
// bytes in its EXIF data format, and its text, which ExifReader hands to androidx's ExifInterface.
package exif;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ExifValue {
    public final byte[] bytes;
    public final int format;
    public final int count;
    private String text;

    public ExifValue(byte[] bytes, int format, int count) {
        this.bytes = bytes;
        this.format = format;
        this.count = count;
    }

    private static ExifValue of(byte[] bytes, int format, int count, String text) {
        ExifValue value = new ExifValue(bytes, format, count);
        value.text = text;
        return value;
    }

    /** A BYTE value: a single digit is that byte, other text its ASCII bytes. */
    public static ExifValue createByte(String text) {
        byte[] bytes = text.length() == 1 && Character.isDigit(text.charAt(0))
                ? new byte[]{(byte) (text.charAt(0) - '0')} : text.getBytes(StandardCharsets.US_ASCII);
        return of(bytes, 1, bytes.length, text);
    }

    public static ExifValue createString(String text) {
        byte[] bytes = (text + '\0').getBytes(StandardCharsets.US_ASCII);
        return of(bytes, 2, bytes.length, text);
    }

    public static ExifValue createUShort(int[] values, ByteOrder order) {
        ByteBuffer buffer = ByteBuffer.allocate(2 * values.length).order(order);
        StringBuilder text = new StringBuilder();
        for (int v : values) {
            buffer.putShort((short) v);
            text.append(text.length() == 0 ? "" : ",").append(v);
        }
        return of(buffer.array(), 3, values.length, text.toString());
    }

    public static ExifValue createULong(long[] values, ByteOrder order) {
        ByteBuffer buffer = ByteBuffer.allocate(4 * values.length).order(order);
        StringBuilder text = new StringBuilder();
        for (long v : values) {
            buffer.putInt((int) v);
            text.append(text.length() == 0 ? "" : ",").append(v);
        }
        return of(buffer.array(), 4, values.length, text.toString());
    }

    public static ExifValue createURational(Rational[] values, ByteOrder order) {
        ByteBuffer buffer = ByteBuffer.allocate(8 * values.length).order(order);
        StringBuilder text = new StringBuilder();
        for (Rational v : values) {
            buffer.putInt((int) v.numerator);
            buffer.putInt((int) v.denominator);
            text.append(text.length() == 0 ? "" : ",").append(v);
        }
        return of(buffer.array(), 5, values.length, text.toString());
    }

    /** The value as ExifInterface takes it: numbers comma-separated, rationals as n/d. */
    public String getStringValue(ByteOrder order) {
        if (text != null) {
            return text;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(order);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) {
            out.append(i == 0 ? "" : ",");
            if (format == 9) {
                out.append(buffer.getInt());
            } else if (format == 10) {
                out.append(buffer.getInt()).append('/').append(buffer.getInt());
            } else if (format == 12) {
                out.append(buffer.getDouble());
            } else {
                return new String(bytes, StandardCharsets.US_ASCII).trim();
            }
        }
        return out.toString();
    }

    /** The first number of the value; NumberFormatException when it holds none. */
    public int getIntValue(ByteOrder order) {
        String value = getStringValue(order);
        int comma = value.indexOf(',');
        return Integer.parseInt((comma < 0 ? value : value.substring(0, comma)).trim());
    }
}
