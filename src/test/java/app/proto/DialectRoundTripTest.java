package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.google.protobuf.UninitializedMessageException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

/** A round trip through a file of each dialect, now written on the L3 runtime. */
public class DialectRoundTripTest {

    private static byte[] write(L3.k2 message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        L3.o_2 output = new L3.o_2(bytes);
        message.b(output);
        output.flush();
        return bytes.toByteArray();
    }

    @Test
    public void wirePairBuilderReadsBackWhatItBuilt() throws IOException {
        PairBuilder4 builder = new PairBuilder4();
        builder.presenceBits = 3;
        builder.start = 7;
        builder.end = -2;
        IntPairMessage pair = (IntPairMessage) builder.a();
        PairBuilder4 reader = new PairBuilder4();
        reader.parseFrom(new L3.m_2(write(pair)), new L3.D1_2());
        assertEquals(pair, reader.m());
        assertEquals(-2, reader.end);
        // Both numbers are required.
        reader.presenceBits = 1;
        assertFalse(reader.j());
        try {
            reader.a();
            fail();
        } catch (UninitializedMessageException expected) {
        }
    }

    @Test
    public void protocolIntValueBuilderReadsBackWhatItBuilt() throws IOException {
        IntValueBuilder2 builder = new IntValueBuilder2();
        builder.bitField0 = 1;
        builder.value = 4096;
        IntValue2 value = (IntValue2) builder.a();
        IntValueBuilder2 reader = new IntValueBuilder2();
        reader.readFrom(new L3.m_2(write(value)), new L3.D1_2());
        IntValue2 read = reader.m();
        assertEquals(value, read);
        assertEquals(value.hashCode(), read.hashCode());
        assertEquals(4096, read.value);
        assertFalse(new IntValueBuilder2().m().j());
    }

    @Test
    public void protobufApiConfigMessageKeepsUnknownFields() throws IOException {
        // Field 3, varint 9: ConfigMessage has no fields, so it is kept as unknown.
        byte[] bytes = {24, 9};
        ConfigMessage message = (ConfigMessage) ConfigMessage.emptyInstance.a(new L3.m_2(bytes), new L3.D1_2());
        assertArrayEquals(bytes, write(message));
        assertEquals(message, message.e().a());
        assertFalse(message.equals(ConfigMessage.defaultInstance));
    }

    @Test
    public void protocolPreferencesTravelInATrackerBatch() throws IOException {
        ChildBuilder tracker = new ChildBuilder();
        tracker.bitField0 = 1 | 2 | 64;
        tracker.width = 12;
        tracker.title = "SN-7";
        tracker.enabled = true;
        Preferences2 first = (Preferences2) tracker.a();
        ChildBuilder summary = new ChildBuilder();
        summary.bitField0 = 16;
        summary.summary = "north gate";
        ChildBuilder update = first.e();
        update.mergeFrom(summary.m());
        assertEquals("SN-7", update.m().getTitle());
        assertEquals("north gate", update.m().getSummary());
        ShapeBuilder batch = new ShapeBuilder();
        batch.bits = 1;
        batch.width = 1;
        batch.items = java.util.Arrays.asList(first, new ChildBuilder().m());
        RecordMessage2 message = batch.m();
        RecordMessage2 read = (RecordMessage2) RecordMessage2.parser.a(new L3.m_2(write(message)), new L3.D1_2());
        assertEquals(message, read);
        assertEquals("SN-7", ((Preferences2) read.items.get(0)).getTitle());
        // The second tracker has no handle (width), so the batch is not complete.
        assertFalse(read.j());
    }

    @Test
    public void protocolRangeReadsItsTrackersAndNeedsTheirSerials() throws IOException {
        PreferencesBuilder tracker = new PreferencesBuilder();
        tracker.bitField0 = 1 | 0x20;
        tracker.name = "SN-9";
        tracker.ratio = 0.5;
        tracker.items = java.util.Arrays.asList(new MaterialComment());
        BatchBuilder batch = new BatchBuilder();
        batch.items = java.util.Arrays.asList(tracker.m(), new PreferencesBuilder().m());
        Range range = batch.m();
        Range read = (Range) Range.PARSER.a(new L3.m_2(write(range)), new L3.D1_2());
        assertEquals(range, read);
        assertEquals(0.5, ((Preferences) read.items.get(0)).ratio, 0);
        // The second tracker has no serial (name), so the batch is not complete.
        assertFalse(read.j());
    }

    @Test
    public void aclRequestKeepsAnUnknownOperationAndNeedsOne() throws IOException {
        AclRequestBuilder builder = new AclRequestBuilder();
        builder.bits = 1 | 8;
        builder.operation = AclOperation.UPDATE_ACL.number;
        builder.scope = new VehicleResponseBuilder2().m();
        AclRequest request = builder.m();
        AclRequest read = (AclRequest) AclRequest.PARSER.a(new L3.m_2(write(request)), new L3.D1_2());
        assertEquals(request, read);
        // The scope holds no file, so the request is not complete.
        assertFalse(read.j());
        // An operation number outside 1 to 4 is kept as an unknown field: the request has none.
        AclRequest unknown = (AclRequest) AclRequest.PARSER.a(new L3.m_2(new byte[] {8, 9}), new L3.D1_2());
        assertFalse(unknown.hasOperation());
        assertArrayEquals(new byte[] {8, 9}, write(unknown));
    }

