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

    @Test
    public void trackPositionTravelsThroughItsParserAndNeedsATime() throws IOException {
        MetricsBuilder2 builder = new MetricsBuilder2();
        builder.bitField0 = 1 | 2 | 4;
        builder.timestamp = 1700000000000L;
        builder.latitude = 52.5;
        builder.longitude = -1.25;
        ListEntry entry = builder.m();
        byte[] bytes = write(entry);
        assertEquals(entry.c(), bytes.length);
        ListEntry parsed = (ListEntry) ListEntry.parser.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(entry, parsed);
        assertEquals(entry.hashCode(), parsed.hashCode());
        assertEquals(-1.25, parsed.longitude, 0);
        assertFalse(parsed.hasAltitude());
        builder.bitField0 = 2;
        assertFalse(builder.m().j());
    }

    @Test
    public void namedValueParsedByNoteParserKeepsLabelCountAndTags() throws IOException {
        NamedValueBuilder builder = new NamedValueBuilder();
        builder.bitField0 = 1 | 2;
        builder.label = "trench";
        builder.count = 12;
        builder.tags = new L3.g2_2();
        builder.tags.add("a");
        builder.tags.add("b");
        builder.bitField0 |= 4;
        NamedValueMessage message = (NamedValueMessage) builder.a();
        NamedValueMessage parsed = (NamedValueMessage) NamedValueMessage.parser.a(new L3.m_2(write(message)), new L3.D1_2());
        assertEquals(message, parsed);
        assertEquals("trench", parsed.getLabel());
        assertEquals(2, parsed.tags.size());
        assertEquals(message, parsed.e().a());
    }

    @Test
    public void packedAndUnpackedNumbersJoinOneList() throws IOException {
        // Field 6 packed (3, 300), then field 6 unpacked (7), then field 8 (5).
        byte[] bytes = {50, 3, 3, (byte) 0xAC, 2, 48, 7, 64, 5};
        PackedMessage parsed = (PackedMessage) PackedMessage.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(java.util.Arrays.asList(3, 300, 7), parsed.firstValues);
        assertEquals(5L, parsed.sixthValue);
        PackedMessage again = (PackedMessage) PackedMessage.PARSER.a(new L3.m_2(write(parsed)), new L3.D1_2());
        assertEquals(parsed, again);
        assertEquals(parsed.c(), write(parsed).length);
    }

    @Test
    public void trackingBatchCarriesItsPositionsAndNeedsTimedOnes() throws IOException {
        MetricsBuilder2 point = new MetricsBuilder2();
        point.bitField0 = 1 | 2;
        point.timestamp = 1000L;
        point.latitude = 51.0;
        FileEntryBuilder2 builder = new FileEntryBuilder2();
        builder.bitField0 = 1 | 4 | 8;
        builder.fileId = "SN-1";
        builder.handle_ = 7;
        builder.entries = new java.util.ArrayList<>(java.util.Arrays.asList(point.m(), point.m()));
        Tracking batch = builder.a();
        Tracking parsed = (Tracking) Tracking.PARSER.a(new L3.m_2(write(batch)), new L3.D1_2());
        assertEquals(batch, parsed);
        assertEquals("SN-1", parsed.getFileId());
        assertEquals(2, parsed.entries.size());
        assertEquals(7, parsed.handle);
        point.bitField0 = 2;
        FileEntryBuilder2 untimed = parsed.e();
        untimed.bitField0 |= 8;
        untimed.entries = new java.util.ArrayList<>(java.util.Arrays.asList(point.m()));
        assertFalse(untimed.m().j());
    }
}
