package app.proto;

import java.io.Serializable;

/**
 * Builder for UserProfile: fourteen optional fields, version (bit 1) to locked (bit 0x2000); only version is required. The strings hold a String or the bytes they were read as.
 */
public final class CoordinatesBuilder extends L3.H1_2 {
    public int bitField0_;
    public int version_;
    public Serializable title_;
    public Serializable author_;
    public Serializable description_;
    public Serializable summary_;
    public Serializable locale_;
    public int rank_;
    public int priority_;
    public boolean enabled_;
    public boolean visible_;
    public boolean archived_;
    public boolean pinned_;
    public boolean starred_;
    public boolean locked_;

    public CoordinatesBuilder() {
        super(null);
        this.title_ = "";
        this.author_ = "";
        this.description_ = "";
        this.summary_ = "";
        this.locale_ = "";
    }

    public CoordinatesBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ServerProtocol.licenseUserFields;
        table.c(UserProfile.class, CoordinatesBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ServerProtocol.licenseUserType;
    }

    @Override
    public final L3.c_2 d() {
        return UserProfile.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean j() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public final UserProfile a() {
        UserProfile result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final UserProfile m() {
        UserProfile result = new UserProfile(this);
        result.memoizedIsInitialized = -1;
        int from = this.bitField0_;
        int to = 0;
        if ((from & 1) != 0) {
            result.version_ = this.version_;
            to |= 1;
        }
        if ((from & 2) != 0) {
            result.title_ = this.title_;
            to |= 2;
        }
        if ((from & 4) != 0) {
            result.author_ = this.author_;
            to |= 4;
        }
        if ((from & 8) != 0) {
            result.description_ = this.description_;
            to |= 8;
        }
        if ((from & 16) != 0) {
            result.summary_ = this.summary_;
            to |= 16;
        }
        if ((from & 32) != 0) {
            result.locale_ = this.locale_;
            to |= 32;
        }
        if ((from & 64) != 0) {
            result.rank_ = this.rank_;
            to |= 64;
        }
        if ((from & 128) != 0) {
            result.priority_ = this.priority_;
            to |= 128;
        }
        if ((from & 256) != 0) {
            result.enabled_ = this.enabled_;
            to |= 256;
        }
        if ((from & 512) != 0) {
            result.visible_ = this.visible_;
            to |= 512;
        }
        if ((from & 1024) != 0) {
            result.archived_ = this.archived_;
            to |= 1024;
        }
        if ((from & 2048) != 0) {
            result.pinned_ = this.pinned_;
            to |= 2048;
        }
        if ((from & 4096) != 0) {
            result.starred_ = this.starred_;
            to |= 4096;
        }
        if ((from & 8192) != 0) {
            result.locked_ = this.locked_;
            to |= 8192;
        }
        result.bitField0_ = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(UserProfile other) {
        if (other == UserProfile.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasVersion()) {
            this.version_ = other.version_;
            this.bitField0_ |= 1;
            L();
        }
        if (other.hasTitle()) {
            this.title_ = other.title_;
            this.bitField0_ |= 2;
            L();
        }
        if (other.hasAuthor()) {
            this.author_ = other.author_;
            this.bitField0_ |= 4;
            L();
        }
        if (other.hasDescription()) {
            this.description_ = other.description_;
            this.bitField0_ |= 8;
            L();
        }
        if (other.hasSummary()) {
            this.summary_ = other.summary_;
            this.bitField0_ |= 16;
            L();
        }
        if (other.hasLocale()) {
            this.locale_ = other.locale_;
            this.bitField0_ |= 32;
            L();
        }
        if (other.hasRank()) {
            this.rank_ = other.rank_;
            this.bitField0_ |= 64;
            L();
        }
        if (other.hasPriority()) {
            this.priority_ = other.priority_;
            this.bitField0_ |= 128;
            L();
        }
        if (other.hasEnabled()) {
            this.enabled_ = other.enabled_;
            this.bitField0_ |= 256;
            L();
        }
        if (other.hasVisible()) {
            this.visible_ = other.visible_;
            this.bitField0_ |= 512;
            L();
        }
        if (other.hasArchived()) {
            this.archived_ = other.archived_;
            this.bitField0_ |= 1024;
            L();
        }
        if (other.hasPinned()) {
            this.pinned_ = other.pinned_;
            this.bitField0_ |= 2048;
            L();
        }
        if (other.hasStarred()) {
            this.starred_ = other.starred_;
            this.bitField0_ |= 4096;
            L();
        }
        if (other.hasLocked()) {
            this.locked_ = other.locked_;
            this.bitField0_ |= 8192;
            L();
        }
        I(other.d);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof UserProfile) {
            mergeFrom((UserProfile) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        UserProfile parsed = null;
        try {
            parsed = (UserProfile) UserProfile.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (UserProfile) e.b;
            throw e.f();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        return t_4(input, extensionRegistry);
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final Object clone() {
        return (CoordinatesBuilder) E();
    }
}
