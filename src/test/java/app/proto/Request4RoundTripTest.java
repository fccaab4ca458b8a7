package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

/** Request4 joined to its builder VehicleFilterBuilder; its parser is ResponseParser2. */
public class Request4RoundTripTest {

    private static byte[] write(L3.k2 message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        L3.o_2 output = new L3.o_2(bytes);
        message.b(output);
        output.flush();
        return bytes.toByteArray();
    }

    @Test
    public void builtRequestSurvivesBytesAndParserAndRebuild() throws IOException {
        VehicleFilterBuilder builder = new VehicleFilterBuilder();
        builder.typeId = 4;
        builder.make = "Volvo";
        builder.vin = "YV1";
        builder.available = true;
        builder.mileage = 1200;
        builder.bitField0_ = 1 | 4 | 64 | 128 | 4096;
        Request4 request = (Request4) builder.a();

        byte[] bytes = write(request);
        assertEquals(request.c(), bytes.length);
        Request4 parsed = (Request4) Request4.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(request, parsed);
        assertEquals(request.hashCode(), parsed.hashCode());
        assertEquals("YV1", parsed.getTag());
        assertFalse(parsed.hasTitle());

        // The message's own builder carries every set field back.
        assertEquals(request, parsed.e().a());
        assertTrue(Request4.DEFAULT_INSTANCE.equals(Request4.DEFAULT_INSTANCE.e().a()));
    }
}