    @Test
    public void messagesFileEntryReadsBackWhatItBuilt() throws IOException {
        StringPairBuilder builder = new StringPairBuilder();
        builder.presence = 3;
        builder.firstString = "f-1";
        builder.secondString = "u-2";
        FileEntry entry = (FileEntry) builder.a();
        FileEntry read = (FileEntry) FileEntry.parser.a(new L3.m_2(write(entry)), new L3.D1_2());
        assertEquals(entry, read);
        assertEquals(entry.hashCode(), read.hashCode());
        assertEquals("u-2", read.getUserId());
        // Only the file id is required.
        builder.presence = 2;
        assertFalse(builder.m().j());
    }

    @Test
    public void wireTrackInfoMergesALaterFooterOverAnEarlierOne() throws IOException {
        FooterBuilder builder = TrackInfo.DEFAULT_INSTANCE.e();
        builder.bitField0 = 7;
        builder.name = "track";
        builder.label = "first";
        builder.count = 5;
        TrackInfo first = (TrackInfo) builder.a();
        TrackInfo read = (TrackInfo) TrackInfo.PARSER.a(new L3.m_2(write(first)), new L3.D1_2());
        assertEquals(first, read);
        FooterBuilder later = new FooterBuilder();
        later.bitField0 = 2;
        later.label = "second";
        FooterBuilder merged = read.e();
        merged.mergeFrom(later.m());
        TrackInfo result = merged.m();
        assertEquals("track", result.getName());
        assertEquals("second", result.getLabel());
        assertEquals(5, result.count);
        assertFalse(later.j());
    }

    @Test
    public void messagesRecordBuilderReadsItsFieldsAndKeepsUnknownOnes() throws IOException {
        messages.RecordBuilder builder = new messages.RecordBuilder();
        builder.bitField = 0x19;
        builder.count_ = 12;
        builder.enabled_ = true;
        builder.visible_ = true;
        byte[] bytes = write(builder.a());
        // Field 4, varint 1: not a VertexList field, so it is kept as unknown.
        byte[] withUnknown = java.util.Arrays.copyOf(bytes, bytes.length + 2);
        withUnknown[bytes.length] = 32;
        withUnknown[bytes.length + 1] = 1;
        messages.RecordBuilder reader = new messages.RecordBuilder();
        reader.parsePartialFrom(new L3.m_2(withUnknown), new L3.D1_2());
        messages.VertexList read = reader.m();
        assertEquals(12, read.count_);
        assertFalse(read.hasLabel());
        assertArrayEquals(withUnknown, write(read));
    }

    @Test
    public void wireItemBuilderReadsItsMessageThroughTheMessagesParser() throws IOException {
        ItemBuilder4 builder = new ItemBuilder4();
        builder.presenceBits = 5;
        builder.value = 300;
        builder.active = true;
        ItemMessage item = builder.a();
        ItemBuilder4 reader = new ItemBuilder4();
        reader.parseFrom(new L3.m_2(write(item)), new L3.D1_2());
        assertEquals(item, reader.m());
        assertEquals(300, reader.value);
        assertFalse(reader.m().hasFirstFlag());
    }

    @Test
    public void telemetryAndGrantReadBackAndNeedTheirRequiredFields() throws IOException {
        VehicleInfoBuilder reading = new VehicleInfoBuilder();
        reading.bitField = 1 | 2 | 4 | 32 | 64;
        reading.name = "SN-7";
        reading.serial = 1700000000000L;
        reading.year = 3;
        reading.capacity = 12.5;
        reading.active = true;
        MaterialComment telemetry = (MaterialComment) reading.a();
        MaterialComment read = (MaterialComment) MaterialComment.PARSER.a(new L3.m_2(write(telemetry)), new L3.D1_2());
        assertEquals(telemetry, read);
        assertEquals(12.5, read.score, 0.0);
        GrantBuilder grant = new GrantBuilder();
        grant.bitField0_ = 1 | 4;
        grant.code = 2;
        grant.label = "viewer";
        assertFalse(grant.j());
        grant.bitField0_ |= 2;
        VehicleInfo info = (VehicleInfo) grant.a();
        assertEquals(info, VehicleInfo.parser.a(new L3.m_2(write(info)), new L3.D1_2()));
    }

    @Test
    public void fileEntryOfFourteenFieldsReadsBackAndNeedsItsHandle() throws IOException {
        ConfigBuilder5 builder = new ConfigBuilder5();
        builder.bitField0_ = 1 | 4 | 256 | 8192;
        builder.width_ = 41;
        builder.title_ = "plan.kmz";
        builder.timestamp_ = 1700000000123L;
        builder.notes_ = "site";
        ConfigMessage5 entry = (ConfigMessage5) builder.a();
        ConfigMessage5 read = (ConfigMessage5) ConfigMessage5.PARSER.a(new L3.m_2(write(entry)), new L3.D1_2());
        assertEquals(entry, read);
        assertEquals(entry.hashCode(), read.hashCode());
        assertEquals(1700000000123L, read.timestamp);
        builder.bitField0_ = 4;
        assertFalse(builder.m().j());
    }

