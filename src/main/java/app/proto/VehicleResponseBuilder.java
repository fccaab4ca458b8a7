/*
 * Builder for VehicleResponse holding two nested messages, header under bit 1 and status under bit
 * 2 of bitField0_. Input arrives through mergeFrom(VehicleResponse), through u and v, or through
 * mergeFromStream, which parses with VehicleResponse.parser; q and t_4 both call it. When a nested
 * field is already held, mergeFrom builds a combined copy instead of overwriting it. m() hands the
 * present nested messages to a new VehicleResponse, and j() checks the j() of each present one.
 */
package app.proto;

public final class VehicleResponseBuilder extends L3.H1_2 {
    public Preferences2 status;
    public int bitField0_;
    public RecordMessage2 header;

    public VehicleResponseBuilder() {
        super(null);
        VehicleResponse defaultItem = VehicleResponse.defaultInstance;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 descriptors = TrackerProtos.trackersFieldAccessorTable;
        descriptors.c(VehicleResponse.class, VehicleResponseBuilder.class);
        return descriptors;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 fieldDescriptor, Object object) {
        M(fieldDescriptor, object);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFieldSet) {
        // Replaces the stored unknown-field set e directly, whereas x() hands the set to I.
        this.e = unknownFieldSet;
        L();
        return this;
    }

    @Override
    public final L3.k2 a() {
        VehicleResponse item = m();
        if (!item.j()) {
            throw L3.a_2.z(item);
        }
        return item;
    }

    @Override
    public final Object clone() {
        return (VehicleResponseBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return VehicleResponse.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return TrackerProtos.trackersDescriptor;
    }

    @Override
    public final boolean j() {
        // A present but null header is judged by the j() of RecordMessage2.defaultInstance, and
        // status likewise by Preferences2.defaultInstance; absent fields are not checked.
        if ((this.bitField0_ & 1) == 1) {
            RecordMessage2 itemDefinition = this.header;
            if (itemDefinition == null) {
                itemDefinition = RecordMessage2.defaultInstance;
            }
            if (!itemDefinition.j()) return false;
        }
        if ((this.bitField0_ & 2) == 2) {
            Preferences2 configurationState = this.status;
            if (configurationState == null) {
                configurationState = Preferences2.defaultInstance;
            }
            if (!configurationState.j()) return false;
        }
        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 fieldDescriptor, Object object) {
        D(fieldDescriptor, object);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        VehicleResponse item = m();
        if (item.j()) {
            return item;
        }
        throw L3.a_2.z(item);
    }

    @Override
    public final L3.a_2 u(L3.c_2 abstractMessage) {
        if (abstractMessage instanceof VehicleResponse) {
            mergeFrom((VehicleResponse) abstractMessage);
            return this;
        }
        super.v(abstractMessage);
        return this;
    }

    @Override
    public final void v(L3.c_2 abstractMessage) {
        if (!(abstractMessage instanceof VehicleResponse)) {
            super.v(abstractMessage);
            return;
        }
        mergeFrom((VehicleResponse) abstractMessage);
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInputStream, L3.D1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFieldSet) {
        I(unknownFieldSet);
        return this;
    }

    /**
     * Fields already parsed when reading fails are merged from the exception's b in the finally
     * block, before the exception from f() is thrown; on success, the whole parsed response is
     * merged.
     */
    public final void mergeFromStream(L3.m_2 codedInputStream, L3.D1_2 extensionRegistryLite) {
        try {
            VehicleResponse response;
            VehicleResponse response2 = null;
            try {
                // keeps the checked-exception catch below legal
                if (false) {
                    throw (L3.c2_2) null;
                }
                response = VehicleResponse.parser.a(codedInputStream, extensionRegistryLite);
            } catch (L3.c2_2 exception) {
                response2 = (VehicleResponse) exception.b;
                throw exception.f();
            } finally {
                if (response2 != null) {
                    mergeFrom(response2);
                }
            }
            mergeFrom(response);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInputStream, L3.D1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFrom(VehicleResponse item) {
        // Identity check against the default instance: merging it is a no-op.
        if (item == VehicleResponse.defaultInstance) {
            return;
        }
        if (item.hasHeader()) {
            RecordMessage2 messageInfo = item.getHeader();
            // An existing header that is neither null nor the default is combined with the
            // incoming one through a fresh ShapeBuilder, merging old then new and storing the
            // built result; otherwise the incoming header replaces it. Example: holding A and
            // merging B stores the m() of a builder that merged A, then B.
            if ((this.bitField0_ & 1) == 1) {
                RecordMessage2 messageInfo2 = this.header;
                if (messageInfo2 != null) {
                    RecordMessage2 defaultInstance = RecordMessage2.defaultInstance;
                    if (messageInfo2 != defaultInstance) {
                        ShapeBuilder headerBuilder = defaultInstance.e();
                        headerBuilder.mergeFrom(messageInfo2);
                        headerBuilder.mergeFrom(messageInfo);
                        this.header = headerBuilder.m();
                    } else {
                        this.header = messageInfo;
                    }
                } else {
                    this.header = messageInfo;
                }
            } else {
                this.header = messageInfo;
            }
            L();
            this.bitField0_ |= 1;
        }
        if (item.hasStatus()) {
            Preferences2 status = item.getStatus();
            // Status follows the same rule as header, using ChildBuilder.
            if ((this.bitField0_ & 2) == 2) {
                Preferences2 status2 = this.status;
                if (status2 != null) {
                    Preferences2 defaultInstance2 = Preferences2.defaultInstance;
                    if (status2 != defaultInstance2) {
                        ChildBuilder statusBuilder = defaultInstance2.e();
                        statusBuilder.mergeFrom(status2);
                        statusBuilder.mergeFrom(status);
                        this.status = statusBuilder.m();
                    } else {
                        this.status = status;
                    }
                } else {
                    this.status = status;
                }
            } else {
                this.status = status;
            }
            L();
            this.bitField0_ |= 2;
        }
        I(item.d);
        L();
    }

    @Override
    public final VehicleResponse m() {
        VehicleResponse item = new VehicleResponse(this);
        // The new message must rerun its initialized check.
        item.memoizedIsInitialized = -1;
        int bf = this.bitField0_;
        int to_bitField0_ = 0;
        if ((bf & 1) == 1) {
            item.header = header;
            to_bitField0_ = 1;
        }
        if ((bf & 2) == 2) {
            item.status = status;
            to_bitField0_ |= 2;
        }
        item.bitField0_ = to_bitField0_;
        K();
        return item;
    }

    public VehicleResponseBuilder(D3.d_2 builderParent) {
        super(builderParent);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast do nothing at run time, so the throwable propagates as it is; the
        // RuntimeException return type only lets callers use throw.
        throw (T) thrown;
    }
}
