package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

public class Batch3MessagesTest {

    private static byte[] write(L3.k2 message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        L3.o_2 output = new L3.o_2(bytes);
        message.b(output);
        output.flush();
        return bytes.toByteArray();
    }

    @Test
    public void countParsedByItsJoinedParserEqualsTheBuiltOne() throws IOException {
        CountBuilder builder = new CountBuilder();
        builder.bitField = 1;
        builder.value = 300;
        Count count = (Count) builder.a();
        byte[] bytes = write(count);
        Count parsed = (Count) Count.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(count, parsed);
        assertEquals(count.hashCode(), parsed.hashCode());
        assertEquals(300, parsed.value);
    }

    @Test
    public void queryOptionsSurviveBytesAndParser() throws IOException {
        FileEntryBuilder builder = new FileEntryBuilder();
        builder.bitField0 = 1 | 4 | 128 | 512;
        builder.start = 20;
        builder.name = "site plan";
        builder.ascending = true;
        builder.depth = 3;
        QueryOptions options = (QueryOptions) builder.a();
        byte[] bytes = write(options);
        assertEquals(options.c(), bytes.length);
        QueryOptions parsed = (QueryOptions) QueryOptions.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(options, parsed);
        assertEquals(options.hashCode(), parsed.hashCode());
        assertTrue(parsed.hasAscending());
        assertFalse(parsed.hasEnd());
        // Standard protobuf: field 3 is the name, field 10 the depth.
        UnknownFieldSet standard = UnknownFieldSet.parseFrom(bytes);
        assertEquals("site plan", standard.getField(3).getLengthDelimitedList().get(0).toStringUtf8());
        assertEquals(3L, (long) standard.getField(10).getVarintList().get(0));
        assertEquals(options, parsed.e().a());
    }

    @Test
    public void queryOptionsWithoutStartAreRefused() {
        FileEntryBuilder builder = new FileEntryBuilder();
        builder.bitField0 = 4;
        builder.name = "no start";
        try {
            builder.a();
            fail("start is required");
        } catch (UninitializedMessageException expected) {
            assertFalse(builder.m().j());
        }
    }

    @Test
    public void licenceRequestKeepsItsOperationAndFilterAndNeedsAnOperation() throws IOException {
        byte[] filterBytes = {8, 5};
        LicenseRequestBuilder builder = new LicenseRequestBuilder();
        builder.setOperation(LicenseOperation.CHECKOUT_LICENSE);
        builder.bitField0_ |= 4 | 64;
        builder.name = "P1";
        builder.filter = (Ledger) Ledger.PARSER.a(new L3.m_2(filterBytes), new L3.D1_2());
        LicenseRequest request = builder.a();
        byte[] bytes = write(request);
        LicenseRequest parsed = (LicenseRequest) LicenseRequest.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(request, parsed);
        assertEquals(LicenseOperation.CHECKOUT_LICENSE.number, parsed.operation);
        // The filter's fields, which no file reads, still travel as they came.
        assertArrayEquals(filterBytes, write(parsed.getFilter()));
        try {
            new LicenseRequestBuilder().a();
            fail("the operation is required");
        } catch (UninitializedMessageException expected) {
        }
    }
}
