package app.proto;

/**
 * The kind of a tracker request (SettingsMessage2's required Type field). The names are the
 * request's fields as TrackerProtos lists them, numbered in that order from GET_TRACKERS, the
 * default 1, which Settings also takes for a number it does not know.
 */
public enum TrackerType implements L3.X1_2 {
    GET_TRACKERS(1),
    ADD_TRACKER(2),
    UPDATE_TRACKER(3),
    UPDATE_TRKR_PROJ(4),
    DELETE_TRACKER(5),
    GET_CUST_TRACKERS(6),
    UPDATE_TRKR_ALT_CUSTOMER(7),
    UPDATE_TRKR_ALT_PROJECT(8),
    USE_TRKR_ALTERNATE(9);

    public final int number;

    TrackerType(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    public static TrackerType forNumber(int number) {
        for (TrackerType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
