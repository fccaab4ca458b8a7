package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

public class AnnouncementTest {

    private static byte[] write(L3.k2 message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        L3.o_2 output = new L3.o_2(bytes);
        message.b(output);
        output.flush();
        return bytes.toByteArray();
    }

    @Test
    public void filteredQuerySurvivesBytesAndMergesOverTheDefaultKind() throws IOException {
        AnnouncementQueryBuilder builder = new AnnouncementQueryBuilder();
        builder.bitField = 1 | 2;
        builder.kind = AnnouncementKind.GET_FILTERED_ANNOUNCEMENTS.number;
        PairBuilder detail = new PairBuilder();
        detail.presenceBits = 1 | 2;
        detail.amount = 40;
        detail.label = "road";
        builder.detail = detail.a();
        Announcement query = (Announcement) builder.a();

        byte[] bytes = write(query);
        assertEquals(query.c(), bytes.length);
        Announcement parsed = (Announcement) Announcement.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertEquals(query, parsed);
        assertEquals(40, parsed.getDetail().id_);

        AnnouncementQueryBuilder merged = new AnnouncementQueryBuilder();
        merged.mergeAnnouncement(parsed);
        assertEquals(AnnouncementKind.GET_FILTERED_ANNOUNCEMENTS.number, merged.m().kind);
        assertEquals(query, merged.a());
    }

    @Test
    public void unknownKindIsKeptButLeavesTheQueryIncomplete() throws IOException {
        byte[] bytes = {8, 5};
        Announcement parsed = (Announcement) Announcement.PARSER.a(new L3.m_2(bytes), new L3.D1_2());
        assertFalse(parsed.hasKind());
        assertFalse(parsed.j());
        assertArrayEquals(bytes, write(parsed));
    }
}
