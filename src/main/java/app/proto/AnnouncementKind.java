package app.proto;

/**
 * Kinds of announcement query; a() returns the wire number, not the ordinal.
 */
public enum AnnouncementKind implements L3.X1_2 {
    GET_ALL_ANNOUNCEMENTS(1),
    GET_FILTERED_ANNOUNCEMENTS(2);
    public final int number;

    private AnnouncementKind(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
