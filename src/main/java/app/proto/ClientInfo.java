/*
 * Holds a client-information message with nine optional fields: an int version and eight
 * submessages. Each field has a presence bit in bitField0: version 0x1, agent 0x2, device 0x4,
 * session 0x8, location 0x10, region 0x20, license 0x40, metadata 0x80 and auth 0x100. Getters
 * never return null, substituting each type's default instance, and the has methods read the bits.
 * b writes the set fields and c computes their encoded size, both followed by the d field, while
 * equals and hashCode use only present fields. j caches whether the required parts are valid, and
 * e, o, r and z hand out RequestBuilder instances for editing.
 */
package app.proto;

import java.io.IOException;

public final class ClientInfo extends L3.V1_2
{
    /**
     * Presence bits for the nine fields; a field's value is only written, sized, compared or
     * hashed when its bit is set.
     */
    public int bitField0;
    public int version;
    public MaterialSummary agent;
    public Label device;
    public TextRecord session;
    public VehicleRecord metadata;
    public StringValueMessage location;
    public AclDescriptor auth;
    public NameTags region;
    public Size license;
    /**
     * Caches the j result: -1 not yet computed, 0 not initialized, 1 initialized.
     */
    public byte memoizedIsInitialized;
    public static final ClientInfo DEFAULT_INSTANCE;
    public static final ResponseParser PARSER;
    
    public ClientInfo() {
        super();
        this.memoizedIsInitialized = -1;
        this.version = 0;
    }

    public final TextRecord getSession() {
        final TextRecord session = this.session;
        // A missing submessage reads as TextRecord.DEFAULT_INSTANCE, so callers need no null
        // check; every getter below follows the same pattern with its own type's default.
        return (session == null) ? TextRecord.DEFAULT_INSTANCE : session;
    }

    public final Size getLicense() {
        final Size license = this.license;
        return (license == null) ? Size.DEFAULT_INSTANCE : license;
    }

    public final MaterialSummary getAgent() {
        final MaterialSummary agent = this.agent;
        return (agent == null) ? MaterialSummary.DEFAULT_INSTANCE : agent;
    }

    public final Label getDevice() {
        final Label device = this.device;
        return (device == null) ? Label.DEFAULT_INSTANCE : device;
    }

    public final AclDescriptor getAuth() {
        final AclDescriptor auth = this.auth;
        return (auth == null) ? AclDescriptor.DEFAULT_INSTANCE : auth;
    }

    public final NameTags getRegion() {
        final NameTags region = this.region;
        return (region == null) ? NameTags.DEFAULT_INSTANCE : region;
    }

    public final StringValueMessage getLocation() {
        final StringValueMessage location = this.location;
        return (location == null) ? StringValueMessage.DEFAULT_INSTANCE : location;
    }

    public final VehicleRecord getMetadata() {
        final VehicleRecord metadata = this.metadata;
        return (metadata == null) ? VehicleRecord.defaultInstance : metadata;
    }

    public final boolean hasSession() {
        return (this.bitField0 & 0x8) != 0x0;
    }

    public final boolean hasLicense() {
        return (this.bitField0 & 0x40) != 0x0;
    }

    public final boolean hasAgent() {
        return (this.bitField0 & 0x2) != 0x0;
    }

    public final boolean hasDevice() {
        return (this.bitField0 & 0x4) != 0x0;
    }

    public final boolean hasAuth() {
        return (this.bitField0 & 0x100) != 0x0;
    }

    public final boolean hasRegion() {
        return (this.bitField0 & 0x20) != 0x0;
    }

