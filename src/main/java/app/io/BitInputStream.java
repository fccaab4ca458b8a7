/*
 * Hands out groups of 0 to 63 bits from a byte stream, buffering whole bytes in bitBuffer and
 * tracking how many are valid in bitCount. With little-endian order the buffer is shifted right as
 * bits are taken; with big-endian order bits are read from the top of the valid range and only the
 * count is lowered.
 */
package app.io;

import app.cache.CountingInputStream;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * Reads values of up to 63 bits from an input stream.
 *
 * Bytes are pulled off the input stream and their bits are handed out in the given byte order:
 * with {@link ByteOrder#LITTLE_ENDIAN} the low order bits come first, otherwise the high order bits.
 */
public class BitInputStream implements Closeable
{
    public final CountingInputStream source;
    public final ByteOrder order;

    public long bitBuffer;
    public int bitCount;

    public BitInputStream(InputStream source, ByteOrder order)
    {
        StreamSourceBuilder builder = new StreamSourceBuilder();
        builder.maxCount = -1L;
        builder.propagateClose = true;
        builder.source = new StreamSource(source);
        StreamSource origin = builder.source;
        if (origin == null)
        {
            throw new IllegalStateException("origin == null");
        }
        // maxCount of -1 is passed through to the counting stream, which reads through a
        // BufferedInputStream.
        this.source = new CountingInputStream(new BufferedInputStream(origin.stream), builder.maxCount);
        this.order = order;
    }

    /* masks[n] has the lowest n bits set */
    public static final long[] masks = new long[64];
    static
    {

        // masks[0] stays 0, and each entry doubles the one before and adds 1, so masks[3] is 7 and
        // masks[63] is Long.MAX_VALUE.
        for (int i = 1; i <= 63; i++)
        {
            masks[i] = (masks[i - 1] << 1) + 1L;
        }
    }

    public final long readBits(int count) throws IOException
    {
        if (count < 0 || count > 63)
        {
            throw new IOException("count must not be negative or greater than 63");
        }

        // Stops at 57 or more valid bits, because one more byte would push the buffer past 64
        // bits. On end of stream it returns -1 and keeps the bits read so far.
        while (bitCount < count && bitCount < 57)
        {
            long value = source.read();
            if (value < 0)
            {
                return -1;
            }
            if (order == ByteOrder.LITTLE_ENDIAN)
            {
                bitBuffer |= value << bitCount;
            }
            else
            {
                bitBuffer = (bitBuffer << 8) | value;
            }
            bitCount += 8;
        }

        // Reached only when the buffer holds at least 57 bits but fewer than count. Only extraBits
        // of the next byte are used, and its other missingBits bits become the new buffer.
        if (bitCount < count)
        {
            int extraBits = count - bitCount;
            int missingBits = 8 - extraBits;
            long value = source.read();
            if (value < 0)
            {
                return value;
            }

            long overflow;
            if (order == ByteOrder.LITTLE_ENDIAN)
            {
                bitBuffer |= ((value & masks[extraBits]) << bitCount);
                overflow = (value >>> extraBits) & masks[missingBits];
            }
            else
            {
                bitBuffer = ((bitBuffer << extraBits) | ((value >>> missingBits) & masks[extraBits]));
                overflow = value & masks[missingBits];
            }
            long result = bitBuffer & masks[count];

            bitBuffer = overflow;
            bitCount = missingBits;

            return result;
        }

        return takeBufferedBits(count);
    }

    public final long takeBufferedBits(int count)
    {
        final long result;
        if (order == ByteOrder.LITTLE_ENDIAN)
        {
            result = bitBuffer & masks[count];
            bitBuffer = bitBuffer >>> count;
        }
        else
        {
            // Example: buffer 0xB4 (1011 0100) with 8 bits, reading 3. Big-endian gives (0xB4 >>
            // 5) & 7 = 5, while little-endian gives 0xB4 & 7 = 4 and shifts the buffer to 0x16.
            // Either way, bitCount drops to 5.
            result = (bitBuffer >> (bitCount - count)) & masks[count];
        }
        bitCount = bitCount - count;
        return result;
    }

    @Override public final void close() throws IOException
    {
        source.close();
    }
}
