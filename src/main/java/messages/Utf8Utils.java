/*
 * Provides UTF-8 helpers: a Processor chosen once at class load, a byte count for encoding a
 * string, and packing of an incomplete multi-byte sequence into an int. processor is
 * Utf8Processor(1) only when Platform reports unsafe and unaligned access and isAndroid() is
 * false; otherwise it is Utf8Processor(0).
 */
package messages;

public abstract class Utf8Utils {
    public static final Processor processor;

    static {
        Processor unsafeProcessor;
        if (Platform.hasUnsafe && Platform.unalignedAccessSupported) {
            if (FileSelectedListener.isAndroid()) {
                unsafeProcessor = new Utf8Processor(0);
            } else {
                unsafeProcessor = new Utf8Processor(1);
            }
        } else {
            unsafeProcessor = new Utf8Processor(0);
        }
        processor = unsafeProcessor;
    }

    /**
     * bytes[index - 1] is the leading byte, and up to two bytes follow before limit. With none
     * following, the lead byte itself is returned if it passes. A failed range check gives -1, and
     * three or more remaining bytes is an AssertionError.
     */
    public static int partialIsValidUtf8(byte[] bytes, int index, int limit) {
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            if (first > -12) {
                return -1;
            }
            return first;
        }
        if (remaining != 1) {
            if (remaining == 2) {
                return partialIsValidUtf8ThreeBytes(first, bytes[index], bytes[index + 1]);
            }
            throw new AssertionError();
        }
        return partialIsValidUtf8TwoBytes(first, bytes[index]);
    }

    public static int encodedLength(String str) {
        int length = str.length();
        int i = 0;
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        // Each char counts one byte. A char above 127 adds one more, since (127 - c) >>> 31 is 1
        // only then, and a char from 2048 up adds two, so "é" gives 2 and "€" gives 3.
        int utf8Length = length;
        while (true) {
            if (i >= length) {
                break;
            }
            char charAt = str.charAt(i);
            if (charAt >= 2048) {
                int length2 = str.length();
                int extra = 0;
                while (i < length2) {
                    char charAt2 = str.charAt(i);
                    if (charAt2 < 2048) {
                        extra += (127 - charAt2) >>> 31;
                    } else {
                        extra += 2;
                        // A surrogate must start a valid pair, whose two chars plus the added 2
                        // give 4 bytes; a lone surrogate throws.
                        if (55296 <= charAt2 && charAt2 <= 57343) {
                            if (Character.codePointAt(str, i) >= 65536) {
                                i++;
                            } else {
                                throw new UnpairedSurrogateException(i, length2);
                            }
                        }
                    }
                    i++;
                }
                utf8Length += extra;
            } else {
                utf8Length += (127 - charAt) >>> 31;
                i++;
            }
        }
        // A total below the char count means the int wrapped, so the message adds 2^32 to show the
        // real count.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }

    public static int partialIsValidUtf8TwoBytes(int byte1, int byte2) {
        if (byte1 > -12 || byte2 > -65) {
            return -1;
        }
        return byte1 ^ (byte2 << 8);
    }

    public static int partialIsValidUtf8ThreeBytes(int byte1, int byte2, int byte3) {
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
            return -1;
        }
        return (byte1 ^ (byte2 << 8)) ^ (byte3 << 16);
    }
}
