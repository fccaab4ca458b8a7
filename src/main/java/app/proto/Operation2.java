package app.proto;

/**
 * What a connection-channel request (ClientInfo) asks of the server; a() returns the wire number.
 * CONNECT is the default (0), the number an unset request carries.
 */
public enum Operation2 implements L3.X1_2 {
    CONNECT(0),
    DISCONNECT(1),
    AUTHENTICATE(2),
    AUTH_RESET_PASSWORD(3),
    CHECK_UPDATE(4),
    SERVER_TIME(5),
    SEND_EMAIL(6);
    public final int number;

    private Operation2(int number) {
        this.number = number;
    }

    public static Operation2 forNumber(int number) {
        for (Operation2 value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
