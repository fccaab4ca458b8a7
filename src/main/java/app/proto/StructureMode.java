package app.proto;

/**
 * The kind of a structure service request (SettingsMessage's mode, the request's Type field). Only
 * the number that the code names is known; SettingsMessage keeps any other number as an unknown
 * field and SettingsMessageBuilder reads it as GET_STRUCTURES.
 */
public enum StructureMode implements L3.X1_2 {
    GET_STRUCTURES(1);

    public final int number;

    StructureMode(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    public static StructureMode forNumber(int number) {
        for (StructureMode mode : values()) {
            if (mode.number == number) {
                return mode;
            }
        }
        return null;
    }
}
