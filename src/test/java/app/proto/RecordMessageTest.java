package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

public class RecordMessageTest {

    private static byte[] write(L3.k2 message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        L3.o_2 output = new L3.o_2(bytes);
        message.b(output);
        output.flush();
        return bytes.toByteArray();
    }

    private static RecordMessage parse(byte[] bytes) throws IOException {
        return (RecordMessage) RecordMessage.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
    }

    private static RecordMessage full() {
        ItemBuilder2 builder = new ItemBuilder2();
        builder.flags = 1 | 2 | 4 | 8 | 32;
        builder.text = "plan";
        builder.number = -5;
        builder.size = 7;
        builder.ratio = 0.25;
        builder.label = "layer";
        return builder.a();
    }

    @Test
    public void builtMessageSurvivesBytesAndParser() throws IOException {
        RecordMessage message = full();
        byte[] bytes = write(message);
        assertEquals(message.c(), bytes.length);
        RecordMessage parsed = parse(bytes);
        assertEquals(message, parsed);
        assertEquals(message.hashCode(), parsed.hashCode());
        assertEquals("layer", parsed.getLabel());
        assertFalse(parsed.hasLevel());
        // The bytes are standard protobuf: protobuf-java reads the same fields.
        UnknownFieldSet standard = UnknownFieldSet.parseFrom(bytes);
        assertEquals(-5L, (long) standard.getField(2).getVarintList().get(0));
        assertEquals(7, (int) standard.getField(3).getFixed32List().get(0));
        assertEquals(0.25, Double.longBitsToDouble(standard.getField(4).getFixed64List().get(0)), 0);
    }

    @Test
    public void unknownFieldsAreKeptThroughParseAndBuilder() throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(write(full()));
        CodedOutputStream extra = CodedOutputStream.newInstance(stream);
        extra.writeInt32(9, 42);
        extra.writeString(12, "later");
        extra.flush();
        byte[] bytes = stream.toByteArray();

        RecordMessage parsed = parse(bytes);
        assertFalse(parsed.equals(full()));
        assertArrayEquals(bytes, write(parsed));
        assertArrayEquals(bytes, write(parsed.e().a()));
    }

    @Test
    public void missingRequiredFieldIsRefused() throws IOException {
        ItemBuilder2 builder = new ItemBuilder2();
        builder.flags = 2;
        builder.number = 3;
        try {
            builder.a();
            fail("built without its required text");
        } catch (UninitializedMessageException expected) {
        }
        RecordMessage partial = builder.m();
        assertFalse(partial.j());
        assertFalse(parse(write(partial)).j());
        assertTrue(full().j());
    }
}
