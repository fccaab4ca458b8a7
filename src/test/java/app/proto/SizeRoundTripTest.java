package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.google.protobuf.UninitializedMessageException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

/** Size, written for SizeBuilder and SizeParser: width and height are both required. */
public class SizeRoundTripTest {

    private static byte[] write(L3.k2 message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        L3.o_2 output = new L3.o_2(bytes);
        message.b(output);
        output.flush();
        return bytes.toByteArray();
    }

    private static Size parse(byte[] bytes) {
        return (Size) Size.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
    }

    @Test
    public void builtSizeSurvivesBytesAndParser() throws IOException {
        SizeBuilder builder = Size.DEFAULT_INSTANCE.e();
        builder.width = 640;
        builder.height = 480;
        builder.bits = 1 | 2;
        Size size = builder.a();

        byte[] bytes = write(size);
        assertEquals(size.c(), bytes.length);
        Size parsed = parse(bytes);
        assertEquals(size, parsed);
        assertEquals(size.hashCode(), parsed.hashCode());
        assertEquals(480, parsed.height);
        assertEquals(size, parsed.e().a());
    }

    @Test
    public void sizeWithoutHeightIsRefused() throws IOException {
        SizeBuilder builder = new SizeBuilder();
        builder.width = 640;
        builder.bits = 1;
        try {
            builder.a();
            fail("built without its required height");
        } catch (UninitializedMessageException expected) {
        }
        Size partial = builder.m();
        assertFalse(parse(write(partial)).j());
    }
}
