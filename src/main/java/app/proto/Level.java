package app.proto;

/**
 * The kind of a PageInfo (ProtocolDescriptors' type message, its Type field). Only the number that
 * the code names is known; CompositeParser keeps any other number as an unknown field and
 * ConfigBuilder reads it as GET_CONFIGURATION.
 */
public enum Level implements L3.X1_2 {
    GET_CONFIGURATION(1);

    public final int number;

    Level(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    public static Level forNumber(int number) {
        for (Level level : values()) {
            if (level.number == number) {
                return level;
            }
        }
        return null;
    }
}
