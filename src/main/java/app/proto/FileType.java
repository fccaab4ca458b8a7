/*
 * Lists two constants, FOLDER and FILE, each carrying the number a() returns, 0 and 1
 * respectively.
 */
package app.proto;

public enum FileType
        implements L3.X1_2 {
    /**
     * <code>FOLDER = 0;</code>
     */
    FOLDER(0),
    /**
     * <code>FILE = 1;</code>
     */
    FILE(1),
    ;

    public final int value;

    static {
        // result is discarded
        values();
    }

    private FileType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return value;
    }

}
