/*
 * Lists the seventeen request kinds of the protocol, each carrying a fixed wire number, and turns
 * numbers back into kinds through forNumber; a() exposes the number to the shared interface.
 */
package app.proto;

public enum Command implements L3.X1_2 {
    GET_TREE(0),
    ADD_FOLDER(1),
    DEL_FOLDER(2),
    GET_FILE(3),
    FILE_DATA(4),
    GET_VERSION(5),
    GET_VERSIONS(6),
    ADD_FILE(7),
    DEL_FILE(8),
    MOVE(9),
    RENAME(10),
    SET_DESCRIPTION(11),
    SET_ACCESS(12),
    GET_ACCT_INFO(13),
    GET_STORED_FILE(14),
    GET_STORED_FOLDER(15),
    FILE_DATA_STREAM(16);

    public final int number;

    static {
        values();
    }

    Command(int value) {
        this.number = value;
    }

    /**
     * Maps a wire number to its kind. Numbers 0 to 16 match declaration order, so 9 yields MOVE.
     * Any other value, such as 17 or -1, yields null, and callers must handle that.
     */
    public static Command forNumber(int value) {
        switch (value) {
            case 0:
                return GET_TREE;
            case 1:
                return ADD_FOLDER;
            case 2:
                return DEL_FOLDER;
            case 3:
                return GET_FILE;
            case 4:
                return FILE_DATA;
            case 5:
                return GET_VERSION;
            case 6:
                return GET_VERSIONS;
            case 7:
                return ADD_FILE;
            case 8:
                return DEL_FILE;
            case 9:
                return MOVE;
            case 10:
                return RENAME;
            case 11:
                return SET_DESCRIPTION;
            case 12:
                return SET_ACCESS;
            case 13:
                return GET_ACCT_INFO;
            case 14:
                return GET_STORED_FILE;
            case 15:
                return GET_STORED_FOLDER;
            case 16:
                return FILE_DATA_STREAM;
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        return this.number;
    }

}
