/*
 * Builds LicenseRequest messages from seven fields tracked in bitField0_: operation 0x1, count
 * 0x2, name 0x4, product 0x8, key 0x10, limit 0x20 and filter 0x40. mergeFromMessage folds another
 * request in field by field, translating the operation number into a LicenseOperation and
 * combining filters through a LedgerBuilder. mergeFromStream feeds it from LicenseRequest.PARSER.
 * m copies the state into a new LicenseRequest, and a and n also throw when the result fails j.
 * The builder's own j requires an operation and, when a filter is present, a valid filter.
 */
package app.proto;

import java.io.Serializable;

public final class LicenseRequestBuilder extends L3.H1_2
{
    /**
     * Presence bits for the seven fields; the merge methods and setOperation set them, and m and j
     * read them.
     */
    public int bitField0_;
    public int count;
    public int limit;
    public int operation;
    /**
     * name, product and key start as empty strings in the no-argument constructor and are taken by
     * reference when merged.
     */
    public Object name;
    public Serializable product;
    public Serializable key;
    public Ledger filter;

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessorTable = LicenseProtos.licenseFieldAccessorTable;
        accessorTable.c(LicenseRequest.class, LicenseRequestBuilder.class);
        return accessorTable;
    }

    @Override
    public final LicenseRequest a() {
        LicenseRequest licenseRequest = this.m();
        if (!licenseRequest.j()) {
            throw L3.a_2.z(licenseRequest);
        }
        return licenseRequest;
    }

    @Override
    public final LicenseRequest m() {
        LicenseRequest licenseRequest = new LicenseRequest(this);
        licenseRequest.memoizedIsInitialized = -1;
        final int fromBitField0 = this.bitField0_;
        int toBitField0 = 0;
        // operation, name, product and key are copied whatever their bits, so an unset field
        // carries the builder's current value (0 or "" by default) while its bit stays clear.
        // count, limit and filter are copied only when their bits are set.
        if ((fromBitField0 & 0x1) != 0x0) {
            toBitField0 = 1;
        }
        licenseRequest.operation = this.operation;
        if ((fromBitField0 & 0x2) != 0x0) {
            licenseRequest.count = this.count;
            toBitField0 |= 0x2;
        }
        if ((fromBitField0 & 0x4) != 0x0) {
            toBitField0 |= 0x4;
        }
        licenseRequest.name = this.name;
        if ((fromBitField0 & 0x8) != 0x0) {
            toBitField0 |= 0x8;
        }
        licenseRequest.product = this.product;
        if ((fromBitField0 & 0x10) != 0x0) {
            toBitField0 |= 0x10;
        }
        licenseRequest.key = this.key;
        if ((fromBitField0 & 0x20) != 0x0) {
            licenseRequest.limit = this.limit;
            toBitField0 |= 0x20;
        }
        if ((fromBitField0 & 0x40) != 0x0) {
            licenseRequest.filter = this.filter;
            toBitField0 |= 0x40;
        }
        licenseRequest.bitField0_ = toBitField0;
        this.K();
        return licenseRequest;
    }

    public final void mergeFromMessage(LicenseRequest licenseRequest) {
        if (licenseRequest == LicenseRequest.DEFAULT_INSTANCE) {
            return;
        }
        if (licenseRequest.hasOperation()) {
            LicenseOperation licenseOperation;
            // Maps operation numbers 0 to 6 onto the enum. Any other number, for example 9,
            // reaches default, yields null, and is then stored as GET_ALL_LICENSES by the line
            // below.
            switch (licenseRequest.operation) {
                case 0: {
                    licenseOperation = LicenseOperation.GET_ALL_LICENSES;
                    break;
                }
                case 1: {
                    licenseOperation = LicenseOperation.GET_PRODUCT_CODES;
                    break;
                }
                case 2: {
                    licenseOperation = LicenseOperation.CHECKOUT_LICENSE;
                    break;
                }
                case 3: {
                    licenseOperation = LicenseOperation.CHECKIN_LICENSE;
                    break;
                }
                case 4: {
                    licenseOperation = LicenseOperation.RENEW_LICENSE;
                    break;
                }
                case 5: {
                    licenseOperation = LicenseOperation.LOG_COMMENT;
                    break;
                }
                case 6: {
                    licenseOperation = LicenseOperation.VERIFY_LICENSE;
                    break;
                }
                default: {
                    final LicenseOperation fallbackOperation = LicenseOperation.GET_ALL_LICENSES;
                    licenseOperation = null;
                    break;
                }
            }
            // Unknown operation numbers fall back to GET_ALL_LICENSES.
            this.setOperation((licenseOperation == null) ? LicenseOperation.GET_ALL_LICENSES : licenseOperation);
        }
        if (licenseRequest.hasCount()) {
            final int countValue = licenseRequest.count;
            this.bitField0_ |= 0x2;
            this.count = countValue;
            this.L();
        }
        // The value is taken as the same object from the other request, not copied; product and
        // key below work the same way.
        if (licenseRequest.hasName()) {
            this.bitField0_ |= 0x4;
            this.name = licenseRequest.name;
            this.L();
        }
        if (licenseRequest.hasProduct()) {
            this.bitField0_ |= 0x8;
            this.product = licenseRequest.product;
            this.L();
        }
        if (licenseRequest.hasKey()) {
            this.bitField0_ |= 0x10;
            this.key = licenseRequest.key;
            this.L();
        }
        if (licenseRequest.hasLimit()) {
            final int limitValue = licenseRequest.limit;
            this.bitField0_ |= 0x20;
            this.limit = limitValue;
            this.L();
        }
        if (licenseRequest.hasFilter()) {
            final Ledger filter = licenseRequest.getFilter();
            // A filter is combined only when the builder already holds one that is neither null
            // nor the default instance; otherwise the incoming filter replaces it.
            if ((this.bitField0_ & 0x40) != 0x0) {
                final Ledger currentFilter = this.filter;
                if (currentFilter != null && currentFilter != Ledger.DEFAULT_INSTANCE) {
                    // A fresh LedgerBuilder receives the current filter first and the incoming one
                    // second, and its m result becomes the new filter.
                    final LedgerBuilder builder = Ledger.DEFAULT_INSTANCE.e();
                    builder.mergeFrom(this.filter);
                    builder.mergeFrom(filter);
                    this.filter = builder.m();
                }
                else {
                    this.filter = filter;
                }
            }
            else {
                this.filter = filter;
            }
            this.L();
            // The bit is set after L() is called, whichever branch ran.
            this.bitField0_ |= 0x40;
        }
        this.I(licenseRequest.d);
        this.L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        LicenseRequest licenseRequest = null;
        try {
            licenseRequest = (LicenseRequest) LicenseRequest.PARSER.a(input, extensionRegistry);
        }
        catch (L3.c2_2 exception) {
            // On a parse error, finally merges the partly read request taken from the exception's
            // b field, then the exception from f() propagates.
            licenseRequest = (LicenseRequest) exception.b;
            throw sneakyThrow(exception.f());
        }
        finally {
            if (licenseRequest != null) {
                this.mergeFromMessage(licenseRequest);
            }
        }
    }

    /**
     * Stores the enum's number rather than the enum itself and marks operation present; every
     * merged operation passes through here.
     */
    public final void setOperation(final LicenseOperation operation) {
        this.bitField0_ |= 0x1;
        this.operation = operation.number;
        this.L();
    }

    @Override
    public final Object clone() {
        return (LicenseRequestBuilder) this.E();
    }

    public LicenseRequestBuilder() {
        super(null);
        // Defaults are operation number 0 and empty strings for name, product and key; count,
        // limit and filter keep Java defaults with their bits clear.
        this.operation = 0;
        this.name = "";
        this.product = "";
        this.key = "";
        final LicenseRequest licenseRequest = LicenseRequest.DEFAULT_INSTANCE;
    }

    public LicenseRequestBuilder(final D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.c_2 d() {
        return LicenseRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return LicenseProtos.licenseDescriptor;
    }

    @Override
    public final boolean j() {
        // operation is required: without bit 0x1 the builder is never ready.
        if ((this.bitField0_ & 0x1) == 0x0) {
            return false;
        }
        if ((this.bitField0_ & 0x40) != 0x0) {
            Ledger ledger;
            // A null filter whose bit is set is checked as the default Ledger.
            if (this.filter == null) {
                ledger = Ledger.DEFAULT_INSTANCE;
            }
            else {
                ledger = this.filter;
            }
            if (!ledger.j()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        // n validates through a, so it throws exactly when a does.
        return this.a();
    }

    @Override
    public final L3.c_2 o() {
        return this.m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        // u and v merge the same way; a message of any other type goes to the superclass's v.
        if (message instanceof LicenseRequest) {
            this.mergeFromMessage((LicenseRequest)message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof LicenseRequest) {
            this.mergeFromMessage((LicenseRequest)message);
        }
        else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        this.I(unknownFields);
        return this;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
