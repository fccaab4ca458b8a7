package app.proto;

/**
 * What a licence request asks of the server; a() returns the wire number.
 */
public enum LicenseOperation implements L3.X1_2 {
    GET_ALL_LICENSES(0),
    GET_PRODUCT_CODES(1),
    CHECKOUT_LICENSE(2),
    CHECKIN_LICENSE(3),
    RENEW_LICENSE(4),
    LOG_COMMENT(5),
    VERIFY_LICENSE(6);
    public final int number;

    private LicenseOperation(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
