package app.proto;

/**
 * The channel an EnvelopeFactory message is for (its required Type field). The names are the
 * message's channel fields as ModelDescriptors lists them, numbered in that order from
 * CONNECTION, the default 1, which ConfigBuilder7 also takes for a number it does not know. ACL
 * is the last, unnamed one (the ACL request, EnvelopeFactory's logging).
 */
public enum ChannelType implements L3.X1_2 {
    CONNECTION(1),
    ADMINISTRATION(2),
    SUPPORT(3),
    TRACKING(4),
    PROJECT(5),
    VEHICLE(6),
    FILE(7),
    LICENSE(8),
    ANNOUNCE(9),
    REPORT(10),
    CONFIG(11),
    TRACKER(12),
    MATERIAL(13),
    STRUCTURE(14),
    COST_CODE(15),
    ACL(16);

    public final int number;

    ChannelType(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    public static ChannelType forNumber(int number) {
        for (ChannelType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
