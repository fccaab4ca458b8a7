package app.proto;

/**
 * Builder for LicenseInfo holding width (bit 1) and height (bit 2). Both are required for a full
 * build.
 */
public final class SizeBuilder extends L3.H1_2 {
    public int bits;
    public int height;
    public int width;

    public SizeBuilder() {
        super(null);
        LicenseInfo licenseInfo = LicenseInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 fieldDescriptor, Object obj) {
        M(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFieldSet) {
        this.e = unknownFieldSet;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessorTable = MessageDescriptors.updateUserDescriptor;
        accessorTable.c(LicenseInfo.class, SizeBuilder.class);
        return accessorTable;
    }

    /**
     * Builds and rejects the result unless both width and height are set; use m() for a partial
     * result.
     */
    @Override
    public final LicenseInfo a() {
        LicenseInfo buildPartial = m();
        if (!buildPartial.j()) {
            throw L3.a_2.z(buildPartial);
        }
        return buildPartial;
    }

    /**
     * Copies only the fields whose bits are set. For example, bits = 2 gives bitField 2, with only
     * height copied and width left at its default.
     */
    @Override
    public final LicenseInfo m() {
        LicenseInfo licenseInfo = new LicenseInfo(this);
        licenseInfo.memoizedIsInitialized = -1;
        int i = 0;
        int i2 = this.bits;
        if ((i2 & 1) != 0) {
            licenseInfo.width = this.width;
            i = 1;
        }
        if ((i2 & 2) != 0) {
            licenseInfo.height = this.height;
            i |= 2;
        }
        licenseInfo.bitField = i;
        K();
        return licenseInfo;
    }

    /**
     * Merging the default instance is a no-op. Otherwise each present field overwrites this
     * builder's value, and unknown fields are merged in.
     */
    public final void mergeFrom(LicenseInfo licenseInfo) {
        if (licenseInfo != LicenseInfo.DEFAULT_INSTANCE) {
            if (licenseInfo.hasWidth()) {
                int i = licenseInfo.width;
                this.bits |= 1;
                this.width = i;
                L();
            }
            if (licenseInfo.hasHeight()) {
                int i2 = licenseInfo.height;
                this.bits |= 2;
                this.height = i2;
                L();
            }
            I(licenseInfo.d);
            L();
        }
    }

    /**
     * On a parse error, whatever was read before the failure is still merged into this builder
     * before the error is rethrown.
     */
    public final void mergeFromStream(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        try {
            LicenseInfo licenseInfo2 = null;
            LicenseInfo licenseInfo;
            try {
                try {
                    // makes the checked catch clause below legal
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    licenseInfo = (LicenseInfo) LicenseInfo.PARSER.a(codedInput, extensionRegistry);
                } catch (L3.c2_2 e) {
                    licenseInfo2 = (LicenseInfo) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (licenseInfo2 != null) {
                    mergeFrom(licenseInfo2);
                }
                throw th;
            }
            mergeFrom(licenseInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final Object clone() {
        return (SizeBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return LicenseInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return MessageDescriptors.updateUserFields;
    }

    /**
     * Only true when both bit 1 (width) and bit 2 (height) are set.
     */
    @Override
    public final boolean j() {
        int i = this.bits;
        return (i & 1) != 0 && (i & 2) != 0;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 fieldDescriptor, Object obj) {
        D(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        // A LicenseInfo is merged field by field; any other message type goes through the generic
        // path in the superclass.
        if (message instanceof LicenseInfo) {
            mergeFrom((LicenseInfo) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof LicenseInfo) {
            mergeFrom((LicenseInfo) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFieldSet) {
        I(unknownFieldSet);
        return this;
    }

    public SizeBuilder(D3.d_2 parent) {
        super(parent);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
