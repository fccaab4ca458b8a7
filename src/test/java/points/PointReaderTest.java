package points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratalia.geometry.GpsPoint;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PointReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static byte[] line(String text) {
        return String.format("%-79s\n", text).getBytes(StandardCharsets.US_ASCII);
    }

    /** An open-ended file (end -1) is read to its last record, numbered from start; states pick the records. */
    @Test
    public void readsRecordsFromStartToTheFileEnd() throws Exception {
        File file = folder.newFile("positions");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(line("5 -1"));
            out.write(line("0 [51.5 -0.12 30.0 4.0 1000]"));
            out.write(line("1 [51.6 -0.13 31.0 4.0 2000]"));
            out.write(line("0 [51.7 -0.14 32.5 3.5 3000]"));
        }
        PointReader reader = new PointReader();
        reader.file = file;
        reader.buffer = new byte[PointReader.fieldTemplate.length];
        PointReader.fieldBuffer = new byte[PointReader.fieldTemplate.length];
        Arrays.fill(PointReader.fieldBuffer, (byte) 32);
        reader.readHeader(reader.open("r"));
        reader.readPoints(reader.in);
        reader.reset();
        assertEquals(5L, reader.start);
        assertEquals(7L, reader.end);
        assertEquals(3, reader.count);
        assertTrue(PointFilter.matches((byte) 0, reader.points[0].data));
        assertFalse(PointFilter.matches((byte) 0, reader.points[1].data));
        GpsPoint point = reader.readPoint(7L);
        reader.close();
        assertEquals(51.7, point.getLatitude(), 1e-9);
        assertEquals(-0.14, point.getLongitude(), 1e-9);
        assertEquals(3000L, point.getTime());
        assertEquals(3.5f, point.accuracy, 0f);
    }
}
