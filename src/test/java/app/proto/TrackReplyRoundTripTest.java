package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import org.junit.Test;

/** The track reply (Request, built by ConfigBuilder2, read by MaterialDetailParser) with a batch of tracks. */
public class TrackReplyRoundTripTest {

    private static byte[] write(L3.k2 message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        L3.o_2 output = new L3.o_2(bytes);
        message.b(output);
        output.flush();
        return bytes.toByteArray();
    }

    @Test
    public void batchOfTracksAndHandlesSurviveBytesAndParser() throws IOException {
        Record2Builder track = new Record2Builder();
        track.id = 17;
        track.name = "T-17";
        track.bitField0 = 1 | 2;
        BatchRequestBuilder batch = new BatchRequestBuilder();
        batch.count = 1;
        batch.limit = 3;
        batch.items = Collections.singletonList(track.m());
        batch.bitField0_ = 1 | 2;

        ConfigBuilder2 builder = new ConfigBuilder2();
        builder.body = batch.m();
        builder.count = 2;
        L3.Y1_2 handles = L3.V1_2.A();
        ((L3.W1_2) handles).e(5);
        ((L3.W1_2) handles).e(300);
        builder.tags = handles;
        builder.bitField = 2 | 8 | 256;
        Request reply = (Request) builder.a();

        // Each handle is written under its own tag, and c() counts the same bytes.
        byte[] bytes = write(reply);
        assertEquals(reply.c(), bytes.length);
        Request parsed = (Request) Request.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(reply, parsed);
        assertEquals(3, parsed.getTrailer().limit);
        assertEquals("T-17", ((Record2) parsed.getTrailer().items.get(0)).name.toString());

        // The same handles sent packed (field 9, length 3: 5, 300) read the same.
        Request packed = (Request) Request.PARSER.a(
                new L3.m_2(new byte[] {0x4a, 3, 5, (byte) 0xac, 0x02}), new L3.D1_2());
        assertEquals(reply.packedValues, packed.packedValues);
        assertTrue(Request.defaultInstance.equals(Request.defaultInstance.e().a()));
    }
}
