package app.proto;

/**
 * The kind of a server reply (MessageParser's required Type field): a plain ACK or a NAK with its
 * error, or the reply of one channel, named and numbered in the order of the reply's fields as
 * Descriptors lists them (ACL is the last, unnamed one).
 */
public enum AckType implements L3.X1_2 {
    ACK(1),
    NAK(2),
    CONNECTION(3),
    ADMINISTRATION(4),
    SUPPORT(5),
    TRACKING(6),
    PROJECT(7),
    VEHICLE(8),
    FILE(9),
    ANNOUNCEMENTS(10),
    LICENSE(11),
    PRODUCTS(12),
    REPORT(13),
    CONFIG(14),
    TRACKER(15),
    MATERIAL(16),
    STRUCTURE(17),
    COST_CODE(18),
    ACL(19);

    public final int number;

    AckType(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    public static AckType forNumber(int number) {
        for (AckType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
