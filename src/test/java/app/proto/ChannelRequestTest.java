package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class ChannelRequestTest {

    private static byte[] write(L3.k2 message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        L3.o_2 output = new L3.o_2(bytes);
        message.b(output);
        output.flush();
        return bytes.toByteArray();
    }

    @Test
    public void trackRequestOnItsChannelSurvivesBytesAndARepeatedPartMerges() throws IOException {
        InfoBuilder handles = new InfoBuilder();
        handles.addHandle(7);
        handles.addHandle(9);
        MessageBuilder2 track = new MessageBuilder2();
        track.setOperation(Operation.PUT_POSITIONS);
        track.setInfo(handles.a());
        ConfigBuilder7 request = new ConfigBuilder7();
        request.bitField0 |= 1;
        request.state = ChannelType.TRACKING.number;
        request.setExt(track);
        EnvelopeFactory sent = request.m();

        byte[] bytes = write(sent);
        assertEquals(sent.c(), bytes.length);
        EnvelopeFactory read = (EnvelopeFactory) EnvelopeFactory.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(sent, read);
        assertEquals(Arrays.asList(7, 9), read.getExt().getInfo().handles);

        // the track request sent twice: its handles add up, as the second part merges into the first
        byte[] twice = new byte[bytes.length * 2];
        System.arraycopy(bytes, 0, twice, 0, bytes.length);
        System.arraycopy(bytes, 0, twice, bytes.length, bytes.length);
        EnvelopeFactory merged = (EnvelopeFactory) EnvelopeFactory.PARSER.a(new L3.m_2(twice), new L3.D1_2());
        assertEquals(Arrays.asList(7, 9, 7, 9), merged.getExt().getInfo().handles);

        // without its kind the track request is incomplete
        assertFalse(new MessageBuilder2().m().j());
    }
}
