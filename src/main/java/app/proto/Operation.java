package app.proto;

/**
 * The kind of a track request (Message2's required Type field). Numbered in the order TrackProto
 * names the request's parts, from GET_POSITIONS, the default 1 (GET_TRACK is TrackHandle, the
 * ninth, UPDATE_GPS_STATS is GpsUpdate, the tenth); SET_TOTAL_TRACK_STATS (a track's stats and its
 * handle) follows the last part; only the kinds the code names.
 */
public enum Operation implements L3.X1_2 {
    GET_POSITIONS(1),
    PUT_POSITIONS(2),
    GET_TRACKS(3),
    GET_GPS_STATS(7),
    UPDATE_TRACK_STATS(8),
    GET_TRACK(9),
    UPDATE_GPS_STATS(10),
    SET_TOTAL_TRACK_STATS(15);

    public final int number;

    Operation(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    public static Operation forNumber(int number) {
        for (Operation operation : values()) {
            if (operation.number == number) {
                return operation;
            }
        }
        return null;
    }
}
