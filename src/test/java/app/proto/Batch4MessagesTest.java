package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;

public class Batch4MessagesTest {

    private static byte[] write(L3.k2 message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        L3.o_2 output = new L3.o_2(bytes);
        message.b(output);
        output.flush();
        return bytes.toByteArray();
    }

    private static Color2 color(String label) {
        RequestBuilder3 builder = new RequestBuilder3();
        builder.presenceMask = 1;
        builder.label = label;
        return (Color2) builder.a();
    }

    @Test
    public void refMessageWithNestedListSurvivesBytesAndItsBuilder() throws IOException {
        ListContainerBuilder list = new ListContainerBuilder();
        list.bitField0 = 1 | 4;
        list.start = 12;
        list.items = new ArrayList<>();
        list.items.add(color("north"));
        list.items.add(color("east"));
        StyleBuilder style = new StyleBuilder();
        style.bits = 1 | 4;
        style.fill = (CountedListMessage) list.a();
        style.zIndex = 7;
        RefMessage message = (RefMessage) style.a();

        byte[] bytes = write(message);
        assertEquals(message.c(), bytes.length);
        RefMessage parsed = (RefMessage) RefMessage.parser.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(message, parsed);
        assertEquals(message.hashCode(), parsed.hashCode());
        assertFalse(parsed.hasSecond());
        assertEquals(7, parsed.tag);
        assertEquals(12, parsed.getFirst().id);
        assertEquals(2, parsed.getFirst().items.size());
        assertEquals("east", ((Color2) parsed.getFirst().items.get(1)).getLabel());
        assertEquals(message, parsed.e().a());
    }

    @Test
    public void structureRequestWithItsModeIsBuiltAndReadBack() throws IOException {
        SettingsMessageBuilder builder = SettingsMessage.DEFAULT_INSTANCE.e();
        builder.bitField0 = 1;
        builder.mode = StructureMode.GET_STRUCTURES.number;
        SettingsMessage request = (SettingsMessage) builder.a();
        byte[] bytes = write(request);
        assertEquals(request, SettingsMessage.PARSER.a(new L3.m_2(bytes), new L3.D1_2()));
    }

    @Test
    public void noteKeepsAFieldItDoesNotKnowAndWritesItBack() throws IOException {
        // label "abc" (field 1), count 4 (field 2), then field 5 = 7, which Note does not define.
        byte[] bytes = {10, 3, 'a', 'b', 'c', 16, 4, 40, 7};
        Note note = (Note) Note.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals("abc", note.getLabel());
        assertTrue(note.hasCount());
        assertEquals(4, note.count);
        assertEquals(2, note.i().c());
        assertArrayEquals(bytes, write(note));
        assertArrayEquals(bytes, write((Note) note.e().a()));
    }

    @Test
    public void userRequestCarriesItsKindAndRequestAndKeepsAnUnknownKindAside() throws IOException {
        OwnerBuilder owner = new OwnerBuilder();
        owner.presenceBits = 1;
        owner.handle = 42;
        QueryBuilder builder = new QueryBuilder();
        builder.bitField = 1 | 0x10;
        builder.queryType = Kind.DELETE_USER.number;
        builder.paging = owner.a();
        Envelope request = (Envelope) builder.a();

        byte[] bytes = write(request);
        Envelope parsed = (Envelope) Envelope.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(request, parsed);
        assertEquals(Kind.DELETE_USER, Kind.forNumber(parsed.kind));
        assertEquals(42, parsed.getOwner().handle);
        assertEquals(request, parsed.e().a());

        // kind 99 names no request type: it is kept as an unknown field, and without a kind the
        // request is incomplete.
        Envelope unknownKind = (Envelope) Envelope.PARSER.a(new L3.m_2(new byte[] {8, 99}), new L3.D1_2());
        assertFalse(unknownKind.hasKind());
        assertFalse(unknownKind.j());
        assertArrayEquals(new byte[] {8, 99}, write(unknownKind));
    }

