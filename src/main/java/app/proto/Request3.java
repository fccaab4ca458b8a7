package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A vehicle request (VehicleProto's request type): its action (field 1, a VehicleAction number,
 * required), a Route (10), a RecordMessage (15), a Theme (16), a Summary (17) and the vehicle's
 * asset id (18), present when bits 1 to 32 of bitField are set in that order. The present
 * RecordMessage, Theme and Summary must themselves be complete.
 */
public final class Request3 extends L3.V1_2 {
    public static final Request3 DEFAULT_INSTANCE = new Request3();
    public static final VehicleRequestParser PARSER = new VehicleRequestParser();
    public int bitField;
    public int type;
    public Route user;
    public RecordMessage license;
    public Theme userAction;
    public Summary licenseLog;
    public volatile Serializable payload;
    public byte memoizedIsInitialized;

    public Request3() {
        this.memoizedIsInitialized = -1;
        this.type = 8;
        this.payload = "";
    }

    public Request3(L3.H1_2 builder) {
        super(builder);
    }

    private static String text(Serializable value) {
        return value instanceof String ? (String) value : ((L3.j_2) value).o();
    }

    public final boolean hasType() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasUser() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasLicense() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasUserAction() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasLicenseLog() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasPayload() {
        return (this.bitField & 32) != 0;
    }

    public final Route getUser() {
        return this.user == null ? Route.DEFAULT_INSTANCE : this.user;
    }

    public final RecordMessage getLicense() {
        return this.license == null ? RecordMessage.DEFAULT_INSTANCE : this.license;
    }

    public final Theme getUserAction() {
        return this.userAction == null ? Theme.defaultInstance : this.userAction;
    }

    public final Summary getLicenseLog() {
        return this.licenseLog == null ? Summary.DEFAULT_INSTANCE : this.licenseLog;
    }

    @Override
    public final RequestBuilder4 e() {
        RequestBuilder4 builder = new RequestBuilder4();
        if (this != DEFAULT_INSTANCE) {
            builder.mergeMessage(this);
        }
        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if (hasType()) {
            output.T(1, this.type);
        }
        if (hasUser()) {
            output.V(10, getUser());
        }
        if (hasLicense()) {
            output.V(15, getLicense());
        }
        if (hasUserAction()) {
            output.V(16, getUserAction());
        }
        if (hasLicenseLog()) {
            output.V(17, getLicenseLog());
        }
        if (hasPayload()) {
            L3.V1_2.C(output, 18, this.payload);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasType()) {
            size += L3.o_2.y(1, this.type);
        }
        if (hasUser()) {
            size += L3.o_2.C(10, getUser());
        }
        if (hasLicense()) {
            size += L3.o_2.C(15, getLicense());
        }
        if (hasUserAction()) {
            size += L3.o_2.C(16, getUserAction());
        }
        if (hasLicenseLog()) {
            size += L3.o_2.C(17, getLicenseLog());
        }
        if (hasPayload()) {
            size += L3.V1_2.u(18, this.payload);
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Request3)) {
            return super.equals(o);
        }
        Request3 other = (Request3) o;
        return this.bitField == other.bitField
                && (!hasType() || this.type == other.type)
                && (!hasUser() || getUser().equals(other.getUser()))
                && (!hasLicense() || getLicense().equals(other.getLicense()))
                && (!hasUserAction() || getUserAction().equals(other.getUserAction()))
                && (!hasLicenseLog() || getLicenseLog().equals(other.getLicenseLog()))
                && (!hasPayload() || text(this.payload).equals(text(other.payload)))
                && this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = VehicleProto.requestType.hashCode() + 779;
        if (hasType()) {
            hash = t_2.c(hash, 37, 1, 53) + this.type;
        }
        if (hasUser()) {
            hash = t_2.c(hash, 37, 10, 53) + getUser().hashCode();
        }
        if (hasLicense()) {
            hash = t_2.c(hash, 37, 15, 53) + getLicense().hashCode();
        }
        if (hasUserAction()) {
            hash = t_2.c(hash, 37, 16, 53) + getUserAction().hashCode();
        }
        if (hasLicenseLog()) {
            hash = t_2.c(hash, 37, 17, 53) + getLicenseLog().hashCode();
        }
        if (hasPayload()) {
            hash = t_2.c(hash, 37, 18, 53) + text(this.payload).hashCode();
        }
        hash = hash * 29 + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        }
        boolean initialized = hasType()
                && (!hasLicense() || getLicense().j())
                && (!hasUserAction() || getUserAction().j())
                && (!hasLicenseLog() || getLicenseLog().j());
        this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return this.e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = VehicleProto.requestAccessorTable;
        table.c(Request3.class, RequestBuilder4.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        RequestBuilder4 builder = new RequestBuilder4(parent);
        builder.payload = "";
        return builder;
    }
}
