package app.io;

import app.buffers.SharedBuffers;
import app.callback.StreamCallback;
import app.output.ByteSink;
import app.output.ByteSinkBuilder;
import app.output.SinkOutputStream;
import app.support.SinkSupplier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

/**
 * Utilities for converting between bytes and numbers and for reading input streams.
 */
public abstract class IoUtils
{

    public static final byte[] EMPTY = new byte[0];

    /**
     * add the length of some data type in java that is not {@code int} to an integer that represents a current count, and
     * return the sum.
     *
     * @param value This is the count up to the point that length hasn't added.
     * @param length This is the number that should be added to value.
     * @return The sum of value and length; suitable for use in an array count or loop current index.
     */
    public static int addLength(int value, long length)
    {
        // Fails with IllegalArgumentException instead of wrapping. Both
        // addLength(Integer.MAX_VALUE, 1) and any length outside the int range fail.
        try
        {
            return Math.addExact(value, Math.toIntExact(length));
        }
        catch (final ArithmeticException e)
        {
            throw new IllegalArgumentException("Argument too large or result overflows", e);
        }
    }

    /**
     * <summary>Convert a number of bytes into a long</summary>
     *  <parm name="data">the array containing the bytes</parm>
     *  <parm name="offset">The offset of them in the array</parm>
     *  <parm name="length">The number of bytes to read.</parm>
     *  <returns> A long, built using the bytes provided in the data array.</returns>
     * <exception cref="IllegalArgumentException">length is greater than 8</exception>
     */
    public static long bytesToLong(byte[] data, int offset, int length)
    {
        if (length > Long.BYTES)
        {
            throw new IllegalArgumentException("Can't read more than eight bytes into a long value");
        }

        // Little-endian: data[offset] is the lowest byte, so {0x01, 0x02} gives 0x0201. The 0xFF
        // mask stops negative bytes from sign-extending. A length of 0 or less returns 0.
        long fourRes = 0;
        for (int i = 0; i < length; i++)
        {
            fourRes |= ((data[offset + i] & 0xFFL) << (8 * i));
        }
        return fourRes;
    }

    /**
     * Reads up to count bytes from the stream; a negative count reads to the end of the stream, zero reads nothing.
     */
    public static byte[] readUpTo(InputStream read, int count) throws IOException
    {
        final ByteArrayOutputStream result = new ByteArrayOutputStream();
        long limit = count;
        byte[] scratch = SharedBuffers.scratch.get();
        // Zeroed before use. Only the bytes each read reports are copied out.
        Arrays.fill(scratch, (byte)0);
        long __ = 0L;
        if (limit != 0)
        {
            int read_amount = scratch.length;
            // A positive count caps each read at the bytes still wanted. With count 10, after a
            // read of 4 the next read asks for 6, and at 0 the loop ends. A negative count reads
            // full buffers until end of stream.
            if (limit > 0 && limit < scratch.length)
            {
                read_amount = (int) limit;
            }
            while (read_amount > 0 )
            {
                int read_result = read.read(scratch, 0, read_amount);
                if (-1 == read_result)
                {
                    break;
                }
                result.write(scratch, 0 ,read_result);
                __ += read_result;
                if (limit > 0)
                {
                    read_amount = (int) Math.min(limit - __, scratch.length);
                }
            }
        }
        return result.toByteArray();
    }

    /**
     * Read from an input stream until it reports the end of the stream.
     * @param input The input stream to read from.
     * @return A copy of all the contents of the input stream.
     * @throws IOException Thrown if reading from the input stream fails.
     */
    public static byte[] readAll(InputStream input) throws IOException
    {
        new ByteSinkBuilder();
        final ByteSink sink = new ByteSink();
        try (SinkOutputStream output = new SinkOutputStream(new StreamCallback(4), new SinkSupplier(24, sink)))
        {
            byte[] buffer = new byte[8192];
            // A null input fails here with a NullPointerException naming inputStream, before
            // anything is read.
            Objects.requireNonNull(input, "inputStream");
            while (true)
            {
                int read_result = input.read(buffer);
                if (-1 == read_result)
                {
                    return sink.toByteArray();
                }
                output.write(buffer, 0, read_result);
            }
        }
    }

    /**
     * <summary>Write a long to a stream of bytes </summary>
     * <pram name="value">the value to write</pram>
     * <pram name="storage">the array to write the bytes into that represent the value</pram>
     * <pram name="length">the number of bytes to write, up to 8</pram>
     */
    public static void longToBytes(long value, byte[] storage, int length)
    {
        /* The low order byte is written first */
        for (int i = 0; i < length; i++)
        {
            // Mirrors bytesToLong with offset 0: 0x0201 with length 2 gives {0x01, 0x02}. storage
            // must hold at least length bytes.
            storage[i] = (byte) (value & 0xFF);
            value = value >> 8;
        }
    }

}