    @Test
    public void costCodeRequestNeedsItsPartsCompleteAndSurvivesItsParser() throws IOException {
        CostCodeBuilder builder = new CostCodeBuilder();
        builder.presenceBits = 1 | 0x200 | 0x2000;
        builder.costCodeType = CostcodeMethod.DELETE_COSTCODE_LIST.number;
        builder.fee = new FeeBuilder().m();
        builder.comment = "old list";
        // the list to delete is named without its id, so the request is refused
        try {
            builder.a();
            fail();
        } catch (RuntimeException expected) {
        }

        FeeBuilder fee = new FeeBuilder();
        fee.presenceBits = 1;
        fee.costCodeListId = 9;
        builder.fee = fee.a();
        Event request = (Event) builder.a();
        Event parsed = (Event) Event.PARSER.a(new L3.m_2(write(request)), new L3.D1_2());
        assertEquals(request, parsed);
        assertEquals(9, parsed.getRegion().costCodeListId);
        assertEquals("old list", parsed.getNote());
        assertFalse(parsed.hasOwner());
    }

    @Test
    public void archiveProgressMergesARepeatedProjectAndNeedsItsCounts() throws IOException {
        SensorDataBuilder named = new SensorDataBuilder();
        named.bitField = 1 | 2;
        named.type = 3;
        named.name = "site";
        SensorDataBuilder zoned = new SensorDataBuilder();
        zoned.bitField = 1 | 4096;
        zoned.type = 3;
        zoned.tag = "UTC";
        QueryOptionsBuilder first = new QueryOptionsBuilder();
        first.presenceMask = 1 | 2 | 4 | 16;
        first.startTime = 5;
        first.endTime = 10;
        first.bounds = named.a();
        QueryOptionsBuilder second = new QueryOptionsBuilder();
        second.presenceMask = 16;
        second.bounds = zoned.a();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(write(first.a()));
        bytes.write(write(second.m()));

        // the project sent twice is merged, not replaced
        QueryOptions2 parsed = (QueryOptions2) QueryOptions2.parser.a(new L3.m_2(bytes.toByteArray()), new L3.D1_2());
        assertEquals("site", parsed.getBounds().getName());
        assertEquals("UTC", parsed.getBounds().getTag());
        assertTrue(parsed.j());
        assertFalse(second.m().j());
    }

    @Test
    public void administrationReplyKeepsItsStatusesAndSurvivesItsParser() throws IOException {
        Item2Builder storepath = new Item2Builder();
        storepath.bitField0_ = 1 | 2;
        storepath.id = 4;
        storepath.name = "/data";
        RecordItem status = (RecordItem) RecordItem.PARSER.a(new L3.m_2(new byte[] {8, 1}), new L3.D1_2());
        RecordBuilder3 builder = new RecordBuilder3();
        builder.bits = 1 | 0x40 | 0x40000;
        builder.count = 2;
        builder.quota = storepath.a();
        builder.items = new ArrayList<>();
        builder.items.add(status);
        Record reply = (Record) builder.a();

        byte[] bytes = write(reply);
        Record parsed = Record.parser.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(reply, parsed);
        assertEquals("/data", parsed.getQuota().getName());
        assertEquals(1, parsed.items.size());
        assertArrayEquals(new byte[] {8, 1}, write((RecordItem) parsed.items.get(0)));
        assertEquals(reply, parsed.e().a());
    }

    @Test
    public void fileReplyMergesAPageSentTwiceAndNeedsItsItemsComplete() throws IOException {
        // field 2 (the items page) twice: one item of type 3, then one of type 4 with "more" set;
        // between them field 3, the URL "u"
        byte[] bytes = {18, 4, 10, 2, 8, 3, 26, 1, 'u', 18, 6, 10, 2, 8, 4, 16, 1};
        ReportBuilder2 reply = (ReportBuilder2) ReportBuilder2.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(2, reply.getReportBody().costCodes.size());
        assertEquals(4, ((ProductInfo) reply.getReportBody().costCodes.get(1)).type);
        assertTrue(reply.getReportBody().deleted);
        assertEquals("u", reply.getLabel());
        assertTrue(reply.j());
        assertEquals(reply, ReportBuilder2.PARSER.a(new L3.m_2(write(reply)), new L3.D1_2()));
        assertEquals(reply, reply.e().a());

        // an item without its type leaves the reply incomplete
        ReportBuilder2 partial = (ReportBuilder2) ReportBuilder2.PARSER.a(new L3.m_2(new byte[] {18, 2, 10, 0}), new L3.D1_2());
        assertFalse(partial.j());
    }
}