    public final boolean hasLocation() {
        return (this.bitField0 & 0x10) != 0x0;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 0x1) != 0x0;
    }

    public final boolean hasMetadata() {
        return (this.bitField0 & 0x80) != 0x0;
    }

    @Override
    public final RequestBuilder e() {
        // The default instance yields an empty builder without a merge; any other instance is
        // copied into a new builder through mergeMessage.
        if (this == ClientInfo.DEFAULT_INSTANCE) {
            return new RequestBuilder();
        }
        final RequestBuilder builder = new RequestBuilder();
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public final void b(final L3.o_2 output) throws IOException {
        // Field numbers 1 through 9 are written in ascending order; version is written with T and
        // each submessage with V.
        if ((this.bitField0 & 0x1) != 0x0) {
            output.T(1, this.version);
        }
        if ((this.bitField0 & 0x2) != 0x0) {
            output.V(2, this.getAgent());
        }
        if ((this.bitField0 & 0x4) != 0x0) {
            output.V(3, this.getDevice());
        }
        if ((this.bitField0 & 0x8) != 0x0) {
            output.V(4, this.getSession());
        }
        if ((this.bitField0 & 0x10) != 0x0) {
            output.V(5, this.getLocation());
        }
        if ((this.bitField0 & 0x20) != 0x0) {
            output.V(6, this.getRegion());
        }
        if ((this.bitField0 & 0x40) != 0x0) {
            output.V(7, this.getLicense());
        }
        if ((this.bitField0 & 0x80) != 0x0) {
            output.V(8, this.getMetadata());
        }
        if ((this.bitField0 & 0x100) != 0x0) {
            output.V(9, this.getAuth());
        }
        // The d field is written last, after all known fields.
        this.d.b(output);
    }

    @Override
    public final int c() {
        // this.c holds the cached size, with -1 meaning not yet computed. Once stored, later calls
        // return it without reading the fields again, so a field changed after the first call is
        // not reflected.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 0x1) != 0x0) {
            size += L3.o_2.y(1, this.version);
        }
        if ((this.bitField0 & 0x2) != 0x0) {
            size += L3.o_2.C(2, this.getAgent());
        }
        if ((this.bitField0 & 0x4) != 0x0) {
            size += L3.o_2.C(3, this.getDevice());
        }
        if ((this.bitField0 & 0x8) != 0x0) {
            size += L3.o_2.C(4, this.getSession());
        }
        if ((this.bitField0 & 0x10) != 0x0) {
            size += L3.o_2.C(5, this.getLocation());
        }
        if ((this.bitField0 & 0x20) != 0x0) {
            size += L3.o_2.C(6, this.getRegion());
        }
        if ((this.bitField0 & 0x40) != 0x0) {
            size += L3.o_2.C(7, this.getLicense());
        }
        if ((this.bitField0 & 0x80) != 0x0) {
            size += L3.o_2.C(8, this.getMetadata());
        }
        if ((this.bitField0 & 0x100) != 0x0) {
            size += L3.o_2.C(9, this.getAuth());
        }
        // Stores and returns the total: the known fields' sizes plus the d field's own c size.
        return this.c = size + this.d.c();
    }

    public ClientInfo(final L3.H1_2 builder) {
        super(builder);
    }

    @Override
    public final L3.c_2 d() {
        return ClientInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfo)) {
            // Any object that is not a ClientInfo is decided by the superclass equals.
            return super.equals(obj);
        }
        final ClientInfo clientInfo = (ClientInfo)obj;
        // Presence must match before values are compared. A value whose bit is clear is ignored,
        // so two messages that differ only in unset fields are equal.
        if (this.hasVersion() != clientInfo.hasVersion()) {
            return false;
        }
        if (this.hasVersion() && this.version != clientInfo.version) {
            return false;
        }
        if (this.hasAgent() != clientInfo.hasAgent()) {
            return false;
        }
        if (this.hasAgent() && !this.getAgent().equals(clientInfo.getAgent())) {
            return false;
        }
        if (this.hasDevice() != clientInfo.hasDevice()) {
            return false;
        }
        if (this.hasDevice() && !this.getDevice().equals(clientInfo.getDevice())) {
            return false;
        }
        if (this.hasSession() != clientInfo.hasSession()) {
            return false;
        }
        if (this.hasSession() && !this.getSession().equals(clientInfo.getSession())) {
            return false;
        }
        if (this.hasLocation() != clientInfo.hasLocation()) {
            return false;
        }
        if (this.hasLocation() && !this.getLocation().equals(clientInfo.getLocation())) {
            return false;
        }
        if (this.hasRegion() != clientInfo.hasRegion()) {
            return false;
        }
        if (this.hasRegion() && !this.getRegion().equals(clientInfo.getRegion())) {
            return false;
        }
        if (this.hasLicense() != clientInfo.hasLicense()) {
            return false;
        }
        if (this.hasLicense() && !this.getLicense().equals(clientInfo.getLicense())) {
            return false;
        }
        if (this.hasMetadata() != clientInfo.hasMetadata()) {
            return false;
        }
        if (this.hasMetadata() && !this.getMetadata().equals(clientInfo.getMetadata())) {
            return false;
        }
        if (this.hasAuth() != clientInfo.hasAuth()) {
            return false;
        }
        if (this.hasAuth() && !this.getAuth().equals(clientInfo.getAuth())) {
            return false;
        }
        // Messages with equal known fields still differ if their d fields differ.
        return this.d.equals(clientInfo.d);
    }

    @Override
    public final int hashCode() {
        // this.b caches the hash with 0 meaning not computed, so a hash that really is 0 is
        // computed again on every call.
        final int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        // Each present field mixes in its field number and then its value. For example, with only
        // version 5 set, c becomes (c * 37 + 1) * 53 + 5; absent fields leave c untouched.
        int c = 779 + MessageDescriptors.typeDescriptor.hashCode();
        if (this.hasVersion()) {
            c = (c * 37 + 1) * 53 + this.version;
        }
        if (this.hasAgent()) {
            c = (c * 37 + 2) * 53 + this.getAgent().hashCode();
        }
        if (this.hasDevice()) {
            c = (c * 37 + 3) * 53 + this.getDevice().hashCode();
        }
        if (this.hasSession()) {
            c = (c * 37 + 4) * 53 + this.getSession().hashCode();
        }
        if (this.hasLocation()) {
            c = (c * 37 + 5) * 53 + this.getLocation().hashCode();
        }
        if (this.hasRegion()) {
            c = (c * 37 + 6) * 53 + this.getRegion().hashCode();
        }
        if (this.hasLicense()) {
            c = (c * 37 + 7) * 53 + this.getLicense().hashCode();
        }
        if (this.hasMetadata()) {
            c = (c * 37 + 8) * 53 + this.getMetadata().hashCode();
        }
        if (this.hasAuth()) {
            c = (c * 37 + 9) * 53 + this.getAuth().hashCode();
        }
        // d's hash is mixed in last, and the result is cached in b.
        return this.b = 29 * c + this.d.hashCode();
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // version is required: without it the message fails, and the false result is cached.
        if (!this.hasVersion()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // agent, location and license must pass their own j when present; device, session, region,
        // metadata and auth are not checked.
        if (this.hasAgent() && !this.getAgent().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.hasLocation() && !this.getLocation().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.hasLicense() && !this.getLicense().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final L3.a_2 o() {
        // Returns a builder taken from the default instance, so it starts empty rather than with
        // this message's fields.
        return ClientInfo.DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        // r returns a builder prefilled with this message's fields, through e.
        return this.e();
    }

    @Override
    public final L3.U1_2 x() {
        // c is called on the shared table with this class and RequestBuilder each time before the
        // table is returned.
        L3.U1_2 c = MessageDescriptors.typeFields;
        c.c(ClientInfo.class, RequestBuilder.class);
        return c;
    }

    @Override
    public final L3.a_2 z(final D3.d_2 parent) {
        // The new builder is tied to the given parent, and its operation field is set to 0.
        final RequestBuilder builder = new RequestBuilder(parent);
        builder.operation = 0;
        return builder;
    }

    static {
        // The default instance comes from the no-argument constructor: no bits set, version 0, j
        // not yet cached.
        DEFAULT_INSTANCE = new ClientInfo();
        PARSER = new ResponseParser();
    }
}
