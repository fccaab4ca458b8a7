package app.proto;

/**
 * Kinds of report request; a() returns the wire number, not the ordinal.
 */
public enum ReportRequestType implements L3.X1_2 {
    GET_REPORT_LIST(1),
    RUN_REPORT(2),
    GET_ACTIVE_PRODUCT_CODES(3);
    public final int number;

    private ReportRequestType(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
