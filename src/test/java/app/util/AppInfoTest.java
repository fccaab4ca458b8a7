package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cache.CacheInfo;
import app.proto.Bounds;
import app.proto.SensorDataBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

public class AppInfoTest {

    // The project as the server sends it, read back by its parser.
    private static CacheInfo fromServer(SensorDataBuilder project) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        L3.o_2 output = new L3.o_2(bytes);
        project.a().b(output);
        output.flush();
        Bounds parsed = (Bounds) Bounds.PARSER.a(new L3.m_2(bytes.toByteArray()), new L3.D1_2());
        return AppInfo.convertFromProto(parsed);
    }

    @Test
    public void serverProjectBecomesCacheInfo() throws IOException {
        SensorDataBuilder full = new SensorDataBuilder();
        full.bitField = 1 | 2 | 4 | 16 | 32 | 256 | 512 | 2048 | 4096 | 8192;
        full.type = 42;
        full.name = "Site A";
        full.label = "North yard";
        full.level = 100;
        full.ratio = 51.5;
        full.offset = -0.25;
        full.timestamp = 5000000000L;
        full.code = 7;
        full.tag = "Europe/London";
        full.index = 12;
        CacheInfo info = fromServer(full);
        assertEquals(42, info.handle);
        assertEquals("Site A", info.toString());
        assertEquals("North yard", info.description);
        assertEquals(51.5, info.minX, 0.0);
        assertEquals(-0.25, info.maxY, 0.0);
        // the 64-bit start wins over the legacy one
        assertEquals(5000000000L, info.start);
        assertEquals(7, info.codeList);
        assertEquals("Europe/London", info.timezone);
        assertEquals(12, info.folderId);
        assertFalse(info.isLocalOnly());

        SensorDataBuilder bare = new SensorDataBuilder();
        bare.bitField = 1 | 16;
        bare.type = -100;
        bare.level = 100;
        info = fromServer(bare);
        assertEquals(100, info.start);
        assertEquals("", info.timezone);
        assertEquals(0, info.codeList);
        assertEquals(-1, info.folderId);
        assertTrue(info.isLocalOnly());
    }
}