    @Test
    public void pageInfoKeepsAnUnknownLevelAsAnUnknownField() throws IOException {
        PageInfo known = (PageInfo) PageInfo.PARSER.a(new L3.m_2(new byte[] {8, 1}), new L3.D1_2());
        assertEquals(Level.GET_CONFIGURATION.number, known.level);
        assertEquals(known, known.e().a());
        byte[] unknownLevel = {8, 2};
        PageInfo read = (PageInfo) PageInfo.PARSER.a(new L3.m_2(unknownLevel), new L3.D1_2());
        assertFalse(read.hasLevel());
        assertFalse(read.j());
        assertArrayEquals(unknownLevel, write(read));
    }

    @Test
    public void vehicleRequestReadsBackAndNeedsItsAction() throws IOException {
        RequestBuilder4 builder = new RequestBuilder4();
        builder.setType(VehicleAction.DELETE_VEHICLE);
        builder.bitField |= 32;
        builder.payload = "asset-9";
        Request3 request = builder.a();
        Request3 read = (Request3) Request3.PARSER.a(new L3.m_2(write(request)), new L3.D1_2());
        assertEquals(request, read);
        assertEquals(VehicleAction.DELETE_VEHICLE.code, read.type);
        assertFalse(new RequestBuilder4().j());
    }

    @Test
    public void createFolderRequestReadsBackAndNeedsParentAndName() throws IOException {
        RequestBuilder5 builder = new RequestBuilder5();
        builder.bitField0 = 3;
        builder.number = 42;
        builder.text = "plans";
        CreateFolderRequest read = (CreateFolderRequest) CreateFolderRequest.parser.a(
                new L3.m_2(write(builder.a())), new L3.D1_2());
        assertEquals(42, read.number);
        assertEquals("plans", read.getText());
        builder.bitField0 = 1;
        assertFalse(builder.j());
        try {
            builder.a();
            fail();
        } catch (UninitializedMessageException expected) {
        }
    }

    @Test
    public void itemListKeepsItsItemsAndSubContentAndMergesARepeatedSub() throws IOException {
        // Name "a", an item holding field 1 = 5, then the sub twice (field 2 = 3, field 3 = 4).
        byte[] bytes = {10, 1, 97, 18, 2, 8, 5, 26, 2, 16, 3, 26, 2, 24, 4};
        messages.ItemList read = (messages.ItemList) messages.ItemList.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals("a", read.getNameString());
        assertArrayEquals(new byte[] {10, 1, 97, 18, 2, 8, 5, 26, 4, 16, 3, 24, 4}, write(read));
        assertEquals(read, read.e().a());
    }

    @Test
    public void structureRequestKeepsAnUnknownModeAndNeedsAKnownOne() throws IOException {
        SettingsMessageBuilder builder = new SettingsMessageBuilder();
        builder.bitField0 = 1 | 2048 | 131072;
        builder.maxRetries = 3;
        builder.unknownFields = "List A";
        SettingsMessage request = builder.m();
        SettingsMessageBuilder reader = new SettingsMessageBuilder();
        reader.mergeFromStream(new L3.m_2(write(request)), new L3.D1_2());
        assertEquals(request, reader.m());
        assertEquals(3, reader.maxRetries);
        // Mode 9 is no StructureMode: it travels as an unknown field and the request stays incomplete.
        byte[] unknownMode = {96, 3, 8, 9};
        SettingsMessage read = new SettingsMessage(new L3.m_2(unknownMode), new L3.D1_2());
        assertFalse(read.j());
        assertArrayEquals(unknownMode, write(read));
    }

    @Test
    public void clusterStateReadsBackFieldsPastItsThirtySecond() throws IOException {
        RequestBuilder client = new RequestBuilder();
        client.setOperation(Operation2.AUTHENTICATE);
        ClusterStateBuilder builder = new ClusterStateBuilder();
        builder.bitField0 = 1 | 131072;
        builder.clientInfo = client.a();
        builder.bitField1 = 2 | 32;
        builder.clusterName = "north";
        builder.generation = 7;
        ClusterState state = (ClusterState) builder.a();
        ClusterState read = (ClusterState) ClusterState.PARSER.a(new L3.m_2(write(state)), new L3.D1_2());
        assertEquals(state, read);
        assertEquals("north", read.getClusterName());
        assertEquals(7, read.generation);
        assertEquals(Operation2.AUTHENTICATE.number, read.getClientInfo().version);
        assertFalse(read.hasMetricsInfo());
        // The status is required.
        assertFalse(new ClusterStateBuilder().m().j());
    }

    @Test
    public void clientInfoKeepsAnUnknownOperationAndNeedsAKnownOne() throws IOException {
        byte[] bytes = {8, 99};
        ClientInfo read = (ClientInfo) ClientInfo.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertFalse(read.hasVersion());
        assertFalse(read.j());
        assertArrayEquals(bytes, write(read));
    }
}
