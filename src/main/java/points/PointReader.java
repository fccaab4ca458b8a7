package points;

import android.location.Location;
import android.util.Log;

import com.dratalia.geometry.GpsPoint;
import com.dratalia.geometry.Vertex3D;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Reads a file of recorded positions, made of lines of one fixed width (fieldTemplate's): a header
 * "start end" (the number of the first position and of the last, -1 for as far as the file goes),
 * then one record per position, numbered from start: its state digit (0 recorded) and the point as
 * the track files write it, "[latitude longitude altitude accuracy time]", padded with spaces.
 */
public final class PointReader {
    /** A record's layout, padded to the width of every line of the file. */
    public static final byte[] fieldTemplate = String.format("%-79s\n", "0 [latitude longitude altitude accuracy time]").getBytes(StandardCharsets.US_ASCII);
    /** A blank record (spaces), which reset puts in the working buffer. */
    public static byte[] fieldBuffer;
    public File file;
    public byte[] buffer;
    public RandomAccessFile in;
    public int count;
    public long start = -1L;
    public long end = -1L;
    public PointRecord[] points;

    public RandomAccessFile open(String mode) {
        try {
            this.in = new RandomAccessFile(this.file, mode);
        } catch (IOException e) {
            Log.e("points", "Can't open the position file " + this.file, e);
        }
        return this.in;
    }

    public void readHeader(RandomAccessFile raf) {
        try {
            raf.seek(0L);
            raf.readFully(this.buffer);
            String[] parts = new String(this.buffer, StandardCharsets.US_ASCII).trim().split(" +");
            this.start = Long.parseLong(parts[0]);
            this.end = Long.parseLong(parts[1]);
        } catch (Exception e) {
            Log.e("points", "Bad position file header", e);
            this.start = -1L;
        }
    }

    /** Reads every record from start to end (the last one in the file when end is -1 or past it). */
    public void readPoints(RandomAccessFile raf) {
        if (this.start < 0L) {
            return;
        }
        try {
            int width = this.buffer.length;
            long stored = raf.length() / width - 1;
            if (this.end == -1L || this.end - this.start >= stored) {
                this.end = this.start + stored - 1;
            }
            this.points = new PointRecord[(int) Math.max(0L, this.end - this.start + 1)];
            for (int i = 0; i < this.points.length; i++) {
                PointRecord record = new PointRecord();
                record.data = new byte[width];
                raf.seek((long) (i + 1) * width);
                raf.readFully(record.data);
                this.points[i] = record;
                this.count++;
            }
        } catch (IOException e) {
            Log.e("points", "Error reading the position file", e);
        }
    }

    /** Blanks the working buffer. */
    public void reset() {
        System.arraycopy(fieldBuffer, 0, this.buffer, 0, this.buffer.length);
    }

    /** The position numbered position, read from the open file. */
    public GpsPoint readPoint(long position) throws IOException {
        this.in.seek((position - this.start + 1) * this.buffer.length);
        this.in.readFully(this.buffer);
        String line = new String(this.buffer, StandardCharsets.US_ASCII);
        String[] parts = line.substring(line.indexOf('[') + 1, line.indexOf(']')).trim().split(" +");
        Location location = new Location("points");
        location.setLatitude(Double.parseDouble(parts[0]));
        location.setLongitude(Double.parseDouble(parts[1]));
        location.setAltitude(Double.parseDouble(parts[2]));
        location.setTime(Long.parseLong(parts[4]));
        return new GpsPoint(location, Float.parseFloat(parts[3]), new Vertex3D());
    }

    public void close() {
        if (this.in != null) {
            try {
                this.in.close();
            } catch (IOException ignored) {
            }
            this.in = null;
        }
    }
}
