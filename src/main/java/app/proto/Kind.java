package app.proto;

/**
 * Request types of the user service, in the order of the request's fields (GetUsers is field 2);
 * forNumber returns null for a number outside 1 to 10.
 */
public enum Kind implements L3.X1_2 {
    GET_USERS(1),
    ADD_USER(2),
    UPDATE_USER(3),
    DELETE_USER(4),
    SET_USER_PW(5),
    GET_LICENSE_LOG(6),
    LICENSE_USER(7),
    LICENSE_DURATION(8),
    USER_LICENSE_REQ(9),
    USER_ACTION_REQ(10);

    public final int number;

    Kind(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    public static Kind forNumber(int number) {
        for (Kind kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
